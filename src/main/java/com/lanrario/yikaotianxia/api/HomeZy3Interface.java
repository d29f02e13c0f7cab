/*
 * Same path, query map and ZyBean result as HomeZy2Interface; HomeZyInterface uses the list1 path
 * instead.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.zy.ZyBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeZy3Interface {

    @POST("api/ykProfessional/list")
    Call<ZyBean> postData(@QueryMap Map<String,String> map);
}
