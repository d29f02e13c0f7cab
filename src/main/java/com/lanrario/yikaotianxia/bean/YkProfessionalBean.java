package com.lanrario.yikaotianxia.bean;

/**
 * A major ("ykProfessional"); rows of the major tabs.
 */
public class YkProfessionalBean {
    private int id;
    private String name;
    private int proItype;  //0 统考, 1 校考
    private String photo;
    private String introduce;  //专业介绍 (html)
    private String schoolName;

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

    public String getIntroduce() {
        return introduce;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
