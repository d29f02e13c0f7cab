/*
 * Stores one record of int and String fields with a getter and setter for each, returning values
 * exactly as set and deriving nothing.
 */
package com.lanrario.yikaotianxia.aaversion.work;

public class YkUserHomeworkBean {

    /**
     * Fields have package access, so same-package code can assign them directly and skip the
     * setters; since the setters add no checks, both routes give the same result.
     */
    int id;
    int userId;
    String zuoyeName;
    String zuoyeUrl;
    String zuoyeTime;
    String pigaiUrl;
    String pigaiTime;
    String pigaiUser;
    String pigaiContent;
    /**
     * An int here, whereas PiGaiBean.RowsBean stores pigaiStatus as a String; it reads 0 until
     * setPigaiStatus runs.
     */
    int pigaiStatus;

    /**
     * Accessors use the lower-case getuFenshu/setuFenshu spelling for the uFenshu field declared
     * below, unlike getUFenshu in PiGaiBean.RowsBean.
     */
    public int getuFenshu() {
        return uFenshu;
    }

    public void setuFenshu(int uFenshu) {
        this.uFenshu = uFenshu;
    }

    int uFenshu;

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

    public String getZuoyeName() {
        return zuoyeName;
    }

    public void setZuoyeName(String zuoyeName) {
        this.zuoyeName = zuoyeName;
    }

    public String getZuoyeUrl() {
        return zuoyeUrl;
    }

    public void setZuoyeUrl(String zuoyeUrl) {
        this.zuoyeUrl = zuoyeUrl;
    }

    public String getZuoyeTime() {
        return zuoyeTime;
    }

    public void setZuoyeTime(String zuoyeTime) {
        this.zuoyeTime = zuoyeTime;
    }

    public String getPigaiUrl() {
        return pigaiUrl;
    }

    public void setPigaiUrl(String pigaiUrl) {
        this.pigaiUrl = pigaiUrl;
    }

    public String getPigaiTime() {
        return pigaiTime;
    }

    public void setPigaiTime(String pigaiTime) {
        this.pigaiTime = pigaiTime;
    }

    public String getPigaiUser() {
        return pigaiUser;
    }

    public void setPigaiUser(String pigaiUser) {
        this.pigaiUser = pigaiUser;
    }

    public String getPigaiContent() {
        return pigaiContent;
    }

    public void setPigaiContent(String pigaiContent) {
        this.pigaiContent = pigaiContent;
    }

    public int getPigaiStatus() {
        return pigaiStatus;
    }

    public void setPigaiStatus(int pigaiStatus) {
        this.pigaiStatus = pigaiStatus;
    }
}
