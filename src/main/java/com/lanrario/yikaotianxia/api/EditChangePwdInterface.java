/*
 * Form-encoded Retrofit POST to api/ykUser/editpassword where phone travels in the URL query
 * string and both passwords go in the request body.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 修改掌握更换密码
 */
public interface EditChangePwdInterface {

    /**
     * The code argument is sent as the form field oldpassword, and psw as password.
     */
    @FormUrlEncoded
    @POST("api/ykUser/editpassword")
    Call<BasicBean> postData(@Query("phone")String phone, @Field("oldpassword")String code, @Field("password")String psw);
}
