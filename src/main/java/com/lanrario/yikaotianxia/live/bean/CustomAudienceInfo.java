package com.lanrario.yikaotianxia.live.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One chat line of a live room. type 1 is a received message, 2 one sent by this user; it picks the
 * row layout.
 */
public class CustomAudienceInfo implements MultiItemEntity {
    public String headUrl;
    public String name;
    public String time;
    public String msg;
    public int type;

    @Override
    public int getItemType() {
        return type;
    }
}
