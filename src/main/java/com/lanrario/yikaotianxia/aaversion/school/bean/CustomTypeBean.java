/*
 * Plain data holder pairing an int type value with a name string.
 */
package com.lanrario.yikaotianxia.aaversion.school.bean;

public class CustomTypeBean {
    public int type;
    public String name;
}
