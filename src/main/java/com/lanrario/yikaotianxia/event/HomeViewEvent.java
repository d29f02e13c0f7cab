/*
 * Carries a show flag and an int type in public mutable fields, both set by the constructor.
 */
package com.lanrario.yikaotianxia.event;

public class HomeViewEvent {

    public boolean isShow;
    public int type;

    public HomeViewEvent(boolean isShow, int type) {
        this.isShow = isShow;
        this.type = type;
    }
}
