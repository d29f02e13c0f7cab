package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.login.LoginBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FastLoginInterface {

    /**
     * Both values are sent as query parameters named phone and phoneno.
     */
    @POST("api/ykUser/yanzlogin")
    Call<LoginBean> postData(@Query("phone") String phone,
                             @Query("phoneno") String aphoneno);
}
