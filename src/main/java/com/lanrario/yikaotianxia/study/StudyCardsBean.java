/*
 * Holds the user's study cards: a code, status and rows, each wrapping one card with its number,
 * amount, end time and status. It has getters only, so every value comes from deserialization.
 */
package com.lanrario.yikaotianxia.study;

import java.util.List;

/**
 * Answer of api/ykUserLearn/list: the user's study cards.
 */
public class StudyCardsBean {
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

    /**
     * Each row only wraps the card, so card fields are reached through getYkLearn(), which may be
     * null.
     */
    public static class RowsBean {
        private YkLearnBean ykLearn;

        public YkLearnBean getYkLearn() {
            return ykLearn;
        }

        public static class YkLearnBean {
            private String learnNo;
            private int money;
            private String endtime;
            /**
             * A String, so test it with equals("1"), not ==.
             */
            private String status;  //"1" 可用

            public String getLearnNo() {
                return learnNo;
            }

            public int getMoney() {
                return money;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
