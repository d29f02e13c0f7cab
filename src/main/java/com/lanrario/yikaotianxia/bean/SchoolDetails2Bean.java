package com.lanrario.yikaotianxia.bean;

/**
 * Answer of api/ykSchool/info.
 */
public class SchoolDetails2Bean {
    private int code;
    private SchoolDetailsBean ykSchool;

    public int getCode() {
        return code;
    }

    public SchoolDetailsBean getYkSchool() {
        return ykSchool;
    }
}
