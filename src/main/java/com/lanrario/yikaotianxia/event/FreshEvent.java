package com.lanrario.yikaotianxia.event;

/**
 * Asks the screens to reload after login, logout or a purchase; type tells which change.
 */
public class FreshEvent {

    private int type;

    public FreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
