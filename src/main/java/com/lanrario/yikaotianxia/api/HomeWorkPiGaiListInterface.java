/*
 * Retrofit POST to myHomework; every map entry becomes a URL query parameter, and the reply parses
 * into PiGaiBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.aaversion.work.PiGaiBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeWorkPiGaiListInterface {

    @POST("api/ykHomework/myHomework")
    Call<PiGaiBean> postData(@QueryMap Map<String, String> map);
}
