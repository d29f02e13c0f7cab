/*
 * Carries the news types with code and Status; each NewsTypeBean row can become one page of
 * InformationPagerAdapter when that list is handed to it.
 */
package com.lanrario.yikaotianxia.home.zx;

import java.util.List;

/**
 * Answer of api/ykInformationType/list and list1: the news types.
 */
public class InformationBean {
    private int code;
    private String Status;
    private List<NewsTypeBean> rows;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public List<NewsTypeBean> getRows() {
        return rows;
    }
}
