/*
 * Retrofit POST to the myScore endpoint with map entries as query parameters, parsed into
 * RecordBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.record.RecordBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MineRecordInterface {

    @POST("api/ykScore/myScore")
    Call<RecordBean> postData(@QueryMap Map<String, String> map);
}
