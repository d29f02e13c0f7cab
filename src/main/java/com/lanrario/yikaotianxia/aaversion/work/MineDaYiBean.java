/*
 * Plain data holder for a paged reply: a status string, a total count, a numeric code and a list
 * of rows, each row describing one question with its answer fields. Every member is a private
 * field with a getter and setter that store and return it unchanged, with no validation or
 * conversion. Fields never set keep Java defaults: null for String, Object and List, 0 for int.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import java.util.List;

/**
 * 我的答疑
 */
public class MineDaYiBean {

    /**
     * The field name starts with a capital letter, but its accessors are still getStatus and
     * setStatus.
     */
    private String Status;
    private int total;
    private int code;
    /**
     * Null until setRows is called; callers iterating it should check for null first.
     */
    private List<RowsBean> rows;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One question entry: the asker (userId, userName), the question (wentiName, wentiContent,
     * wentiMiaoshu, wentiTime) and the answer (dayi fields), plus chapter and section values
     * (zhang, jie).
     */
    public static class RowsBean {

        private int id;
        private int userId;
        private String userName;
        private int hId;
        private String wentiName;
        private String wentiContent;
        private String wentiTime;
        /**
         * Typed as Object, like pName, gName, zhang and jie, so callers must check the runtime
         * type and cast before use; no accessor converts these values.
         */
        private Object dayiUrl;
        private Object dayiTime;
        private Object dayiUser;
        private String dayiStatus;
        private String dayiContent;
        private Object pName;
        private Object gName;
        private Object zhang;
        private Object jie;
        private String wentiMiaoshu;
        private int hid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getHId() {
            return hId;
        }

        public void setHId(int hId) {
            this.hId = hId;
        }

        public String getWentiName() {
            return wentiName;
        }

        public void setWentiName(String wentiName) {
            this.wentiName = wentiName;
        }

        public String getWentiContent() {
            return wentiContent;
        }

        public void setWentiContent(String wentiContent) {
            this.wentiContent = wentiContent;
        }

        public String getWentiTime() {
            return wentiTime;
        }

        public void setWentiTime(String wentiTime) {
            this.wentiTime = wentiTime;
        }

        public Object getDayiUrl() {
            return dayiUrl;
        }

        public void setDayiUrl(Object dayiUrl) {
            this.dayiUrl = dayiUrl;
        }

        public Object getDayiTime() {
            return dayiTime;
        }

        public void setDayiTime(Object dayiTime) {
            this.dayiTime = dayiTime;
        }

        public Object getDayiUser() {
            return dayiUser;
        }

        public void setDayiUser(Object dayiUser) {
            this.dayiUser = dayiUser;
        }

        public String getDayiStatus() {
            return dayiStatus;
        }

        public void setDayiStatus(String dayiStatus) {
            this.dayiStatus = dayiStatus;
        }

        public String getDayiContent() {
            return dayiContent;
        }

        public void setDayiContent(String dayiContent) {
            this.dayiContent = dayiContent;
        }

        public Object getPName() {
            return pName;
        }

        public void setPName(Object pName) {
            this.pName = pName;
        }

        public Object getGName() {
            return gName;
        }

        public void setGName(Object gName) {
            this.gName = gName;
        }

        public Object getZhang() {
            return zhang;
        }

        public void setZhang(Object zhang) {
            this.zhang = zhang;
        }

        public Object getJie() {
            return jie;
        }

        public void setJie(Object jie) {
            this.jie = jie;
        }

        public String getWentiMiaoshu() {
            return wentiMiaoshu;
        }

        public void setWentiMiaoshu(String wentiMiaoshu) {
            this.wentiMiaoshu = wentiMiaoshu;
        }

        public int getHid() {
            return hid;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }
    }
}
