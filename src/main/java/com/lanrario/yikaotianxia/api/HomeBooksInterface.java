/*
 * Retrofit POST to the tuijian goods endpoint with a query map, parsed into BookBean;
 * HomeBxInterface shares the path.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.book.BookBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeBooksInterface {

    @POST("api/ykGoods/tuijian")
    Call<BookBean>postData(@QueryMap Map<String,String> map);
}
