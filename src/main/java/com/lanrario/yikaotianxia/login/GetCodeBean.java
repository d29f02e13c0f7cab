package com.lanrario.yikaotianxia.login;

/**
 * Answer of api/ykUser/send-message; msg carries the code sent.
 */
public class GetCodeBean {
    private int code;
    private String msg;
    private String Status;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return Status;
    }
}
