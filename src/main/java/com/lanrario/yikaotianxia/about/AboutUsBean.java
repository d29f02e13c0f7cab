package com.lanrario.yikaotianxia.about;

/**
 * Answer of api/ykAboutme/info.
 */
public class AboutUsBean {
    private int code;
    private String Status;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    private YkAboutmeBean ykAboutme;

    public YkAboutmeBean getYkAboutme() {
        return ykAboutme;
    }

    public static class YkAboutmeBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
