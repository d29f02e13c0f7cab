/*
 * Carries one list of recommended books: the answer's code and total, and rows holding the books
 * as BookDetailsBean, read through getters only.
 */
package com.lanrario.yikaotianxia.home.book;

import java.util.List;

/**
 * Answer of the home book list (api/ykGoods/tuijian).
 */
public class BookBean {
    private int code;
    private int total;
    private List<BookDetailsBean> rows;

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public List<BookDetailsBean> getRows() {
        return rows;
    }
}
