/*
 * Holds one page of the school directory. The paging fields are read-only, while every row field
 * has a setter, so a school taken from another list can be copied into this row shape field by
 * field.
 */
package com.lanrario.yikaotianxia.aaversion.school.bean;

import java.util.List;

/**
 * Answer of api/ykSchool/list (paged school directory); rows are also built locally from other school lists.
 */
public class SchoolBean {
    /**
     * total and code have no setters, and an absent value reads as 0.
     */
    private int total;
    private int code;
    private String Status;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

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
     * This is a flat row with one school per row. It has the same school fields as
     * MineCollectSchoolBean's YkSchoolBean, plus kaoshi, shijuannum, beijin and showSc.
     */
    public static class RowsBean {
        private int id;
        private String name;
        private String photo;
        private String jianzhang;
        private String chengji;
        private String collectionStatus;  //"1" 已收藏
        private int peoplenums;
        private String kaoshi;
        /**
         * Because this is an int, a paper count missing from the answer reads as 0.
         */
        private int shijuannum;  //真题套数
        private String beijin;  //背景图
        /**
         * This flag is not in the answer. It starts false for every row read from it, and only
         * setShowSc turns it on.
         */
        private boolean showSc;  //列表里是否显示收藏按钮, 本地使用

        public int getId() {
            return id;
        }

        /**
         * These setters are what lets rows be built locally. A row built this way keeps 0, null or
         * false in any field that is not set.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getJianzhang() {
            return jianzhang;
        }

        public void setJianzhang(String jianzhang) {
            this.jianzhang = jianzhang;
        }

        public String getChengji() {
            return chengji;
        }

        public void setChengji(String chengji) {
            this.chengji = chengji;
        }

        public String getCollectionStatus() {
            return collectionStatus;
        }

        public void setCollectionStatus(String collectionStatus) {
            this.collectionStatus = collectionStatus;
        }

        public int getPeoplenums() {
            return peoplenums;
        }

        public void setPeoplenums(int peoplenums) {
            this.peoplenums = peoplenums;
        }

        public void setKaoshi(String kaoshi) {
            this.kaoshi = kaoshi;
        }

        public int getShijuannum() {
            return shijuannum;
        }

        public void setShijuannum(int shijuannum) {
            this.shijuannum = shijuannum;
        }

        public String getBeijin() {
            return beijin;
        }

        public void setBeijin(String beijin) {
            this.beijin = beijin;
        }

        public boolean isShowSc() {
            return showSc;
        }

        public void setShowSc(boolean showSc) {
            this.showSc = showSc;
        }
    }
}
