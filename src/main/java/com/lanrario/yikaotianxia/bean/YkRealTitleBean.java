package com.lanrario.yikaotianxia.bean;

/**
 * The paper ("ykRealTitle") of a practice record.
 */
public class YkRealTitleBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
