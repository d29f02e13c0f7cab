package com.lanrario.yikaotianxia.event;

/**
 * Carries the course, the video and the watched time of a learning record.
 */
public class LearnRecordEvent {

    private int courseId;
    private int videoId;
    private String time;

    public LearnRecordEvent(int courseId, int videoId, String time) {
        this.courseId = courseId;
        this.videoId = videoId;
        this.time = time;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getTime() {
        return time;
    }
}
