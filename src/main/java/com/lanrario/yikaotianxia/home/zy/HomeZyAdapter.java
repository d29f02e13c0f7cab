/*
 * Fills one grid cell per ZyDetailsBean with its image, its name tagged by exam kind, and its
 * follower count. MajorActivity creates it with item_zy_lay and hands it rows through setNewData.
 */
package com.lanrario.yikaotianxia.home.zy;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;

public class HomeZyAdapter extends BaseQuickAdapter<ZyDetailsBean, BaseViewHolder> {
    public HomeZyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZyDetailsBean item) {
        if (item != null) {
            String photo = item.getPhoto();
            String name = item.getName();
            int proItype = item.getProItype();
            int peoplenum = item.getPeoplenum();
            if (!TextUtils.isEmpty(photo)) {
                Glide.with(mContext).load(photo).into((RoundedImageView) helper.getView(R.id.zy_image));
            } else {
                // Loading a null model still makes Glide cancel this view's previous request, so a
                // recycled cell doesn't keep another item's image.
                Glide.with(mContext).load((String) null).into((RoundedImageView) helper.getView(R.id.zy_image));
            }
            if (!TextUtils.isEmpty(name)) {
                // proItype 0 appends "(统考)" and any other value appends "(校考)". These match the
                // proItype values 0 and 1 that MajorActivity sends.
                if (proItype == 0) {
                    helper.setText(R.id.zy_title, name + "(统考)");
                } else {
                    helper.setText(R.id.zy_title, name + "(校考)");
                }
            } else {
                helper.setText(R.id.zy_title, "");
            }
            helper.setText(R.id.zy_sum, peoplenum + "人关注");
        }
    }
}
