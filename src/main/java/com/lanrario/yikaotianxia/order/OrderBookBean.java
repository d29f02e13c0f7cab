package com.lanrario.yikaotianxia.order;

/**
 * One goods line (goodsId, num) of an order sent again as ykordergoods.
 */
public class OrderBookBean {
    private String goodsId;
    private String num;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
