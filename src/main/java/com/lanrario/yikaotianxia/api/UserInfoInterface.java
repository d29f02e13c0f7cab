/*
 * Retrofit endpoint that POSTs a user id as the id query parameter to api/ykUser/info and returns
 * a UserInfoBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.login.UserInfoBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserInfoInterface {
    /**
     * 获取数据
     * id；//用户id
     */
    @POST("api/ykUser/info")
    Call<UserInfoBean> postData(@Query("id") int id);
}
