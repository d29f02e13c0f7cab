/*
 * Holds the result of adding a score sheet: code, status, message and the new sheet, which carries
 * only its id.
 */
package com.lanrario.yikaotianxia.test;

/**
 * Answer of api/ykScore/add: the new score sheet.
 */
public class AnswerCardBean {
    private int code;
    private String Status;
    private String msg;
    /**
     * CardBean takes the score id as a String, so this int id is converted when filling the
     * answers.
     */
    private YkScoreBean ykScore;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public String getMsg() {
        return msg;
    }

    public YkScoreBean getYkScore() {
        return ykScore;
    }

    public static class YkScoreBean {
        private int id;  //成绩单 id

        public int getId() {
            return id;
        }
    }
}
