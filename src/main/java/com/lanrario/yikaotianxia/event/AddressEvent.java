/*
 * Wraps one address list row so it can be passed around as a single event object; the row can also
 * be swapped after construction.
 */
package com.lanrario.yikaotianxia.event;

import com.lanrario.yikaotianxia.about.AddressListBean;

public class AddressEvent {
    private AddressListBean.RowsBean bean;

    public AddressEvent(AddressListBean.RowsBean bean) {
        this.bean = bean;
    }

    public AddressListBean.RowsBean getBean() {
        return bean;
    }

    public void setBean(AddressListBean.RowsBean bean) {
        this.bean = bean;
    }
}
