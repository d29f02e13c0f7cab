/*
 * Retrofit POST fetching a user's title collection by a userId query parameter into
 * NewCollectionBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.collect.NewCollectionBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MineCollectInterface {

    @POST("api/ykTitleCollection/myCollection")
    Call<NewCollectionBean> postData(@Query("userId") int userid);
}
