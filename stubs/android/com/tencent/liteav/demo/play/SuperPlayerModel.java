package com.tencent.liteav.demo.play;

import java.util.List;

/**
 * Stand-in for the Tencent SuperPlayer play model: what to play (URL, several qualities or a cloud
 * file id).
 */
public class SuperPlayerModel {
    public int appId;
    public String url = "";
    public String title = "";
    public SuperPlayerVideoId videoId;
    public List<SuperPlayerURL> multiURLs;

    public static class SuperPlayerURL {
        public String url;
        public String qualityName;

        public SuperPlayerURL(String url, String qualityName) {
            this.url = url;
            this.qualityName = qualityName;
        }
    }
}
