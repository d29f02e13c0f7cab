/*
 * Read-only holder of a user's id, name, phone, photo and five counts; the class has no setters or
 * constructor, so its fields are filled from outside its code.
 */
package com.lanrario.yikaotianxia.bean;

/**
 * The user ("ykUser"), kept by LoginManager.
 */
public class YkUserBean {
    private int id;
    private String username;
    private String phone;
    private String photo;
    /**
     * These int counts default to 0 when never filled, so a zero can mean none or missing.
     */
    private int cartnum;
    private int coursenum;
    private int learnnum;
    private int ordernum;
    private int couponsnum;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public int getCartnum() {
        return cartnum;
    }

    public int getCoursenum() {
        return coursenum;
    }

    public int getLearnnum() {
        return learnnum;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public int getCouponsnum() {
        return couponsnum;
    }
}
