/*
 * Holds the user-info answer: a result code, a Status string and the user record, read through
 * getters only.
 */
package com.lanrario.yikaotianxia.login;

import com.lanrario.yikaotianxia.bean.YkUserBean;

/**
 * Answer of api/ykUser/info.
 */
public class UserInfoBean {
    private int code;
    private String Status;
    private YkUserBean ykUser;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public YkUserBean getYkUser() {
        return ykUser;
    }
}
