/*
 * Retrofit POST to the myError endpoint; map entries become query parameters and the reply parses
 * into NewMistakeBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.mine.NewMistakeBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MineErrorInterface {

    @POST("api/ykErrorRecord/myError")
    Call<NewMistakeBean>postData(@QueryMap Map<String,String> map);
}
