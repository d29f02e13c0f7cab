package com.lanrario.yikaotianxia.bean;

import java.util.List;

/**
 * Answer of api/ykSchool/list as read by the school picker.
 */
public class SchoolListBean {
    private int code;
    private String Status;
    private List<SchoolDetailsBean> rows;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public List<SchoolDetailsBean> getRows() {
        return rows;
    }
}
