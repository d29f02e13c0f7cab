/*
 * Holds a news type's id and name; its setters let a type be built locally as well as read from an
 * answer.
 */
package com.lanrario.yikaotianxia.home.zx;

/**
 * A news type ("ykInformationType": id, name).
 */
public class NewsTypeBean {
    private int id;
    private String name;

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
}
