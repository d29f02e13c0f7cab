/*
 * Retrofit POST to api/ykTitleCollection/delect, with the same path and parameters as
 * CancelCollectionTopicInterface.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 取消收藏
 */
public interface DeleteMineCollectInterface {
    @POST("api/ykTitleCollection/delect")
    Call<BasicBean> postData(@Query("userId")int userId, @Query("titleId")int titleId);
}
