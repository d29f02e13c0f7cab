package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RegisterInterface {

    /**
     * Registration fields are sent as query parameters from the map, not as a form body.
     */
    @POST("api/ykUser/register")
    Call<BasicBean>postData(@QueryMap Map<String,String> map);
}
