package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.login.LoginBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginAdminInterface {

    /**
     * Phone and phoneno are sent as query parameters; the password goes in the form body, out of
     * the URL.
     */
    @FormUrlEncoded
    @POST("api/ykUser/login")
    Call<LoginBean> postData(@Query("phone") String phone,
                             @Field("password") String password,
                             @Query("phoneno") String phoneno);
}
