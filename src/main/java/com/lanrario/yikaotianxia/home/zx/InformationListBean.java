/*
 * Holds one page of news for a type: code, total, Status and RowsBean items. RowsBean is a
 * MultiItemEntity, so a multi-type list adapter can give each row its own layout.
 */
package com.lanrario.yikaotianxia.home.zx;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * Answer of api/ykInformation/list: the news of a type.
 */
public class InformationListBean {
    private int code;
    private int total;
    private String Status;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public String getStatus() {
        return Status;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements MultiItemEntity {
        private int id;
        private String title;
        private String photo;
        private int peopleNum;
        private NewsTypeBean ykInformationType;
        public int customType;  //列表样式, 1 置顶大图, 0 普通; 本地赋值
        
        /**
         * Hands customType to the list adapter, which picks the row layout by it; as an int it is
         * 0, the plain layout, until the code that fills the list sets it, for example to 1 for
         * the pinned large-picture row.
         */
        @Override
        public int getItemType() {
            return customType;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPhoto() {
            return photo;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public NewsTypeBean getYkInformationType() {
            return ykInformationType;
        }
    }
}
