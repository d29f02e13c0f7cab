/*
 * Retrofit POST to the score baogao endpoint for a userId and pId, both query parameters, into
 * DataReportBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.mine.DataReportBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MineReportInterface {

    @POST("api/ykScore/baogao")
    Call<DataReportBean> postData(@Query("userId") int userid,
                                  @Query("pId") int pId);
}
