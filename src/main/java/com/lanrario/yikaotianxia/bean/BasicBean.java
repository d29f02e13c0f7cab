package com.lanrario.yikaotianxia.bean;

/**
 * The plain answer (code, msg, Status) of the calls that return no data.
 */
public class BasicBean {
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
