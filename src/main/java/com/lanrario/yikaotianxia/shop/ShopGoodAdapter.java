/*
 * Binds order-summary rows. Each row shows the goods photo, loaded by Glide with the shared
 * default options into a rounded image, along with the title and the price prefixed with ¥.
 */
package com.lanrario.yikaotianxia.shop;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

import java.util.List;

public class ShopGoodAdapter extends BaseQuickAdapter<NewCarBean.YkCartListBean, BaseViewHolder> {

    public ShopGoodAdapter(int layoutResId, List<NewCarBean.YkCartListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCarBean.YkCartListBean item) {
        // Each row must carry goods; a null goods object throws here.
        NewCarBean.YkCartListBean.YkGoodsBean ykGoods = item.getYkGoods();
        String photo = ykGoods.getPhoto();
        Glide.with(mContext)
                .load(photo)
                .apply(HsOptionUtil.getDefaultOption())
                .into((RoundedImageView) helper.getView(R.id.order_iv));
        String title = ykGoods.getTitle();
        // An empty title skips the set, so a recycled row keeps the previous row's title.
        if(!TextUtils.isEmpty(title)){
            helper.setText(R.id.order_name_tv,title);
        }
        helper.setText(R.id.order_pay_price,"¥"+ykGoods.getPrice());
    }
}
