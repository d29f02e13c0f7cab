package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterInterface {

    /**
     * Registration fields are sent from the map as a form body, so the password stays out of the
     * URL.
     */
    @FormUrlEncoded
    @POST("api/ykUser/register")
    Call<BasicBean>postData(@FieldMap Map<String,String> map);
}
