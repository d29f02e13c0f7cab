/*
 * Retrofit POST listing goods with map entries as query parameters, parsed into ClassBean like
 * HomeClassInterface.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.kc.ClassBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface GoodsInterface {

    @POST("api/ykGoods/list")
    Call<ClassBean>postData(@QueryMap Map<String, String> map);
}
