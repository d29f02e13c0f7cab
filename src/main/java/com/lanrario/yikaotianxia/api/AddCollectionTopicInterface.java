/*
 * Retrofit POST to api/ykTitleCollection/addCollection; titleType is sent as the realtitle query
 * parameter, and a null string there is left out of the URL.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 收藏题目
 */
public interface AddCollectionTopicInterface {

    @POST("api/ykTitleCollection/addCollection")
    Call<BasicBean> postData(@Query("userId")int userId, @Query("titleId")int titleId,
                             @Query("realtitle")String titleType);
}
