/*
 * Form-encoded Retrofit POST to api/ykUser/passwordBack; phone goes in the URL query string, and
 * password and code go in the body.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 忘记密码
 */
public interface EditPwdInterface {

    /**
     * FormUrlEncoded requires at least one Field parameter; psw and code supply them.
     */
    @FormUrlEncoded
    @POST("api/ykUser/passwordBack")
    Call<BasicBean> postData(@Query("phone")String phone,
                             @Field("password")String psw,
                             @Field("code")String code);
}
