package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.login.LoginBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginAdminInterface {

    /**
     * Phone, password and phoneno are all sent as query parameters in the URL.
     */
    @POST("api/ykUser/login")
    Call<LoginBean> postData(@Query("phone") String phone,
                             @Query("password") String password,
                             @Query("phoneno") String phoneno);
}
