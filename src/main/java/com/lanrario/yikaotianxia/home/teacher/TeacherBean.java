/*
 * Carries a list of teachers for the home screen: the answer's code and total, and
 * TeacherDetailsBean rows that each include the teacher's school.
 */
package com.lanrario.yikaotianxia.home.teacher;

import java.util.List;

/**
 * Answer of the home teacher list (api/ykAuthor/list).
 */
public class TeacherBean {
    private int code;
    private int total;
    private List<TeacherDetailsBean> rows;

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public List<TeacherDetailsBean> getRows() {
        return rows;
    }
}
