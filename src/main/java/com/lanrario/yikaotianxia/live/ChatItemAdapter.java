/*
 * Renders chat messages in two row layouts picked by each item's type: type 1 uses the left layout
 * and type 2 the right one. convert fills the same four view ids without checking the type, so
 * both layouts must contain all four. The avatar is loaded circle-cropped through Glide, and name,
 * time and message are copied in as text.
 */
package com.lanrario.yikaotianxia.live;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.live.bean.CustomAudienceInfo;

import java.util.List;

public class ChatItemAdapter extends BaseMultiItemQuickAdapter<CustomAudienceInfo,BaseViewHolder>{

    public ChatItemAdapter(List<CustomAudienceInfo> data) {
        super(data);
        // These type numbers must match what CustomAudienceInfo.getItemType returns for each
        // message.
        addItemType(1, R.layout.room_chatview_item_left);
        addItemType(2, R.layout.room_chatview_item_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomAudienceInfo item) {
        // A null entry leaves the recycled row showing its previous content.
        if(item==null){
            return;
        }
        int itemType = item.getItemType();
        TextView chatNameTv = helper.getView(R.id.chat_name_tv);
        TextView chatTimeTv = helper.getView(R.id.chat_time_tv);
        TextView chatContentTv = helper.getView(R.id.chat_content_tv);
        ImageView chatHeadIv = helper.getView(R.id.chat_head_iv);
        // When headUrl is empty, the default icon is loaded explicitly so that a recycled row does
        // not keep the previous sender's avatar.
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
        // An empty name, time or message clears the text the recycled view last showed.
        if(!TextUtils.isEmpty(item.name)){
            chatNameTv.setText(item.name);
        }else{
            chatNameTv.setText("");
        }
        if(!TextUtils.isEmpty(item.time)){
            chatTimeTv.setText(item.time);
        }else{
            chatTimeTv.setText("");
        }
        if(!TextUtils.isEmpty(item.msg)){
            chatContentTv.setText(item.msg);
        }else{
            chatContentTv.setText("");
        }

    }
}
