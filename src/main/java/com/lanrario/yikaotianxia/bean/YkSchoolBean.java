package com.lanrario.yikaotianxia.bean;

import com.lanrario.yikaotianxia.model.Ykschool;

/**
 * The school object ("ykSchool") nested in an author; the same JSON as model.Ykschool.
 */
public class YkSchoolBean extends Ykschool {
}
