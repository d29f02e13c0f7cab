/*
 * Retrofit POST to api/ykUserLearn/list whose argument id is sent as the userId query parameter,
 * parsed as StudyCardsBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.study.StudyCardsBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 学习卡列表
 */
public interface CardListInterface {
    @POST("api/ykUserLearn/list")
    Call<StudyCardsBean> postData(@Query("userId") int id);
}
