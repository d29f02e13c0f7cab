/*
 * Read-only holder of a created order's id, order number and amount to pay; with getters only, its
 * fields are filled by deserialization.
 */
package com.lanrario.yikaotianxia.order;

/**
 * The order ("ykOrder") created by api/ykOrder/appOrder.
 */
public class YkOrderBean {
    private int id;
    private String orderNo;
    private double payMoney;

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getPayMoney() {
        return payMoney;
    }
}
