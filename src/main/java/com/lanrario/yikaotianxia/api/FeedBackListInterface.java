/*
 * Retrofit POST fetching feedback entries for one userId, passed as a query parameter, into
 * FeedbackListBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.mine.FeedbackListBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedBackListInterface {

    @POST("api/ykFeedback/list")
    Call<FeedbackListBean> postData(@Query("userId") int userId);
}
