/*
 * Holds the answer records of one practice: a code and status, then a score object holding the
 * record list. Each record pairs the user's chosen answer and its outcome with the full question.
 * The nested score and record types are Serializable so they can be passed between screens; the
 * outer answer type is not.
 */
package com.lanrario.yikaotianxia.record;

import com.lanrario.yikaotianxia.bean.YkTitleBean;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of api/ykAnswerRecord/info: the answers of one practice.
 */
public class QuestionListBean {
    private int code;
    private String Status;
    private YkScoreBean ykScore;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public YkScoreBean getYkScore() {
        return ykScore;
    }

    /**
     * Only wraps the record list, so callers go through getYkScore().getYkAnswerRecords() and must
     * expect null at either step.
     */
    public static class YkScoreBean implements Serializable {
        private List<YkAnswerRecordsBean> ykAnswerRecords;

        public List<YkAnswerRecordsBean> getYkAnswerRecords() {
            return ykAnswerRecords;
        }

        public static class YkAnswerRecordsBean implements Serializable {
            private String complete;  //"0" 未答, "1" 对, "2" 错
            private String remarks;  //所选答案
            /**
             * The question is nested whole rather than referenced by id, so a record can be shown
             * without a second request.
             */
            private YkTitleBean ykTitle;

            public String getComplete() {
                return complete;
            }

            public String getRemarks() {
                return remarks;
            }

            public YkTitleBean getYkTitle() {
                return ykTitle;
            }
        }
    }
}
