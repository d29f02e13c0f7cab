/*
 * The fields match the WeChat answer, except that orderString is typed String here while the
 * WeChat answer keeps it as Object.
 */
package com.lanrario.yikaotianxia.order;

/**
 * Answer of api/ykOrder/appOrder for Alipay (code 200: nothing to pay).
 */
public class AddOrderZFBBean {
    private int code;
    private String msg;
    private String Status;
    private String orderString;  //支付宝订单串
    private YkOrderBean ykOrder;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return Status;
    }

    public String getOrderString() {
        return orderString;
    }

    public YkOrderBean getYkOrder() {
        return ykOrder;
    }
}
