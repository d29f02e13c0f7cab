/*
 * Retrofit POST to api/ykUserReal/list1 carrying only bookId in the query string, parsed as
 * JiHuoBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.tiku.JiHuoBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 激活题库多选一的接口
 */
public interface ActiveTopicMoreInterface {
    @POST("api/ykUserReal/list1")
    Call<JiHuoBean> postData(@Query("bookId")int bookId);
}
