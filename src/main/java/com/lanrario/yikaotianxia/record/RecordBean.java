/*
 * Holds one answer of the user's practice records: code, status, a total count and the rows
 * carried in this answer. total is a separate number from the rows list and need not equal
 * rows.size(). Each row gives score, creation time, answered count and time used as strings, plus
 * the paper it was taken on.
 */
package com.lanrario.yikaotianxia.record;

import com.lanrario.yikaotianxia.bean.YkRealTitleBean;
import java.util.List;

/**
 * Answer of api/ykScore/myScore: the user's practice records.
 */
public class RecordBean {
    private int code;
    private int total;
    private String Status;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public String getStatus() {
        return Status;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        /**
         * score, remarks and time are all strings, so parse them before any arithmetic or
         * comparison.
         */
        private String score;
        private String createtime;
        private String remarks;  //已答题数
        private String time;  //用时 (分钟)
        /**
         * The paper the practice was taken on, nested whole so its title can be shown directly.
         */
        private YkRealTitleBean ykRealTitle;

        public int getId() {
            return id;
        }

        public String getScore() {
            return score;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTime() {
            return time;
        }

        public YkRealTitleBean getYkRealTitle() {
            return ykRealTitle;
        }
    }
}
