/*
 * Retrofit POST fetching one answer record by userId and id, both URL query parameters, into
 * QuestionListBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.record.QuestionListBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuestionJxInterface {

    @POST("api/ykAnswerRecord/info")
    Call<QuestionListBean> postData(@Query("userId") int userid,
                                    @Query("id") int id);
}
