/*
 * Retrofit endpoint that records video study time: it POSTs userId, videoId, courseId and the time
 * string as query parameters to api/ykUserVideo/add and returns a BasicBean.
 */
package com.lanrario.yikaotianxia.api;

import com.lanrario.yikaotianxia.bean.BasicBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VideoStudyTimeInterface {
    /**
     * 获取数据
     * userId; //用户id
     * videoId; //视频id
     * courseId; //课程id
     * time; //学习时长
     */
    @POST("api/ykUserVideo/add")
    Call<BasicBean> postData(@Query("userId") int userId, @Query("videoId") int videoId, @Query("courseId") int courseId, @Query("time") String time);
}
