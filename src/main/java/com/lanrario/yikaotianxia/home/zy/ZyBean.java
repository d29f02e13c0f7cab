/*
 * Holds one list response: a numeric code, a Status string, a total count and the rows as
 * ZyDetailsBean, the same element type MajorPagerAdapter takes.
 */
package com.lanrario.yikaotianxia.home.zy;

import java.util.List;

public class ZyBean {

    /**
     * Stored apart from rows, so it need not equal rows.size().
     */
    private int total;
    private int code;
    /**
     * Capitalised field name; it is exposed through getStatus and setStatus.
     */
    private String Status;
    private List<ZyDetailsBean> rows;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }


    public int getTotal() {
        return total;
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

    public List<ZyDetailsBean> getRows() {
        return rows;
    }

    public void setRows(List<ZyDetailsBean> rows) {
        this.rows = rows;
    }

    /**
     * Prints every field; rows uses its list's own toString, and so each element's toString.
     */
    @Override
    public String toString() {
        return "ZyBean{" +
                "total=" + total +
                ", code=" + code +
                ", Status='" + Status + '\'' +
                ", rows=" + rows +
                '}';
    }
}
