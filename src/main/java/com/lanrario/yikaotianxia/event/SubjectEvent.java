/*
 * Immutable value object: the subject's id, name and proType are fixed by the constructor and only
 * read back through the three getters.
 */
package com.lanrario.yikaotianxia.event;

/**
 * Carries the chosen subject's id, name and profession type.
 */
public class SubjectEvent {

    private int id;
    private String name;
    private int proType;

    public SubjectEvent(int id, String name, int proType) {
        this.id = id;
        this.name = name;
        this.proType = proType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getProType() {
        return proType;
    }
}
