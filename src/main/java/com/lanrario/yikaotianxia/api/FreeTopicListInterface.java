/*
 * Retrofit POST to the freeTitle endpoint; map entries become URL query parameters and the reply
 * parses into FreeTopicBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.tiku.FreeTopicBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface FreeTopicListInterface {

    @POST("api/ykRealTitle/freeTitle")
    Call<FreeTopicBean>postData(@QueryMap Map<String,String> map);
}
