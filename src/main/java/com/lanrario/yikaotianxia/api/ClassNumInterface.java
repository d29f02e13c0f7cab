/*
 * Retrofit POST to api/ykGoods/courses sending the courses string as one query parameter; a null
 * string omits it.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.kc.DialogClassBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 弹框课程要求列表
 */
public interface ClassNumInterface {
    @POST("api/ykGoods/courses")
    Call<DialogClassBean> postData(@Query("courses") String courses);
}
