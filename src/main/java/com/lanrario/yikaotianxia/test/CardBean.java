package com.lanrario.yikaotianxia.test;

/**
 * The user's answer to one question; sent as Gson JSON in ykAnswerRecords.
 */
public class CardBean {
    private int titleId;
    private String scoreId;
    private String userId;
    private String titleType;
    private String remarks;  //所选答案, 如 "A" 或 "A,C"
    private String complete;  //"0" 未答, "1" 对, "2" 错

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public void setScoreId(String scoreId) {
        this.scoreId = scoreId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }
}
