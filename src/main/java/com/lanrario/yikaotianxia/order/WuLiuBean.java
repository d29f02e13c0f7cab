/*
 * Holds a parsed delivery tracking answer: a numeric state and a list of entries, each a text with
 * its time as a string. Both classes are Serializable, so the whole object, entries included, can
 * travel in an Intent or Bundle.
 */
package com.lanrario.yikaotianxia.order;

import java.io.Serializable;
import java.util.List;

/**
 * The delivery tracking (order "result" JSON: state, data[context, time]).
 */
public class WuLiuBean implements Serializable {
    private int state;  //快递状态 0-7
    /**
     * Has no initializer, so it stays null when the answer has no data array; getData returns it
     * unchecked.
     */
    private List<DataBean> data;

    public int getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
