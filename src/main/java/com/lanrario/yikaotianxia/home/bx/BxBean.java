/*
 * Carries the recommended class packages as ClassDetailsBean rows next to the answer's code;
 * unlike ClassBean it has no total or Status.
 */
package com.lanrario.yikaotianxia.home.bx;

import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import java.util.List;

/**
 * Answer of the home class-package list (api/ykGoods/tuijian).
 */
public class BxBean {
    private int code;
    private List<ClassDetailsBean> rows;

    public int getCode() {
        return code;
    }

    public List<ClassDetailsBean> getRows() {
        return rows;
    }
}
