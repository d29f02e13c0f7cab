/*
 * Holds a paged response made of a total, a code, a Status string and a list of rows, each row a
 * flat record read and written through plain getters and setters. Both the outer class and the
 * nested RowsBean implement Serializable, so a whole response or a single row can go into a Bundle
 * or Intent extra. Every field here is a String, an int or a list of RowsBean.
 */
package com.lanrario.yikaotianxia.aaversion.province.bean;

import java.io.Serializable;
import java.util.List;

public class ProvinceBean implements Serializable {

    private int total;
    private int code;
    /**
     * The field name is capitalized while the setter parameter is lowercase, so setStatus needs no
     * this prefix, and any name-based mapping of this class sees the key Status rather than
     * status.
     */
    private String Status;
    /**
     * Not initialised here, so it stays null unless setRows assigns it.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }



    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static, so a row can be created and serialized without an outer ProvinceBean instance.
     */
    public static class RowsBean   implements Serializable {

        private String beijin;
        /**
         * Int fields such as this one, id and peoplenums read 0 until set, and String fields read
         * null.
         */
        private int shijuannum;
        private int id;
        private String provinces;
        private String tongkaojieshao;
        private String photo;
        private String jianzhang;
        private int peoplenums;
        private String chengji;
        private String kaoshi;

        public String getBeijin() {
            return beijin;
        }

        public void setBeijin(String beijin) {
            this.beijin = beijin;
        }

        public int getShijuannum() {
            return shijuannum;
        }

        public void setShijuannum(int shijuannum) {
            this.shijuannum = shijuannum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProvinces() {
            return provinces;
        }

        public void setProvinces(String provinces) {
            this.provinces = provinces;
        }

        public String getTongkaojieshao() {
            return tongkaojieshao;
        }

        public void setTongkaojieshao(String tongkaojieshao) {
            this.tongkaojieshao = tongkaojieshao;
        }

        public String getKaoshi() {
            return kaoshi;
        }

        public void setKaoshi(String kaoshi) {
            this.kaoshi = kaoshi;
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

        public int getPeoplenums() {
            return peoplenums;
        }

        public void setPeoplenums(int peoplenums) {
            this.peoplenums = peoplenums;
        }

        public String getChengji() {
            return chengji;
        }

        public void setChengji(String chengji) {
            this.chengji = chengji;
        }
    }
}
