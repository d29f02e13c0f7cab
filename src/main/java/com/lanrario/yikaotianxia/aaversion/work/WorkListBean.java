package com.lanrario.yikaotianxia.aaversion.work;

import java.util.List;

/**
 * Answer of api/ykHomework/list: the homework of one section.
 */
public class WorkListBean {
    private int code;
    private String Status;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String title;
        private String content;
        private int hFenshu;  //分数标准
        private int urltype;  //0 图片, 1 视频
        private YkUserHomeworkBean ykUserHomework;  //不为空表示已提交
        private List<CustomSelectBean> locationList;  //本地选择的待上传文件

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getHFenshu() {
            return hFenshu;
        }

        public int getUrltype() {
            return urltype;
        }

        public YkUserHomeworkBean getYkUserHomework() {
            return ykUserHomework;
        }

        public List<CustomSelectBean> getLocationList() {
            return locationList;
        }

        public void setLocationList(List<CustomSelectBean> locationList) {
            this.locationList = locationList;
        }
    }
}
