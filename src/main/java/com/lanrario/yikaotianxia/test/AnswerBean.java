/*
 * Holds a paper's question list: a code and rows, each row a YkTitleBean with nothing added. The
 * outer type is Serializable so the list can be passed between screens.
 */
package com.lanrario.yikaotianxia.test;

import com.lanrario.yikaotianxia.bean.YkTitleBean;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of api/ykTitle/realtitles: the questions of a paper.
 */
public class AnswerBean implements Serializable {
    private int code;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Adds nothing to YkTitleBean; it only gives the rows a type named under this answer.
     */
    public static class RowsBean extends YkTitleBean {
    }
}
