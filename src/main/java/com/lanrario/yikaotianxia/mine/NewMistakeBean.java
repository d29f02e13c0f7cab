/*
 * The class mirrors the JSON of the mistakes answer: a result code, a total, Status and a list of
 * rows. Each row is one paper holding its error records. Each record wraps the question, which
 * holds its own list of answer entries. Fields are private with getters only, so values arrive
 * through reflection-based JSON reading and field names must match the keys. Only the nested
 * classes are Serializable, so rows can be passed on as extras but the outer answer cannot.
 */
package com.lanrario.yikaotianxia.mine;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of api/ykErrorRecord/myError: the wrong answers, by paper.
 */
public class NewMistakeBean {
    private int code;
    private int total;
    /**
     * The capital S matches the JSON key; renaming the field would leave it unread.
     */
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

    public static class RowsBean implements Serializable {
        private String realtitle;  //试卷名称
        private String error;  //你的答案
        /**
         * Typed Object, so any JSON shape fits here; the typed question of each wrong answer is
         * the ykTitle inside every YkErrorRecordsBean.
         */
        private Object ykTitle;
        private List<YkErrorRecordsBean> ykErrorRecords;

        public String getRealtitle() {
            return realtitle;
        }

        public String getError() {
            return error;
        }

        public Object getYkTitle() {
            return ykTitle;
        }

        public List<YkErrorRecordsBean> getYkErrorRecords() {
            return ykErrorRecords;
        }

        /**
         * Every nested level must stay Serializable for a row to serialize with its records,
         * questions and answers.
         */
        public static class YkErrorRecordsBean implements Serializable {
            private int id;
            private YkTitleBeanX ykTitle;

            public int getId() {
                return id;
            }

            public YkTitleBeanX getYkTitle() {
                return ykTitle;
            }

            public static class YkTitleBeanX implements Serializable {
                private String titleTitl;
                private int titleTypeId;
                private int titleno;
                private String zhengque;
                private List<YkAnswersBeanX> ykAnswers;

                public String getTitleTitl() {
                    return titleTitl;
                }

                public int getTitleTypeId() {
                    return titleTypeId;
                }

                public int getTitleno() {
                    return titleno;
                }

                public String getZhengque() {
                    return zhengque;
                }

                public List<YkAnswersBeanX> getYkAnswers() {
                    return ykAnswers;
                }

                public static class YkAnswersBeanX implements Serializable {
                    private String answerContent;
                    private String titleInterpretation;

                    public String getAnswerContent() {
                        return answerContent;
                    }

                    public String getTitleInterpretation() {
                        return titleInterpretation;
                    }
                }
            }
        }
    }
}
