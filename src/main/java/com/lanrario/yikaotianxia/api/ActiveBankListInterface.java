/*
 * Retrofit POST to api/ykUserReal/list whose map entries all become URL query parameters; a null
 * key or value is rejected.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.tiku.NewActivateBankBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 激活题库列表
 */
public interface ActiveBankListInterface {

    @POST("api/ykUserReal/list")
    Call<NewActivateBankBean> postData(@QueryMap Map<String, String> map);
}
