/*
 * Retrofit POST listing ykUserDayi entries for a userId and hId, both URL query parameters, into
 * MineDaYiBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.aaversion.work.MineDaYiBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MineDaYiInterface {

    @POST("api/ykUserDayi/list")
    Call<MineDaYiBean> postData(@Query("userId") int userid,
                                @Query("hId") int hId);
}
