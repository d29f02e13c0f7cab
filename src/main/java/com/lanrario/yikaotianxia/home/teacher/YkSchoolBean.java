package com.lanrario.yikaotianxia.home.teacher;

/**
 * The school of a teacher as named in this package (HomeTeacherAdapter); same JSON as bean.YkSchoolBean.
 */
public class YkSchoolBean extends com.lanrario.yikaotianxia.bean.YkSchoolBean {
}
