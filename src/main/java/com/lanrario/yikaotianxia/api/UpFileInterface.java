/*
 * Retrofit multipart upload to api/common/upload: each map key names one part and its RequestBody
 * supplies that part's content, and the reply is parsed as UpFileBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.aaversion.work.UpFileBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface UpFileInterface {
    /**
     * 上传文件
     */
    @Multipart
    @POST("api/common/upload")
    Call<UpFileBean> postUpLoad(@PartMap() Map<String, RequestBody> params);
}
