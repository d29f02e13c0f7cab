package com.lanrario.yikaotianxia.bean;

/**
 * One school (id, name, school-exam introduction) of the school picker and school details.
 */
public class SchoolDetailsBean {
    private int id;
    private String name;
    private String xiaokaojieshao;  //校考介绍 (html)
    private boolean checked;  //本地选中状态

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getXiaokaojieshao() {
        return xiaokaojieshao;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
