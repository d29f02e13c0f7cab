/*
 * Holds the login answer (a result code, a message and the user id), read through getters only.
 */
package com.lanrario.yikaotianxia.login;

/**
 * Answer of api/ykUser/login and yanzlogin.
 */
public class LoginBean {
    private int code;
    private String msg;
    private int userId;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getUserId() {
        return userId;
    }
}
