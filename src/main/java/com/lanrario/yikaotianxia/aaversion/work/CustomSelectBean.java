/*
 * Holds one homework attachment: the URL returned by the upload and whether it is a video.
 */
package com.lanrario.yikaotianxia.aaversion.work;

public class CustomSelectBean {
    public String url;
    public boolean isVideo;

}
