/*
 * Read-only wrapper of a major-list answer. Nothing here guards against null, so callers must test
 * rows before using it.
 */
package com.lanrario.yikaotianxia.fl;

import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import java.util.List;

/**
 * Answer of api/ykProfessional/list and list1: the major tabs.
 */
public class FlTabBean {
    private int code;
    private String Status;
    private List<YkProfessionalBean> rows;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public List<YkProfessionalBean> getRows() {
        return rows;
    }
}
