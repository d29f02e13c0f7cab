/*
 * Holds the report answer: code and Status as in the other answers, plus three counts named days,
 * minutes and times.
 */
package com.lanrario.yikaotianxia.mine;

/**
 * Answer of api/ykScore/baogao.
 */
public class DataReportBean {
    private int code;
    private String Status;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    private int days;
    private int minutes;
    private int times;

    public int getDays() {
        return days;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getTimes() {
        return times;
    }
}
