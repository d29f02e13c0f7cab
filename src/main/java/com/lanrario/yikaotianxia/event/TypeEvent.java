package com.lanrario.yikaotianxia.event;

/**
 * Carries the type of the tab to show.
 */
public class TypeEvent {

    private int type;

    public TypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
