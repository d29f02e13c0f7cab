package com.lanrario.yikaotianxia.bean;

import com.lanrario.yikaotianxia.model.YkGoodsInfo;

/**
 * The goods object ("ykGoods") nested in course, question bank and section rows; the same JSON as
 * model.YkGoodsInfo.
 */
public class YkGoodsBean extends YkGoodsInfo {
}
