package com.lanrario.yikaotianxia.home.bx;

/**
 * Answer of api/ykGoods/info as declared by DetailsGoodInterface.
 */
public class GoodDetailsBean {
    private int code;
    private String Status;
}
