/*
 * Retrofit POST listing videos for a goodsId and userId, both sent as query parameters, into
 * NewLearnBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.learn.NewLearnBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LearnClassInterface {

    @POST("api/ykVideo/list")
    Call<NewLearnBean> postData(@Query("goodsId") int goodsId,
                                @Query("userId") int userId);
}
