/*
 * Holds a result tree in plain Serializable beans: the top level carries Status, msg, code and one
 * YkScoreBean, which holds score details and a list of YkAnswerRecordsBean, each of which may hold
 * one YkTitleBean with its own answer list. Every accessor just reads or stores a field, with no
 * checks, copies or defaults beyond Java's, so unset int fields read 0 and unset references read
 * null. ReportAnswerAdapter reads a record's ykTitle and then its titleTitl, treating null at
 * either step as a blank row.
 */
package com.lanrario.yikaotianxia.test;

import com.lanrario.yikaotianxia.bean.YkAnswersBean;
import com.lanrario.yikaotianxia.bean.YkTitleTypeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a ReportBean writes the whole nested tree, so it succeeds only while every
 * object held in its fields, including those in Object-typed and list fields, is Serializable too.
 */
public class ReportBean implements Serializable {

    /**
     * Named with a capital S while its accessors are getStatus and setStatus; code that matches
     * fields by exact name must use Status, not status.
     */
    private String Status;
    private String msg;
    /**
     * Primitive int, so it cannot record absence: an unset code reads 0, the same as an explicit
     * 0.
     */
    private int code;
    /**
     * Null until set; getYkScore returns it as is, so callers check for null before reaching the
     * answer records.
     */
    private YkScoreBean ykScore;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public YkScoreBean getYkScore() {
        return ykScore;
    }

    public void setYkScore(YkScoreBean ykScore) {
        this.ykScore = ykScore;
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing ReportBean
     * instance.
     */
    public static class YkScoreBean implements Serializable {

        private int id;
        /**
         * Object-typed fields such as this one carry no declared shape; callers must cast or
         * inspect the runtime type, and serialization needs that runtime object to be
         * Serializable.
         */
        private Object titleIds;
        private Object choiceAnswers;
        /**
         * score and the time strings are kept as text, not parsed; any arithmetic or date handling
         * is left to the caller.
         */
        private String score;
        private int userId;
        private Object complete;
        private String remarks;
        private String createtime;
        private String time;
        /**
         * An int like id and userId, so 0 is what an unset value reads.
         */
        private int realTitlesId;
        private Object ykRealTitle;
        /**
         * May be null or empty; the adapter's row count comes straight from the size of the list
         * it is given.
         */
        private List<YkAnswerRecordsBean> ykAnswerRecords;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getTitleIds() {
            return titleIds;
        }

        public void setTitleIds(Object titleIds) {
            this.titleIds = titleIds;
        }

        public Object getChoiceAnswers() {
            return choiceAnswers;
        }

        public void setChoiceAnswers(Object choiceAnswers) {
            this.choiceAnswers = choiceAnswers;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getComplete() {
            return complete;
        }

        public void setComplete(Object complete) {
            this.complete = complete;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getRealTitlesId() {
            return realTitlesId;
        }

        public void setRealTitlesId(int realTitlesId) {
            this.realTitlesId = realTitlesId;
        }

        public Object getYkRealTitle() {
            return ykRealTitle;
        }

        public void setYkRealTitle(Object ykRealTitle) {
            this.ykRealTitle = ykRealTitle;
        }

        public List<YkAnswerRecordsBean> getYkAnswerRecords() {
            return ykAnswerRecords;
        }

        /**
         * Stores the reference with no copy, so later changes to the passed list are visible
         * through getYkAnswerRecords.
         */
        public void setYkAnswerRecords(List<YkAnswerRecordsBean> ykAnswerRecords) {
            this.ykAnswerRecords = ykAnswerRecords;
        }

        /**
         * One answer record; ReportAnswerAdapter binds one row per element of the list it receives
         * and reads only ykTitle from each.
         */
        public static class YkAnswerRecordsBean implements Serializable {

            private int id;
            /**
             * titleId is a String while id and scoreId are int, so comparing it with an int id
             * needs a conversion.
             */
            private String titleId;
            private Object answerId;
            private int scoreId;
            private Object errorId;
            /**
             * complete is a String here but Object in YkScoreBean, so the same name holds
             * different types at the two levels.
             */
            private String complete;
            private int userId;
            private String titleType;
            private String remarks;
            private Object createtime;
            /**
             * May be null; the adapter then shows a blank row for this record.
             */
            private YkTitleBean ykTitle;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitleId() {
                return titleId;
            }

            public void setTitleId(String titleId) {
                this.titleId = titleId;
            }

            public Object getAnswerId() {
                return answerId;
            }

            public void setAnswerId(Object answerId) {
                this.answerId = answerId;
            }

            public int getScoreId() {
                return scoreId;
            }

            public void setScoreId(int scoreId) {
                this.scoreId = scoreId;
            }

            public Object getErrorId() {
                return errorId;
            }

            public void setErrorId(Object errorId) {
                this.errorId = errorId;
            }

            public String getComplete() {
                return complete;
            }

            public void setComplete(String complete) {
                this.complete = complete;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getTitleType() {
                return titleType;
            }

            public void setTitleType(String titleType) {
                this.titleType = titleType;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public Object getCreatetime() {
                return createtime;
            }

            public void setCreatetime(Object createtime) {
                this.createtime = createtime;
            }

            /**
             * Returns the nested bean as stored, not a copy, so changes made through it change
             * this record.
             */
            public YkTitleBean getYkTitle() {
                return ykTitle;
            }

            public void setYkTitle(YkTitleBean ykTitle) {
                this.ykTitle = ykTitle;
            }

            /**
             * Also Serializable; serializing it requires the YkTitleTypeBean and each
             * YkAnswersBean in ykAnswers to be Serializable as well.
             */
            public static class YkTitleBean implements Serializable{

                private int id;
                private Object type;
                /**
                 * titleTitl is the only field the adapter displays; null or empty text here gives
                 * a blank row.
                 */
                private String titleTitl;
                private int titleTypeId;
                private Object titleScore;
                private Object free;
                private String createtime;
                private String createuser;
                private String status;
                /**
                 * rtId and titleno are ints, so an unset value reads 0 and cannot be told apart
                 * from a stored 0.
                 */
                private int rtId;
                private int titleno;
                private Object ykProfessional;
                /**
                 * Typed as YkTitleTypeBean, unlike the sibling Object fields; null until set.
                 */
                private YkTitleTypeBean ykTitleType;
                /**
                 * zhengque, daan, ykRealTitle, realTitleType and colStutas are untyped Object
                 * fields, read back exactly as stored.
                 */
                private Object zhengque;
                private Object daan;
                private Object ykRealTitle;
                private Object realTitleType;
                private Object colStutas;
                /**
                 * Null and an empty list are both possible, and callers must handle both.
                 */
                private List<YkAnswersBean> ykAnswers;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getType() {
                    return type;
                }

                public void setType(Object type) {
                    this.type = type;
                }

                /**
                 * Returns the raw string, possibly null or empty; ReportAnswerAdapter checks it
                 * with TextUtils.isEmpty before display.
                 */
                public String getTitleTitl() {
                    return titleTitl;
                }

                public void setTitleTitl(String titleTitl) {
                    this.titleTitl = titleTitl;
                }

                public int getTitleTypeId() {
                    return titleTypeId;
                }

                public void setTitleTypeId(int titleTypeId) {
                    this.titleTypeId = titleTypeId;
                }

                public Object getTitleScore() {
                    return titleScore;
                }

                public void setTitleScore(Object titleScore) {
                    this.titleScore = titleScore;
                }

                public Object getFree() {
                    return free;
                }

                public void setFree(Object free) {
                    this.free = free;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public String getCreateuser() {
                    return createuser;
                }

                public void setCreateuser(String createuser) {
                    this.createuser = createuser;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public int getRtId() {
                    return rtId;
                }

                public void setRtId(int rtId) {
                    this.rtId = rtId;
                }

                public int getTitleno() {
                    return titleno;
                }

                public void setTitleno(int titleno) {
                    this.titleno = titleno;
                }

                public Object getYkProfessional() {
                    return ykProfessional;
                }

                public void setYkProfessional(Object ykProfessional) {
                    this.ykProfessional = ykProfessional;
                }

                /**
                 * Returns the stored reference, which is null until setYkTitleType has been
                 * called.
                 */
                public YkTitleTypeBean getYkTitleType() {
                    return ykTitleType;
                }

                public void setYkTitleType(YkTitleTypeBean ykTitleType) {
                    this.ykTitleType = ykTitleType;
                }

                public Object getZhengque() {
                    return zhengque;
                }

                public void setZhengque(Object zhengque) {
                    this.zhengque = zhengque;
                }

                public Object getDaan() {
                    return daan;
                }

                public void setDaan(Object daan) {
                    this.daan = daan;
                }

                public Object getYkRealTitle() {
                    return ykRealTitle;
                }

                public void setYkRealTitle(Object ykRealTitle) {
                    this.ykRealTitle = ykRealTitle;
                }

                public Object getRealTitleType() {
                    return realTitleType;
                }

                public void setRealTitleType(Object realTitleType) {
                    this.realTitleType = realTitleType;
                }

                public Object getColStutas() {
                    return colStutas;
                }

                public void setColStutas(Object colStutas) {
                    this.colStutas = colStutas;
                }

                public List<YkAnswersBean> getYkAnswers() {
                    return ykAnswers;
                }

                /**
                 * Replaces the reference with no copy; later changes to the passed list are
                 * visible through getYkAnswers.
                 */
                public void setYkAnswers(List<YkAnswersBean> ykAnswers) {
                    this.ykAnswers = ykAnswers;
                }

            }
        }
    }
}
