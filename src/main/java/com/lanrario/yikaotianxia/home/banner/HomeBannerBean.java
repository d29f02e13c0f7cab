/*
 * Holds the banner list answer; each RowsBean pairs the carousel picture with an optional detail
 * picture, both read through getters only.
 */
package com.lanrario.yikaotianxia.home.banner;

import java.util.List;

/**
 * Answer of api/rotationChart/getShow: the banners.
 */
public class HomeBannerBean {
    private int code;
    private String Status;
    /**
     * rows stays null unless the answer fills it, so callers check it before looping.
     */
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
        private String url;  //轮播图
        private String photo;  //详情图, 为空则不可点击

        public String getUrl() {
            return url;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
