/*
 * Retrofit POST to send-message with the mobile number as a query parameter, parsed into
 * GetCodeBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.login.GetCodeBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PhoneCodeInterface {

    @POST("api/ykUser/send-message")
    Call<GetCodeBean>postData(@Query("mobile")String mobile);
}
