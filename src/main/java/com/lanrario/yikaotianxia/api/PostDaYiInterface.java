/*
 * Retrofit POST adding a ykUserDayi entry; every map entry is sent as a URL query parameter, and
 * the reply parses into BasicBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PostDaYiInterface {

    @POST("api/ykUserDayi/add")
    Call<BasicBean>postData(@QueryMap Map<String,String> map);
}
