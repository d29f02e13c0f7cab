/*
 * Retrofit POST to the professional list1 path with map entries as query parameters, parsed into
 * ZyBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.zy.ZyBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeZyInterface {

    @POST("api/ykProfessional/list1")
    Call<ZyBean>postData(@QueryMap Map<String,String> map);
}
