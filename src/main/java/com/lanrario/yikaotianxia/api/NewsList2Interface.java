/*
 * Fixed-parameter form of NewsListInterface: same information list path, with only zixuntype sent
 * as a query parameter.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.home.zx.InformationListBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewsList2Interface {

    @POST("api/ykInformation/list")
    Call<InformationListBean> postData2(@Query("zixuntype") int zixuntype);
}
