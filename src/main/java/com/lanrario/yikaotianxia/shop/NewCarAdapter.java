/*
 * Binds one cart row. It sets the checkbox from the row's checked flag, then fills the summary
 * line and shows or hides the quantity controls according to goods type. It also shows price,
 * title and quantity. Finally it registers child click ids, so the hosting activity's child-click
 * listener receives taps on the checkbox, minus, plus, row body and delete button.
 */
package com.lanrario.yikaotianxia.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;

public class NewCarAdapter extends BaseQuickAdapter<NewCarBean.YkCartListBean, BaseViewHolder> {

    public NewCarAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCarBean.YkCartListBean item) {
        // A null row binds nothing, so the recycled view keeps what it showed before.
        if(item!=null){
            String booknum = item.getBooknum();
            if (item.isChecked()) {
                ((CheckBox) helper.getView(R.id.sho_ches)).setChecked(true);
            }else{
                ((CheckBox) helper.getView(R.id.sho_ches)).setChecked(false);
            }
            NewCarBean.YkCartListBean.YkGoodsBean ykGoods = item.getYkGoods();
            if (ykGoods != null) {
                String type = ykGoods.getType();
                // The switch needs a non-null type, because a null string makes it throw
                // NullPointerException. Types other than "1", "2" and "3" leave the summary text
                // and the quantity bar as the recycled view last had them.
                switch (type) {
                    case "1":
                        TextView tv = ((TextView) helper.getView(R.id.sho_sum));
                        // For example, a course count of 4 shows 班型包括4门课程.
                        tv.setText("班型包括" + ykGoods.getCoursenum() + "门课程");
                        helper.getView(R.id.car_add_ll).setVisibility(View.GONE);
                        break;
                    case "2":
                        TextView tv2 = ((TextView) helper.getView(R.id.sho_sum));
                        NewCarBean.YkCartListBean.YkAuthorBean ykAuthor = item.getYkGoods().getYkAuthor();
                        if (ykAuthor != null) {
                            tv2.setText("主讲: " + ykAuthor.getAuthorName());
                        }else{
                            tv2.setText("主讲: ");
                        }
                        helper.getView(R.id.car_add_ll).setVisibility(View.GONE);
                        break;
                    case "3":
                        TextView tv3 = ((TextView) helper.getView(R.id.sho_sum));
                        NewCarBean.YkCartListBean.YkAuthorBean ykAuthor1 = item.getYkGoods().getYkAuthor();
                        if (ykAuthor1 != null) {
                            tv3.setText("作者: " + ykAuthor1.getAuthorName());
                        }else{
                            tv3.setText("作者: ");
                        }
                        // Only type "3" rows show the quantity controls, so only those rows can be
                        // tapped to reach the minus and plus handlers.
                        helper.getView(R.id.car_add_ll).setVisibility(View.VISIBLE);
                        break;
                }
            }

            // Without goods, the price view is not set and keeps its old text.
            if (ykGoods != null) helper.setText(R.id.sho_price,"¥ "+ykGoods.getPrice());
            String title = ykGoods != null ? ykGoods.getTitle() : null;
            // An empty title or booknum clears whatever text the view already shows.
            if(!TextUtils.isEmpty(title)){
                helper.setText(R.id.sho_title,title);
            }else{
                helper.setText(R.id.sho_title,"");
            }
            if(!TextUtils.isEmpty(booknum)){
                helper.setText(R.id.car_item_num_tv,booknum);
            }else{
                helper.setText(R.id.car_item_num_tv,"");
            }
            // These ids must match the cases that ShopCarActivity's child-click listener switches
            // on.
            helper.addOnClickListener(R.id.sho_ches);
            helper.addOnClickListener(R.id.car_item_jian_iv);
            helper.addOnClickListener(R.id.car_item_jia_iv);
            helper.addOnClickListener(R.id.rl_item_shop);
            helper.addOnClickListener(R.id.sho_butts);
        }
    }
}
