/*
 * Plain data holder pairing a title string with a selection flag.
 */
package com.lanrario.yikaotianxia.aaversion.school.bean;

public class CustomLeftBean {
    public boolean isSelect;
    public String title;
}
