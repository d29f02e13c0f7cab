package com.lanrario.yikaotianxia.event;

/**
 * Carries the cover photo of the course being learned.
 */
public class LearnPhotoEvent {

    private String photo;

    public LearnPhotoEvent(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }
}
