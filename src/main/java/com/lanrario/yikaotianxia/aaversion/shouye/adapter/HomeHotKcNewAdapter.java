/*
 * Binds YkGoodsTui records into course rows with a photo, a title, a keshi and follower line, a
 * current price and a struck-through original price. Each price string is first checked for null
 * or whitespace-only content, which clears its view. Any other value is parsed with
 * Double.parseDouble and printed in Java's double format behind ￥.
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

public class HomeHotKcNewAdapter extends BaseQuickAdapter<YkGoodsTui, BaseViewHolder> {

    public HomeHotKcNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, YkGoodsTui item) {
        TextView textView = helper.getView(R.id.item_kc_price_tv2);
        // setFlags overwrites the paint's existing flags. The sum works because the two flag
        // constants occupy different bits.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG + Paint.ANTI_ALIAS_FLAG);



        String photo = item.getPhoto();
        RoundedImageView roundedImageView = helper.getView(R.id.item_kc_iv);
        RequestOptions defaultOption = HsOptionUtil.getDefaultOption();
        // Glide cancels any pending load on this recycled view before it loads the new photo.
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
        // keshi falls back to "", so buyNum 8 with no keshi shows " | 8人关注".
        helper.setText(R.id.item_kc_gz_tv, keshi + " | " + item.getBuyNum() + "人关注");

        // 现价
        String priceStr = item.getPrice();
        // A null or blank price shows nothing; the parse throws on a non-numeric price. A value of
        // "120" displays as "￥120.0".
        if (priceStr == null || priceStr.trim().isEmpty()) {
            helper.setText(R.id.item_kc_price_tv1, "");
        } else {
            // parseDouble trims whitespace itself, so " 8 " prints as "￥8.0". Whitespace-only
            // input never reaches this line because the check above handles it.
            double price = Double.parseDouble(priceStr);
            helper.setText(R.id.item_kc_price_tv1, "￥" + price);
        }
        // #原价
        String dingjiaStr = item.getDingjia();
        // dingjia is handled the same way and shown in the struck-through view.
        if (dingjiaStr == null || dingjiaStr.trim().isEmpty()) {
            helper.setText(R.id.item_kc_price_tv2, "");
        } else {
            double dingjia = Double.parseDouble(dingjiaStr);
            helper.setText(R.id.item_kc_price_tv2, "￥" + dingjia);
        }

    }
}
