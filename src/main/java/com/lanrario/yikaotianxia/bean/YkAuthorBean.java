package com.lanrario.yikaotianxia.bean;

/**
 * A teacher ("ykAuthor").
 */
public class YkAuthorBean {
    private String authorName;
    private String authorPhoto;
    private String authorPhone;
    private String authorDetails;  //讲师介绍 (html)
    private String courseName;
    private YkSchoolBean ykSchool;

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorPhoto() {
        return authorPhoto;
    }

    public String getAuthorPhone() {
        return authorPhone;
    }

    public String getAuthorDetails() {
        return authorDetails;
    }

    public String getCourseName() {
        return courseName;
    }

    public YkSchoolBean getYkSchool() {
        return ykSchool;
    }
}
