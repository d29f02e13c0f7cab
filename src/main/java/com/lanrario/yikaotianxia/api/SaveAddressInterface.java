/*
 * Retrofit POST adding a user address; all map entries travel as URL query parameters, and the
 * reply parses into BasicBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SaveAddressInterface {

    @POST("api/ykUserAddr/add")
    Call<BasicBean>postData(@QueryMap Map<String,String> map);
}
