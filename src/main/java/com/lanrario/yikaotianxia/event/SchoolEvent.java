package com.lanrario.yikaotianxia.event;

/**
 * Carries the chosen school's name and id.
 */
public class SchoolEvent {

    private String name;
    private int id;

    public SchoolEvent(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
