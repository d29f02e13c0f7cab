package com.lanrario.yikaotianxia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question ("ykTitle") with its options.
 */
public class YkTitleBean implements Serializable {
    private int id;
    private String titleTitl;  //题目
    private int titleTypeId;  //1 单选, 2 多选, 3 判断, 4 简答, 5 论述, 6 填空, 7 名词解释
    private int titleno;  //题号
    private String zhengque;  //正确答案, 如 "A" 或 "A,C"
    private String colStutas;  //"1" 已收藏
    private List<YkAnswersBean> ykAnswers;

    public int getId() {
        return id;
    }

    public String getTitleTitl() {
        return titleTitl;
    }

    public int getTitleTypeId() {
        return titleTypeId;
    }

    public int getTitleno() {
        return titleno;
    }

    public String getZhengque() {
        return zhengque;
    }

    public String getColStutas() {
        return colStutas;
    }

    public void setColStutas(String colStutas) {
        this.colStutas = colStutas;
    }

    public List<YkAnswersBean> getYkAnswers() {
        return ykAnswers;
    }
}
