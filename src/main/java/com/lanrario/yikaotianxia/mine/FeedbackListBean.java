/*
 * Holds the feedback list answer: code, Status and the rows shown by FeedbackActivity.
 */
package com.lanrario.yikaotianxia.mine;

import java.util.List;

/**
 * Answer of api/ykFeedback/list.
 */
public class FeedbackListBean {
    private int code;
    private String Status;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * May be null, which FeedbackActivity checks before using it.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One entry: its text and creation time, both shown as received.
     */
    public static class RowsBean {
        private String content;
        private String createtime;

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
