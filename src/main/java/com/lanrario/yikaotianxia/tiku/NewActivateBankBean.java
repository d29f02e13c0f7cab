/*
 * Holds the activated question banks: a code, status and rows, each row wrapping one goods object.
 * It has getters only, so every value comes from deserialization.
 */
package com.lanrario.yikaotianxia.tiku;

import com.lanrario.yikaotianxia.bean.YkGoodsBean;
import java.util.List;

/**
 * Answer of api/ykUserReal/list: the activated question banks.
 */
public class NewActivateBankBean {
    private int code;
    private String Status;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return Status;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * Each row only wraps the goods, so bank data is reached through getYkGoods(), which may
         * be null.
         */
        private YkGoodsBean ykGoods;

        public YkGoodsBean getYkGoods() {
            return ykGoods;
        }
    }
}
