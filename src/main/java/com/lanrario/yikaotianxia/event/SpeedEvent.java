package com.lanrario.yikaotianxia.event;

/**
 * Carries the chosen video play speed.
 */
public class SpeedEvent {

    private float speed;

    public SpeedEvent(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
