package com.lanrario.yikaotianxia.event;

/**
 * Carries the page position of a question whose collect state changed.
 */
public class MyAnswerEventCollect {

    private int position;

    public MyAnswerEventCollect(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
