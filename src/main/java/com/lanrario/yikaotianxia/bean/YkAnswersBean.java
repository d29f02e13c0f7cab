package com.lanrario.yikaotianxia.bean;

import java.io.Serializable;

/**
 * One option of a question ("ykAnswers").
 */
public class YkAnswersBean implements Serializable {
    private int id;
    private int titleId;
    private String type;
    private String answerType;  //选项 A B C D
    private String answerContent;
    private String titleInterpretation;  //答案解析
    private String createtime;
    private String status;

    public int getId() {
        return id;
    }

    public int getTitleId() {
        return titleId;
    }

    public String getType() {
        return type;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getTitleInterpretation() {
        return titleInterpretation;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getStatus() {
        return status;
    }
}
