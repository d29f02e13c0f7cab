/*
 * Binds ClassDetailsBean records into class-listing rows with photo1, a title, a keshi and
 * follower line, and two prices. The original price is struck through. Here both prices come back
 * as doubles and print in Java's double format, so a price of 99 renders as "¥99.0".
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

public class HomeTkBxAdapter extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {

    public HomeTkBxAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean item) {

        TextView view = helper.getView(R.id.item_bc_price_tv2);
        helper.getView(R.id.view_parent);

        // 原价加删除线
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG + Paint.ANTI_ALIAS_FLAG);

        String photo1 = item.getPhoto1();
        RoundedImageView imageView = helper.getView(R.id.item_bx_iv);
        RequestOptions defaultOption = HsOptionUtil.getDefaultOption();
        Glide.with(mContext).load(photo1).apply(defaultOption).into(imageView);

        String title = item.getTitle();
        // An empty title is not written at all, so the view keeps whatever text it already held.
        if (!TextUtils.isEmpty(title)) {
            helper.setText(R.id.item_title_tv, title);
        }
        //item_keshi_tv
        String keshi = item.getKeshi();
        if (TextUtils.isEmpty(keshi)) {
            keshi = "";
        }
        // keshi defaults to "", so buyNum 6 with no keshi shows " | 6人关注".
        helper.setText(R.id.item_keshi_tv, keshi + " | " + item.getBuyNum() + "人关注");

        double price = item.getPrice();
        double dingjia = item.getDingjia();
        // String concatenation formats the double itself, so 12.5 shows as "¥12.5" and 120 as
        // "¥120.0".
        helper.setText(R.id.item_bc_price_tv1, "¥" + price);
        helper.setText(R.id.item_bc_price_tv2, "¥" + dingjia);

    }
}
