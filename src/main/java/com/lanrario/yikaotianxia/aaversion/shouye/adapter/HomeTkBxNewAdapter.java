/*
 * Binds YkGoodsTui records into class-listing rows that use the same view ids as HomeTkBxAdapter.
 * Each row gets photo1, a title, a keshi and follower line, and two prices, the second struck
 * through. Prices arrive as strings. Empty ones blank their view, and the rest are parsed to
 * double and printed behind the halfwidth ¥ sign.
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

public class HomeTkBxNewAdapter extends BaseQuickAdapter<YkGoodsTui, BaseViewHolder> {

    public HomeTkBxNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, YkGoodsTui item) {

        TextView view = helper.getView(R.id.item_bc_price_tv2);
        helper.getView(R.id.view_parent);

        // 原价加删除线
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG + Paint.ANTI_ALIAS_FLAG);

        // photo1 is used here. The other YkGoodsTui adapters, which build course rows, read photo
        // instead.
        String photo1 = item.getPhoto1();
        RoundedImageView imageView = helper.getView(R.id.item_bx_iv);
        RequestOptions defaultOption = HsOptionUtil.getDefaultOption();
        Glide.with(mContext).load(photo1).apply(defaultOption).into(imageView);

        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            helper.setText(R.id.item_title_tv, title);
        } else {
            // Clearing on an empty title stops a recycled row from showing a previous item's
            // title.
            helper.setText(R.id.item_title_tv, "");
        }
        //item_keshi_tv
        String keshi = item.getKeshi();
        if (TextUtils.isEmpty(keshi)) {
            keshi = "";
        }
        // An empty keshi becomes "", so buyNum 9 gives " | 9人关注".
        helper.setText(R.id.item_keshi_tv, keshi + " | " + item.getBuyNum() + "人关注");

        // Both prices are parsed before either is shown. A null or empty value leaves that price text
        // blank; a non-numeric value in either one throws before any price text is set.
        String price = TextUtils.isEmpty(item.getPrice()) ? "" : "¥" + Double.parseDouble(item.getPrice());
        // Parsing normalises the number, so "12.50" prints as "¥12.5" and "80" as "¥80.0".
        String dingjia = TextUtils.isEmpty(item.getDingjia()) ? "" : "¥" + Double.parseDouble(item.getDingjia());
        helper.setText(R.id.item_bc_price_tv1, price);
        helper.setText(R.id.item_bc_price_tv2, dingjia);

    }
}
