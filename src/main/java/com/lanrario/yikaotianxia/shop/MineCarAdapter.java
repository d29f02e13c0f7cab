/*
 * Fills one shopping-cart row from a NewCarBean.YkCartListBean: check box state, goods image,
 * title and price, quantity text, and an ll_add block shown only for goods of type "3". It
 * registers the check box, minus, plus and delete views as child click targets, so the reactions
 * come from whoever sets the adapter's item-child click listener.
 */
package com.lanrario.yikaotianxia.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;

public class MineCarAdapter extends BaseQuickAdapter<NewCarBean.YkCartListBean, BaseViewHolder> {


    public MineCarAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewCarBean.YkCartListBean item) {
        // A null item leaves the reused row showing whatever it held before.
        if (item != null){
            LinearLayout llAdd = helper.getView(R.id.ll_add);
            CheckBox cbAll = helper.getView(R.id.sho_ches);
            cbAll.setChecked(item.isChecked());
            NewCarBean.YkCartListBean.YkGoodsBean ykGoods = item.getYkGoods();
            // Without goods, the image, title, price and ll_add visibility keep the values of the
            // row's previous item.
            if (ykGoods != null){
                String photo = ykGoods.getPhoto();
                // mContext is the adapter's context from BaseQuickAdapter; Glide loads the photo
                // URL or path into the row image.
                Glide.with(mContext).load(photo).into((RoundedImageView) helper.getView(R.id.car_iv));
                String title = ykGoods.getTitle();
                // An empty title or booknum clears the recycled row's earlier text.
                if (!TextUtils.isEmpty(title)){
                    helper.setText(R.id.car_name_tv,title);
                }else {
                    helper.setText(R.id.car_name_tv,"");
                }
                // Concatenating with "" turns the numeric price into its string form.
                helper.setText(R.id.car_price_tv,ykGoods.getPrice()+"");

                // Comparing in this order means a null type falls to the GONE branch instead of
                // throwing.
                if ("3".equals(ykGoods.getType())){
                    llAdd.setVisibility(View.VISIBLE);
                }else {
                    llAdd.setVisibility(View.GONE);
                }
            }
            String booknum = item.getBooknum();
            if (!TextUtils.isEmpty(booknum)){
                helper.setText(R.id.car_item_num_tv,booknum);
            }else {
                helper.setText(R.id.car_item_num_tv,"");
            }
            // Each id registered here makes BaseQuickAdapter pass clicks on that child, with the
            // row position, to the item-child click listener.
            helper.addOnClickListener(R.id.sho_ches);//checked box
            helper.addOnClickListener(R.id.car_item_jian_tv);
            helper.addOnClickListener(R.id.car_item_jia_tv);
            helper.addOnClickListener(R.id.car_delete_tv);
        }
    }
}
