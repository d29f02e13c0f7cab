package com.lanrario.yikaotianxia.event;

/**
 * Carries the page position of an answered question.
 */
public class MyAnswerEvent {

    private int position;

    public MyAnswerEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
