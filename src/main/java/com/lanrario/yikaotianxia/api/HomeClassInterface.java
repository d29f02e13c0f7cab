/*
 * Retrofit POST for the remen goods list, paged by pageNum and pageSize and filtered by free and
 * area, all sent as URL query parameters.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.kc.ClassBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeClassInterface {

    @POST("api/ykGoods/remen")
    Call<ClassBean>postData(@Query("pageNum")int pageNum,
                            @Query("pageSize")int pageSize,
                            @Query("free") int free,
                            @Query("area") String area);
}
