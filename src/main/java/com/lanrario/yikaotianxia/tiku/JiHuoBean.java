/*
 * Holds a question bank in two levels: chapters with a title, each holding a list of papers with
 * id and title. It has getters only, so every value comes from deserialization.
 */
package com.lanrario.yikaotianxia.tiku;

import java.util.List;

/**
 * Answer of api/ykUserReal/list1: the chapters and papers of a question bank.
 */
public class JiHuoBean {
    private int code;
    private String Status;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String title;  //章节
        /**
         * Has no initializer, so it is null when a chapter comes without a paper list; callers
         * check it before looping.
         */
        private List<RealTitlesBean> realTitles;

        public String getTitle() {
            return title;
        }

        public List<RealTitlesBean> getRealTitles() {
            return realTitles;
        }

        public static class RealTitlesBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
