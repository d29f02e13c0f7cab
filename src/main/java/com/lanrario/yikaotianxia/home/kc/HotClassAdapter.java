/*
 * Fills one hot-course row: title, professional name with exam-type suffix, cover, price, buy
 * count and an optional preferential text. When the title, photo or preferential text is empty,
 * its view is cleared or hidden, so a recycled row shows none of its old values except the type
 * label when the professional bean is null.
 */
package com.lanrario.yikaotianxia.home.kc;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

public class HotClassAdapter extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {

    public HotClassAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassDetailsBean item) {
        if(item!=null){
            String title = item.getTitle();
            if(!TextUtils.isEmpty(title)){
                helper.setText(R.id.item_class_title_tv,title);
            }else {
                helper.setText(R.id.item_class_title_tv,"");
            }
            YkProfessionalBean ykProfessional = item.getYkProfessional();
            // Without a professional bean the type view keeps its earlier text. proItype 0 gets
            // the first suffix, and any other value gets the second.
            if(ykProfessional!=null){

                String name = ykProfessional.getName();
                int proItype = ykProfessional.getProItype();
                if(proItype==0){
                    helper.setText(R.id.item_class_type_tv,name+"(统考)");

                }else {
                    helper.setText(R.id.item_class_type_tv,name+"(校考)");

                }

            }
            String photo = item.getPhoto();
            double price = item.getPrice();
            if(!TextUtils.isEmpty(photo)){
                // An empty photo clears the image instead of loading. Unlike the free lists, no placeholder
                // options are applied here.
                Glide.with(mContext).load(photo).into((RoundedImageView)helper.getView(R.id.item_class_iv));
            }else {
                RoundedImageView iv = helper.getView(R.id.item_class_iv);
                // clear cancels any request still pending on this recycled view, so an older load
                // cannot fill it later. setImageDrawable(null) then empties it.
                Glide.with(mContext).clear(iv);
                iv.setImageDrawable(null);
            }
            // price is a double joined to a string, so 99 shows as "99.0".
            helper.setText(R.id.item_class_price_tv, ""+price);

            int buyNum = item.getBuyNum();
            // buyNum is an int and is always written, e.g. 0 gives "0人关注".
            helper.setText(R.id.item_class_buy_tv,buyNum+"人关注");
            String preferential = item.getPreferential();
            TextView mj_tv = helper.getView(R.id.item_class_mj_tv);
            // GONE frees the view's space. Since rows are recycled, each branch sets the
            // visibility explicitly.
            if(!TextUtils.isEmpty(preferential)){
                mj_tv.setVisibility(View.VISIBLE);
                mj_tv.setText(preferential);

            }else {
                mj_tv.setVisibility(View.GONE);

            }
        }
    }
}
