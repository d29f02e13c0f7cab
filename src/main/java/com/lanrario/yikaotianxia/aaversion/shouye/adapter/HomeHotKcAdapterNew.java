/*
 * Binds ClassKeChengBean course records into list rows. Each row gets the photo loaded by Glide,
 * the title, a keshi and follower-count line, and two prices. The prices are concatenated behind a
 * fullwidth ￥ exactly as the bean returns them, with the second price view struck through.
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
import com.lanrario.yikaotianxia.model.ClassKeChengBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class HomeHotKcAdapterNew extends BaseQuickAdapter<ClassKeChengBean, BaseViewHolder> {

    public HomeHotKcAdapterNew(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassKeChengBean item) {
        TextView textView = helper.getView(R.id.item_kc_price_tv2);
        // setFlags replaces the paint's whole flag set. The strike-through and anti-alias
        // constants are distinct bits, so their sum equals their bitwise OR.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG + Paint.ANTI_ALIAS_FLAG);

        String photo = item.getPhoto();
        RoundedImageView roundedImageView = helper.getView(R.id.item_kc_iv);
        RequestOptions defaultOption = HsOptionUtil.getDefaultOption();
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
        // A null or empty keshi is turned into "", so keshi "A" with buyNum 3 gives "A | 3人关注" and
        // an empty one gives " | 3人关注".
        helper.setText(R.id.item_kc_gz_tv, keshi + " | " + item.getBuyNum() + "人关注");

        // 现价
        helper.setText(R.id.item_kc_price_tv1, "￥" + item.getPrice());
        // #原价
        helper.setText(R.id.item_kc_price_tv2, "￥" + item.getDingjia());

    }
}
