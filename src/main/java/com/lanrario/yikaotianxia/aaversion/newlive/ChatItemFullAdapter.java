/*
 * Renders chat messages in a list where each row layout holds both a left-hand and a right-hand
 * message block. convert reads the item's type, shows the matching block and hides the other, then
 * fills that block's avatar, name, time and message views. Both branches set every view they own:
 * they load a circle-cropped avatar from headUrl or a default icon, and write empty text for
 * missing fields. As a result a recycled row carries nothing over from its previous item.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.live.bean.CustomAudienceInfo;

public class ChatItemFullAdapter extends BaseQuickAdapter<CustomAudienceInfo, BaseViewHolder> {

    public ChatItemFullAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomAudienceInfo item) {
        LinearLayout llLeft = helper.getView(R.id.ll_left);
        LinearLayout llRight = helper.getView(R.id.ll_right);
        int itemType = item.getItemType();
        // Holds a drawable resource id, and Glide treats an Integer passed to load as a resource
        // id rather than a URL.
        Integer drawable;
        switch (itemType) {
            case 1:
                // Both visibilities are set because the recycled row may last have shown the other
                // side.
                llLeft.setVisibility(View.VISIBLE);
                llRight.setVisibility(View.GONE);
                ImageView headIv = helper.getView(R.id.chat_head_iv1);
                // TextUtils.isEmpty is true for both null and "", so either one falls back to the
                // default icon.
                if (!TextUtils.isEmpty(item.headUrl)) {
                    // CircleCrop cuts the avatar to a circle. The default icon gets the same
                    // transform, so both cases look alike.
                    Glide.with(mContext).load(item.headUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIv);
                } else {
                    drawable = R.drawable.default_user_icon;
                    Glide.with(mContext).load(drawable).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIv);
                }
                // A missing name is written as empty text rather than skipped, for the same
                // recycling reason as time and message.
                if (!TextUtils.isEmpty(item.name)) {
                    helper.setText(R.id.chat_name_tv1, item.name);
                } else {
                    helper.setText(R.id.chat_name_tv1, "");
                }
                // Time and message are set when non-empty and cleared otherwise, so a recycled
                // view never keeps the previous text.
                if (!TextUtils.isEmpty(item.time)) {
                    helper.setText(R.id.chat_time_tv1, item.time);
                } else {
                    helper.setText(R.id.chat_time_tv1, "");
                }
                if (!TextUtils.isEmpty(item.msg)) {
                    helper.setText(R.id.chat_content_tv1, item.msg);
                } else {
                    helper.setText(R.id.chat_content_tv1, "");
                }
                break;
            case 2:
                llLeft.setVisibility(View.GONE);
                // Mirrors type 1: the left block is hidden, the right one shown, and the same fill
                // steps target the right-hand view ids.
                llRight.setVisibility(View.VISIBLE);
                ImageView headIv1 = helper.getView(R.id.chat_head_iv2);
                if (!TextUtils.isEmpty(item.headUrl)) {
                    Glide.with(mContext).load(item.headUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIv1);
                } else {
                    drawable = R.drawable.default_user_icon;
                    Glide.with(mContext).load(drawable).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIv1);
                }
                if (!TextUtils.isEmpty(item.name)) {
                    helper.setText(R.id.chat_name_tv2, item.name);
                } else {
                    helper.setText(R.id.chat_name_tv2, "");
                }
                if (!TextUtils.isEmpty(item.time)) {
                    helper.setText(R.id.chat_time_tv2, item.time);
                } else {
                    helper.setText(R.id.chat_time_tv2, "");
                }
                if (!TextUtils.isEmpty(item.msg)) {
                    helper.setText(R.id.chat_content_tv2, item.msg);
                } else {
                    helper.setText(R.id.chat_content_tv2, "");
                }
                break;
        }
    }
}
