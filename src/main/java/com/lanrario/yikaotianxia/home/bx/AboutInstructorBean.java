/*
 * Wraps a single teacher record: the answer's code and Status alongside a YkAuthorBean with the
 * teacher's data, read through getters only.
 */
package com.lanrario.yikaotianxia.home.bx;

import com.lanrario.yikaotianxia.bean.YkAuthorBean;

/**
 * Answer of api/ykAuthor/info: one teacher.
 */
public class AboutInstructorBean {
    private int code;
    private String Status;
    private YkAuthorBean ykAuthor;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public YkAuthorBean getYkAuthor() {
        return ykAuthor;
    }
}
