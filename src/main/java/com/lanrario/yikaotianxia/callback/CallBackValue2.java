package com.lanrario.yikaotianxia.callback;

import com.lanrario.yikaotianxia.record.QuestionListBean;

/**
 * Hands the answered record back to the question review screen.
 */
public interface CallBackValue2 {

    void onMyCallBack(QuestionListBean.YkScoreBean.YkAnswerRecordsBean bean);
}
