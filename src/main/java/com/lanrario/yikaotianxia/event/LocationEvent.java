package com.lanrario.yikaotianxia.event;

/**
 * Carries the located or chosen province.
 */
public class LocationEvent {

    private String location;

    public LocationEvent(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
