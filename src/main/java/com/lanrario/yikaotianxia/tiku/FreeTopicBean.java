/*
 * Holds the free papers: a code and rows, each with a paper id, title, a count and a nested
 * YkProfessionalBean. It has getters only, so every value comes from deserialization.
 */
package com.lanrario.yikaotianxia.tiku;

import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import java.util.List;

/**
 * Answer of api/ykRealTitle/freeTitle: the free papers.
 */
public class FreeTopicBean {
    private int code;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String title;
        private int rtpeoplenum;
        private YkProfessionalBean ykProfessional;

        /**
         * The paper id; this is the value used to identify the paper when its questions are
         * loaded.
         */
        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getRtpeoplenum() {
            return rtpeoplenum;
        }

        public YkProfessionalBean getYkProfessional() {
            return ykProfessional;
        }
    }
}
