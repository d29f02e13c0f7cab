/*
 * Holds one answer listing the user's coupons: code, status, a total count and rows, each wrapping
 * a coupon with id, amount, number, end time, addr and status. It has getters only, so every value
 * comes from deserialization.
 */
package com.lanrario.yikaotianxia.study;

import java.util.List;

/**
 * Answer of api/ykUserCoupons/list: the user's coupons.
 */
public class CouponsBean {
    private int code;
    private int total;
    private String Status;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public String getStatus() {
        return Status;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Each row only wraps the coupon, so every coupon field is reached through getYkCoupons(),
     * which may be null.
     */
    public static class RowsBean {
        private YkCouponsBean ykCoupons;

        public YkCouponsBean getYkCoupons() {
            return ykCoupons;
        }

        public static class YkCouponsBean {
            private int id;
            /**
             * A whole int amount, unlike the double prices of goods in the cart.
             */
            private int money;
            private String couponsNo;
            /**
             * A text time; MyTimeUtils.format turns a millisecond number or a date-time text into
             * yyyy-MM-dd.
             */
            private String endtime;
            private String addr;
            /**
             * A String, so test it with equals("1") rather than against a number.
             */
            private String status;  //1 可用, 2 过期, 3 已使用

            public int getId() {
                return id;
            }

            public int getMoney() {
                return money;
            }

            public String getCouponsNo() {
                return couponsNo;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getAddr() {
                return addr;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
