/*
 * Fills one row per course item with its image, title, a line of keshi and follower count, and two
 * price texts, the second drawn struck through.
 */
package com.lanrario.yikaotianxia.aaversion.province.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class ProBxAdapter extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {
    public ProBxAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean item) {
        TextView textView2 = helper.getView(R.id.item_kc_price_tv2);
        // setFlags replaces all paint flags rather than adding one, so ANTI_ALIAS_FLAG is included
        // to keep text smoothing alongside the strike-through.
        textView2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        String photo = item.getPhoto();
        RoundedImageView imageView = helper.getView(R.id.item_kc_iv);
        Glide.with(mContext).load(photo).apply(HsOptionUtil.getDefaultOption()).into(imageView);
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)){
            helper.setText(R.id.item_kc_name_tv,title);
        }
        String keshi = item.getKeshi();
        // A missing keshi becomes empty, so with 5 buyers the line reads " | 5人关注" instead of
        // starting with "null".
        if (TextUtils.isEmpty(keshi)){
            keshi ="";
        }
        helper.setText(R.id.item_kc_gz_tv,keshi+" | "+item.getBuyNum()+"人关注");
        // The first text shows getPrice and the struck one shows getDingjia, each prefixed with
        // the full-width yuan sign.
        helper.setText(R.id.item_kc_price_tv1,"￥"+item.getPrice());
        helper.setText(R.id.item_kc_price_tv2,"￥"+item.getDingjia());
    }
}
