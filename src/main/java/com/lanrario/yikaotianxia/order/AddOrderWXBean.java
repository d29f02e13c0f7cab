package com.lanrario.yikaotianxia.order;

/**
 * Answer of api/ykOrder/appOrder for WeChat pay (code 200: nothing to pay).
 */
public class AddOrderWXBean {
    private int code;
    private String msg;
    private String Status;
    private Object orderString;  //微信支付参数 (toString 交给 WXPay)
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

    public Object getOrderString() {
        return orderString;
    }

    public YkOrderBean getYkOrder() {
        return ykOrder;
    }
}
