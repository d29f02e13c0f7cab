package com.lanrario.yikaotianxia.callback;

import com.lanrario.yikaotianxia.test.AnswerBean;

/**
 * Hands the answered question row back to the answer screen.
 */
public interface CallBackValue {

    void onMyCallBack(AnswerBean.RowsBean bean);
}
