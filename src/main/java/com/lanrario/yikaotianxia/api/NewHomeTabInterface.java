/*
 * Retrofit POST to the professional list1 path like HomeZyInterface, but parsed into FlTabBean;
 * map entries are query parameters.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.fl.FlTabBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NewHomeTabInterface {

    @POST("api/ykProfessional/list1")
    Call<FlTabBean>postData(@QueryMap Map<String, String> map);
}
