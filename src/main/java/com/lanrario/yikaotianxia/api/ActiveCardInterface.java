/*
 * Retrofit POST to api/ykUserLearn/add with userId, code (sent as learnNo) and password in the URL
 * query string.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 激活学习卡
 */
public interface ActiveCardInterface {
    @POST("api/ykUserLearn/add")
    Call<BasicBean> postData(@Query("userId")int userId, @Query("learnNo")String code,@Query("password")String password);
}
