/*
 * Holds one study card row in a package-private field with a getter and setter, so it can travel
 * as an event.
 */
package com.lanrario.yikaotianxia.event;

import com.lanrario.yikaotianxia.study.StudyCardsBean;

public class StudyCardEvent {

    StudyCardsBean.RowsBean bean;

    public StudyCardEvent(StudyCardsBean.RowsBean bean) {
        this.bean = bean;
    }

    public StudyCardsBean.RowsBean getBean() {
        return bean;
    }

    public void setBean(StudyCardsBean.RowsBean bean) {
        this.bean = bean;
    }
}
