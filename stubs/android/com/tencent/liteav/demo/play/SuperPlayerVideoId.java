package com.tencent.liteav.demo.play;

/**
 * Stand-in for the Tencent SuperPlayer cloud video id (a VOD file id and its signature).
 */
public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;
}
