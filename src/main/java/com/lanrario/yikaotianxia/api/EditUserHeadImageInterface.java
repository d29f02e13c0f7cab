/*
 * Retrofit multipart POST for a user's portrait: the id goes in the URL query, and each map entry
 * is sent as one part named by its key.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface EditUserHeadImageInterface {

    @Multipart
    @POST("api/ykUser/updatePortrait")
    Call<BasicBean> postData(@Query("id") int id,
                             @PartMap Map<String, RequestBody> requestBody);
}
