/*
 * Retrofit POST to the information type list1 path with map entries as query parameters, into
 * InformationBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.zx.InformationBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NewsTab2Interface {

    @POST("api/ykInformationType/list1")
    Call<InformationBean>postData(@QueryMap Map<String,String> map);
}
