/*
 * Binds YkGoodsTui recommendation records into course rows. Each row shows an applicable-region
 * line, the photo, the title, a keshi and follower line, and two prices. Both prices go through
 * formatPrice, which parses them as doubles and returns an empty string when parsing fails, so a
 * malformed price never throws out of convert.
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
import com.lanrario.yikaotianxia.model.YkGoodsTui;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class HomeHotKcAdapterArea extends BaseQuickAdapter<YkGoodsTui, BaseViewHolder> {

    public HomeHotKcAdapterArea(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, YkGoodsTui item) {
        TextView textView = helper.getView(R.id.item_kc_price_tv2);
        // The original-price view gets strike-through plus anti-aliasing. setFlags overwrites any
        // other paint flags that view had.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG + Paint.ANTI_ALIAS_FLAG);

        String area = item.getArea();
        // area takes precedence over schoolName. When both are empty, the view is cleared.
        if (!TextUtils.isEmpty(area)) {
            helper.setText(R.id.item_kc_shiyong, "适用地区:" + area);
        } else {
            //schoolName
            String schoolName = item.getSchoolName();
            if (!TextUtils.isEmpty(schoolName)) {
                helper.setText(R.id.item_kc_shiyong, "适用地区:" + schoolName);
            } else {
                helper.setText(R.id.item_kc_shiyong, "");
            }
        }

        String photo = item.getPhoto();
        RoundedImageView roundedImageView = helper.getView(R.id.item_kc_iv);
        RequestOptions defaultOption = HsOptionUtil.getDefaultOption();
        Glide.with(mContext).load(photo).apply(defaultOption).into(roundedImageView);


        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            helper.setText(R.id.item_kc_name_tv, title);
        } else {
            helper.setText(R.id.item_kc_name_tv, "");
        }

        String keshi = item.getKeshi();
        if (TextUtils.isEmpty(keshi)) {
            keshi = "";
        }
        // An empty keshi is replaced by "", so buyNum 5 renders " | 5人关注".
        helper.setText(R.id.item_kc_gz_tv, keshi + " | " + item.getBuyNum() + "人关注");

        // 现价
        String price = formatPrice(item.getPrice());
        // A null or non-numeric price leaves the view empty. A parsed double always prints
        // with a decimal, so "99" shows as "￥99.0".
        helper.setText(R.id.item_kc_price_tv1, price);
        // #原价
        String dingjia = formatPrice(item.getDingjia());
        helper.setText(R.id.item_kc_price_tv2, dingjia);

    }

    /**
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on text
     * such as "abc", and both map to "". It trims surrounding whitespace and accepts exponents, so
     * " 5 " gives "￥5.0" and "1e2" gives "￥100.0".
     */
    private static String formatPrice(String value) {
        try {
            return "￥" + Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return "";
        }
    }
}
