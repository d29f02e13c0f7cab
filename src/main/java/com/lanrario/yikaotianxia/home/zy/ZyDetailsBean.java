/*
 * Holds one major: id, name, exam kind, picture, people count, area and school, plus a checked
 * flag that is kept only in the app.
 */
package com.lanrario.yikaotianxia.home.zy;

/**
 * A major as listed by api/ykProfessional/* (rows of ZyBean).
 */
public class ZyDetailsBean {
    private int id;
    private String name;
    private int proItype;  //0 统考, 1 校考
    private String photo;
    /**
     * peoplenum is an int and reads 0 when the answer gives no count.
     */
    private int peoplenum;
    private String proArea;
    private String schoolName;
    /**
     * The selection lives in the bean itself, so a list row that is redrawn reads isChecked from
     * the same object that the tap changed.
     */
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

    public int getProItype() {
        return proItype;
    }

    public String getPhoto() {
        return photo;
    }

    public int getPeoplenum() {
        return peoplenum;
    }

    public String getProArea() {
        return proArea;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
