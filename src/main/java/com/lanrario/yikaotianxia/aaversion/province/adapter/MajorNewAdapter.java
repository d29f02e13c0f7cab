/*
 * Fills one row per major with its image, name and follower count, loading the image without extra
 * request options.
 */
package com.lanrario.yikaotianxia.aaversion.province.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;

public class MajorNewAdapter extends BaseQuickAdapter<ZyDetailsBean, BaseViewHolder> {
    public MajorNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZyDetailsBean item) {
        if(item!=null){
            String photo = item.getPhoto();
            String name = item.getName();
            int peoplenum = item.getPeoplenum();
            RoundedImageView imageView = helper.getView(R.id.item_major_iv);
            Glide.with(mContext).load(photo).into(imageView);
            // An empty name keeps the reused row's earlier text, while the follower count is
            // always rewritten, so 0 shows "0人关注".
            if (!TextUtils.isEmpty(name)){
                helper.setText(R.id.item_major_name_tv,name);
            }

            helper.setText(R.id.item_major_gz_tv,peoplenum+"人关注");
        }
    }
}
