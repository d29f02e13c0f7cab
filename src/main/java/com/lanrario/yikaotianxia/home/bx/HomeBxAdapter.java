/*
 * Fills one row of a class list from a ClassDetailsBean with title, price, follower count, photo
 * and a class label. Every field except the title is overwritten or cleared on each bind, so
 * recycled rows carry nothing over.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;

public class HomeBxAdapter extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {
    public HomeBxAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean item) {
        // A null item leaves the recycled row as it was.
        if (item != null) {
            String title = item.getTitle();
            if (!TextUtils.isEmpty(title)) {
                helper.setText(R.id.item_bx_title, title);
            }
            // Example: a price of 99.0 shows as "￥99.0元".
            String mPrice = "￥" + item.getPrice() + "元";
            helper.setText(R.id.item_bx_price, mPrice);
            helper.setText(R.id.item_bx_gz, item.getBuyNum() + "人关注");
            String img = item.getPhoto();
            // No placeholder is set. An empty photo clears the image the recycled view
            // already shows.
            if (!TextUtils.isEmpty(img)) {
                Glide.with(mContext).load(img).into((RoundedImageView) helper.getView(R.id.item_bx_iv));
            } else {
                Glide.with(mContext).load((String) null).into((RoundedImageView) helper.getView(R.id.item_bx_iv));
            }
            String mSyStr = item.getBanxin();
            // An empty label is written as "" so that the previous row's label does not linger.
            if (!TextUtils.isEmpty(mSyStr)) {
                helper.setText(R.id.ban_item_xing, mSyStr);
            } else {
                helper.setText(R.id.ban_item_xing, "");
            }
        }
    }
}
