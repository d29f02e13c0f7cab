/*
 * Retrofit endpoint that submits an answer card by POSTing userId and the paper id realTitlesId as
 * query parameters to api/ykScore/add, returning an AnswerCardBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.test.AnswerCardBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TestAnswerAddInterface {
    /**
     * 答题卡提交
     * userId; //用户id
     * realTitlesId; //试卷id
     */
    @POST("api/ykScore/add")
    Call<AnswerCardBean> postData(@Query("userId") int userId, @Query("realTitlesId") int realTitlesId);
}
