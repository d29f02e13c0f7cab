/*
 * Renders chat messages with one row layout that holds both a left and a right block, and shows
 * only one block per item by its type. Type 1 shows ll_left and fills the views whose ids end in
 * 1. Type 2 shows ll_right and fills those ending in 2. In either block, the avatar is loaded
 * circle-cropped through Glide, or the default user icon is used when headUrl is empty. Any other
 * type changes neither block, so a recycled row keeps what it showed before.
 */
package com.lanrario.yikaotianxia.live;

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

public class ChatItemTwoAdapter extends BaseQuickAdapter<CustomAudienceInfo,BaseViewHolder>{

    /**
     * The int is the row layout resource id, not a list, so the adapter starts with no items.
     */
    public ChatItemTwoAdapter(int data) {
        super(data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CustomAudienceInfo item) {
        LinearLayout llLeft = helper.getView(R.id.ll_left);
        LinearLayout llRight = helper.getView(R.id.ll_right);
        int itemType = item.getItemType();

        if (itemType == 1) {
            // Hiding the other block is needed because rows are recycled: a view that last showed
            // a right-side message would otherwise show both blocks.
            llLeft.setVisibility(View.VISIBLE);
            llRight.setVisibility(View.GONE);
            ImageView chatHeadIv1 = helper.getView(R.id.chat_head_iv1);
            // Loading the default icon on an empty URL replaces any avatar left from the previous
            // message in this view.
            if (!TextUtils.isEmpty(item.headUrl)) {
                Glide.with(mContext)
                        .load(item.headUrl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(chatHeadIv1);
            } else {
                Glide.with(mContext)
                        .load(R.drawable.default_user_icon)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(chatHeadIv1);
            }
            // The name, time and message are cleared when empty.
            if(!TextUtils.isEmpty(item.name)){
                helper.setText(R.id.chat_name_tv1,item.name);
            }else{
                helper.setText(R.id.chat_name_tv1,"");
            }
            if(!TextUtils.isEmpty(item.time)){
                helper.setText(R.id.chat_time_tv1,item.time);
            }else{
                helper.setText(R.id.chat_time_tv1,"");
            }
            if(!TextUtils.isEmpty(item.msg)){
                helper.setText(R.id.chat_content_tv1,item.msg);
            }else{
                helper.setText(R.id.chat_content_tv1,"");
            }
        } else if (itemType == 2) {
            // This is the mirror of the left case, so a recycled left-side row loses its left
            // block.
            llLeft.setVisibility(View.GONE);
            llRight.setVisibility(View.VISIBLE);
            ImageView chatHeadIv = helper.getView(R.id.chat_head_iv2);
            // The right block's avatar follows the same rule as the left one, with the default
            // icon loaded when headUrl is empty.
            if (!TextUtils.isEmpty(item.headUrl)) {
                Glide.with(mContext)
                        .load(item.headUrl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(chatHeadIv);
            } else {
                Glide.with(mContext)
                        .load(R.drawable.default_user_icon)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(chatHeadIv);
            }
            // Name, time and message are cleared when empty, using the ids that end in 2.
            if(!TextUtils.isEmpty(item.name)){
                helper.setText(R.id.chat_name_tv2,item.name);
            }else{
                helper.setText(R.id.chat_name_tv2,"");

            }
            if(!TextUtils.isEmpty(item.time)){
                helper.setText(R.id.chat_time_tv2,item.time);
            }else{
                helper.setText(R.id.chat_time_tv2,"");
            }
            if(!TextUtils.isEmpty(item.msg)){
                helper.setText(R.id.chat_content_tv2,item.msg);
            }else{
                helper.setText(R.id.chat_content_tv2,"");
            }

        }

    }
}
