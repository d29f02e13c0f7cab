/*
 * Fills each row of an order's goods list with a thumbnail loaded by Glide using the shared
 * default options, the title, the quantity and the unit price; the caller supplies the row layout.
 */
package com.lanrario.yikaotianxia.order;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetailsInfo.YkOrderBean.YkGoodsBean, BaseViewHolder> {
    public OrderDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsInfo.YkOrderBean.YkGoodsBean item) {
        // A null item leaves the row's views exactly as they were.
        if (item != null) {
            String photo = item.getPhoto();
            Glide.with(mContext).load(
                    photo).apply(HsOptionUtil.
                    getDefaultOption()).
                    into((RoundedImageView) helper.getView(R.id.order_iv));
            String title = item.getTitle();
            // A null or empty title sets the text to empty, so a recycled row does not keep the
            // previous item's title.
            if (!TextUtils.isEmpty(title)) {
                helper.setText(R.id.order_name_tv, title);
            } else {
                helper.setText(R.id.order_name_tv, "");
            }

            // The values are concatenated without formatting, e.g. a goodNum of 2 and a price of
            // 39.9 show as "×2" and "¥39.9".
            helper.setText(R.id.order_total_tv, "×" + item.getGoodNum());
            helper.setText(R.id.order_pay_price, "¥" + item.getPrice());
        }
    }
}
