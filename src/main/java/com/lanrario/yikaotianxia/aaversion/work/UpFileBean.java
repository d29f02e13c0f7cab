package com.lanrario.yikaotianxia.aaversion.work;

/**
 * Answer of api/common/upload: the url of the uploaded file.
 */
public class UpFileBean {
    private int code;
    private String url;  //上传后的文件地址

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
