/*
 * Binds ClassDetailsBean course records into list rows whose layout id comes from the constructor.
 * BaseQuickAdapter calls convert once for each bound row. For each row, convert strikes through
 * the original-price view, loads the photo with Glide, fills the title and a keshi plus
 * follower-count line, and then writes both prices behind a fullwidth ￥ sign without parsing them.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class HomeHotKcAdapter extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {

    public HomeHotKcAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean item) {
        TextView textView = helper.getView(R.id.item_kc_price_tv2);
        // setFlags replaces every flag the paint already had. The two constants are separate bits,
        // so adding them gives the same value as OR-ing them.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG + Paint.ANTI_ALIAS_FLAG);

        String photo = item.getPhoto();
        RoundedImageView roundedImageView = helper.getView(R.id.item_kc_iv);
        RequestOptions defaultOption = HsOptionUtil.getDefaultOption();
        // Rows are recycled, and Glide cancels any earlier load still pending on this view before
        // it starts the new one.
        Glide.with(mContext).load(photo).apply(defaultOption).into(roundedImageView);

        String title = item.getTitle();
        // An empty title clears the view's current text.
        if (!TextUtils.isEmpty(title)) {
            helper.setText(R.id.item_kc_name_tv, title);
        } else {
            helper.setText(R.id.item_kc_name_tv, "");
        }

        String keshi = item.getKeshi();
        if (TextUtils.isEmpty(keshi)) {
            keshi = "";
        }
        // A null or empty keshi becomes "", so an empty keshi with buyNum 12 renders " | 12人关注".
        helper.setText(R.id.item_kc_gz_tv, keshi + " | " + item.getBuyNum() + "人关注");

        // 现价
        helper.setText(R.id.item_kc_price_tv1, "￥" + item.getPrice());
        // #原价
        helper.setText(R.id.item_kc_price_tv2, "￥" + item.getDingjia());

    }
}
