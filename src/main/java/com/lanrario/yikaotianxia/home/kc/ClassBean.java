/*
 * Holds a goods list: code, Status, the total reported by the answer and the ClassDetailsBean
 * rows, the same row type that BxBean and DialogClassBean use.
 */
package com.lanrario.yikaotianxia.home.kc;

import java.util.List;

/**
 * Answer of api/ykGoods/list and the other goods lists.
 */
public class ClassBean {
    private int code;
    private int total;
    private String Status;
    private List<ClassDetailsBean> rows;

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public String getStatus() {
        return Status;
    }

    public List<ClassDetailsBean> getRows() {
        return rows;
    }
}
