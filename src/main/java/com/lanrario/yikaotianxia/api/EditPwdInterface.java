package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 忘记密码
 */
public interface EditPwdInterface {

    @POST("api/ykUser/passwordBack")
    Call<BasicBean> postData(@Query("phone")String phone,
                             @Query("password")String psw);
}
