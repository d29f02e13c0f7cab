/*
 * Holds the followed-schools answer as read-only data. Each row wraps one school in ykSchool, so a
 * school's fields are reached through getYkSchool() rather than on the row itself.
 */
package com.lanrario.yikaotianxia.aaversion.school.bean;

import java.util.List;

/**
 * Answer of api/ykSchoolCollection/list: the schools the user follows.
 */
public class MineCollectSchoolBean {
    /**
     * code, total and Status have no setters and come only from the answer. An int missing from it
     * stays 0.
     */
    private int code;
    private int total;
    /**
     * Status is a String. OneLoginTipActivity is the notice for a "500" status, and
     * FreeClassActivity tests its own answer's status against "500" in the same way.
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

    /**
     * This is null if the answer carries no rows list.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * Unlike SchoolBean's flat rows, the school sits one level down here.
         */
        private YkSchoolBean ykSchool;

        public YkSchoolBean getYkSchool() {
            return ykSchool;
        }

        public static class YkSchoolBean {
            private int id;
            private String name;
            private String photo;
            private String jianzhang;  //招生简章
            private String chengji;  //成绩
            private String collectionStatus;  //"1" 已收藏
            /**
             * Reads 0 when the answer omits it.
             */
            private int peoplenums;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getJianzhang() {
                return jianzhang;
            }

            public String getChengji() {
                return chengji;
            }

            public String getCollectionStatus() {
                return collectionStatus;
            }

            public int getPeoplenums() {
                return peoplenums;
            }
        }
    }
}
