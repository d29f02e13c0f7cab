package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.login.LoginBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FastLoginInterface {

    /**
     * Phone and phoneno are sent as query parameters; the SMS code goes in the form body, for the
     * server to check.
     */
    @FormUrlEncoded
    @POST("api/ykUser/yanzlogin")
    Call<LoginBean> postData(@Query("phone") String phone,
                             @Query("phoneno") String aphoneno,
                             @Field("code") String code);
}
