package com.lanrario.yikaotianxia.home.kc;

import java.util.List;

/**
 * Answer of api/ykGoods/courses: the courses of a class package.
 */
public class DialogClassBean {
    private int code;
    private List<ClassDetailsBean> courses;

    public int getCode() {
        return code;
    }

    public List<ClassDetailsBean> getCourses() {
        return courses;
    }
}
