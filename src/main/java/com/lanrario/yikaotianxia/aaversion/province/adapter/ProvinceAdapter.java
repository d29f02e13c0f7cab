/*
 * Fills one row per province entry: a location badge, follower count, image, name and up to two
 * optional tag labels. The badge depends on the saved current location read from SPUtils on each
 * bind and on the row's position. Every optional view is explicitly shown or hidden so recycled
 * rows carry nothing over.
 */
package com.lanrario.yikaotianxia.aaversion.province.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.province.bean.ProvinceBean;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean.RowsBean, BaseViewHolder> {
    public ProvinceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean.RowsBean item) {
        // The value is read on every bind, so a change to the stored location shows the next time
        // the first row is rebound.
        String currentLocation = SPUtils.getInstance().getString("currentLocation");
        int pos = helper.getAdapterPosition();
        String provinces = item.getProvinces();
        // The badge shows only at adapter position 0 when the province text contains the stored
        // location; stored "A" with provinces "A, B" shows it at position 0 and hides it at
        // position 1 or at -1 when the holder has no position.
        if (pos==0 && !TextUtils.isEmpty(currentLocation) && !TextUtils.isEmpty(provinces) && provinces.contains(currentLocation)){
            helper.getView(R.id.province_suozaidi).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.province_suozaidi).setVisibility(View.GONE);
        }
        int guanzhu = item.getPeoplenums();
        helper.setText(R.id.province_guanzhu_tv, guanzhu+"人关注");
        String photo = item.getPhoto();
        // An empty photo URL clears the image instead of loading.
        RoundedImageView imageView = helper.getView(R.id.province_iv);
        if(!TextUtils.isEmpty(photo)){
            Glide.with(mContext).load(photo).into(imageView);
        }else{
            // Clearing cancels any pending load into this reused view, so an earlier item's image
            // cannot land after the drawable is set to null.
            Glide.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
        }
        // An empty name leaves the reused row's earlier text in place.
        if (!TextUtils.isEmpty(provinces)){
            helper.setText(R.id.province_name_tv,provinces);
        }
        String jianzhang = item.getJianzhang();
        // Each tag is shown with its text when non-empty and hidden otherwise, so a recycled row
        // never keeps a stale tag.
        if (!TextUtils.isEmpty(jianzhang)){
            helper.setText(R.id.province_tab_tv1,jianzhang);
            helper.getView(R.id.province_tab_tv1).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.province_tab_tv1).setVisibility(View.GONE);
        }
        String chengji = item.getChengji();
        if (!TextUtils.isEmpty(chengji)){
            helper.setText(R.id.province_tab_tv2,chengji);
            helper.getView(R.id.province_tab_tv2).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.province_tab_tv2).setVisibility(View.GONE);
        }
    }
}
