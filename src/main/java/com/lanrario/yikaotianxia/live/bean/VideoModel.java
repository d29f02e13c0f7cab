package com.lanrario.yikaotianxia.live.bean;

import java.util.List;

/**
 * What a live or replay screen hands to the player: a URL (optionally in several qualities) or a
 * cloud file id.
 */
public class VideoModel {
    public int appid;
    public String title;
    public String videoURL;
    public String fileid;
    public List<VideoPlayerURL> multiVideoURLs;

    public static class VideoPlayerURL {
        public String title;
        public String url;
    }
}
