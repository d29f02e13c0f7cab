/*
 * Holds the parsed collection answer as read-only fields: a code, a Status string and rows. Each
 * row carries a list of collected questions with their titleTitl, titleTypeId, zhengque and
 * answers. Only the collection items and what they contain are Serializable, because only those
 * are put into a Bundle by MineCollectionActivity; the outer two levels never leave that screen.
 */
package com.lanrario.yikaotianxia.collect;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of api/ykTitleCollection/myCollection: the collected questions.
 */
public class NewCollectionBean {
    /**
     * MineCollectionActivity treats 0 as success.
     */
    private int code;
    /**
     * The list screen compares this with "500" and then shows the exit dialog.
     */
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
        private List<YkTitleCollectionsBean> ykTitleCollections;

        public List<YkTitleCollectionsBean> getYkTitleCollections() {
            return ykTitleCollections;
        }

        public static class YkTitleCollectionsBean implements Serializable {
            /**
             * The key sent with the delete request.
             */
            private int titleId;
            private YkTitleBeanX ykTitle;

            public int getTitleId() {
                return titleId;
            }

            public YkTitleBeanX getYkTitle() {
                return ykTitle;
            }

            public static class YkTitleBeanX implements Serializable {
                /**
                 * The only field the list row displays; the rest travels with the serialized item
                 * to the detail pages.
                 */
                private String titleTitl;
                private int titleTypeId;
                private String zhengque;
                private List<YkAnswersBeanX> ykAnswers;

                public String getTitleTitl() {
                    return titleTitl;
                }

                public int getTitleTypeId() {
                    return titleTypeId;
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
