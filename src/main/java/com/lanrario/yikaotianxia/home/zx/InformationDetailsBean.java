/*
 * Holds one article: code, Status and a YkInformationBean with the title, a type label, the reader
 * count, the creation time and the HTML body, all read through getters.
 */
package com.lanrario.yikaotianxia.home.zx;

/**
 * Answer of api/ykInformation/info: one news article.
 */
public class InformationDetailsBean {
    private int code;
    private String Status;
    private YkInformationBean ykInformation;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public YkInformationBean getYkInformation() {
        return ykInformation;
    }

    public static class YkInformationBean {
        private String title;
        /**
         * type is a plain string here, unlike the list answers, which carry a NewsTypeBean with
         * both id and name.
         */
        private String type;
        /**
         * peopleNum is an int, so a missing count reads as 0 rather than null.
         */
        private int peopleNum;
        private String createtime;  //yyyy-MM-dd HH:mm:ss
        private String content;  //正文 (html)

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }
    }
}
