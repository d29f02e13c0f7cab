/*
 * Holds one option of a question; all values come in through the constructor. Only answerType,
 * answerContent and the selected flag can be read back, and only selected can change afterwards.
 */
package com.lanrario.yikaotianxia.test;

/**
 * One option of a question as shown in the answer lists, with whether the user has picked it.
 */
public class AnswerSelectBean {
    private int id;
    private int titleId;
    private String type;
    private String titleInterpretation;
    private String answerContent;
    private String answerType;
    private String createtime;
    private String status;
    /**
     * The only field with a setter; it holds whether the user has picked this option.
     */
    private boolean selected;

    /**
     * Arguments are positional and several Strings follow each other, so swapping answerContent
     * and answerType compiles but shows the wrong text.
     */
    public AnswerSelectBean(int id, int titleId, String type, String titleInterpretation, String answerContent,
                            String answerType, String createtime, String status, boolean selected) {
        this.id = id;
        this.titleId = titleId;
        this.type = type;
        this.titleInterpretation = titleInterpretation;
        this.answerContent = answerContent;
        this.answerType = answerType;
        this.createtime = createtime;
        this.status = status;
        this.selected = selected;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
