/*
 * Holds one teacher of the home list: id, name, photo address and the school as this package's
 * YkSchoolBean, which reuses the fields of the shared school bean.
 */
package com.lanrario.yikaotianxia.home.teacher;

/**
 * One teacher of the home teacher list.
 */
public class TeacherDetailsBean {
    private int id;
    private String authorName;
    private String authorPhoto;
    private YkSchoolBean ykSchool;

    public int getId() {
        return id;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorPhoto() {
        return authorPhoto;
    }

    public YkSchoolBean getYkSchool() {
        return ykSchool;
    }
}
