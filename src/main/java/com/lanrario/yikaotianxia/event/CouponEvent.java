/*
 * Holds one coupon row in a package-private field with a getter and setter, so it can travel as an
 * event.
 */
package com.lanrario.yikaotianxia.event;

import com.lanrario.yikaotianxia.study.CouponsBean;

public class CouponEvent {

    CouponsBean.RowsBean bean;

    public CouponEvent(CouponsBean.RowsBean bean) {
        this.bean = bean;
    }

    public CouponsBean.RowsBean getBean() {
        return bean;
    }

    public void setBean(CouponsBean.RowsBean bean) {
        this.bean = bean;
    }
}
