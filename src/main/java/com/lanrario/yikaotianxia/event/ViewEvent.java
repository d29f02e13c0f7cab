/*
 * Carries an int type and a hide flag; the constructor takes the type first, then the flag.
 */
package com.lanrario.yikaotianxia.event;

public class ViewEvent {

    public boolean isHide;
    public int type;

    public ViewEvent(int type,boolean isHide) {
        this.type = type;
        this.isHide = isHide;
    }
}
