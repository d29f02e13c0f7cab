/*
 * Binds each order row so that its status text, colour and buttons match the order's status and
 * whether it has a delivery address. The two buttons' labels and visibility decide which action
 * OrderFragment runs when one of them is tapped. Rows are recycled, so a row can still show a
 * button state set for an earlier order. The tag stores the right button's label from the layout,
 * so a pending order can get it back.
 */
package com.lanrario.yikaotianxia.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

import java.util.List;

public class OrderTypeAdapter extends BaseQuickAdapter<OrderBean.YkOrderListBean, BaseViewHolder> {
    public OrderTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.YkOrderListBean item) {
        if (item != null) {
            int orderStatus = item.getOrderStatus();
            LinearLayout llPay = helper.getView(R.id.ll_order_item_pay);
            TextView state = helper.getView(R.id.order_state_tv);
            TextView oneView = helper.getView(R.id.order_left_one);
            TextView twoView = helper.getView(R.id.order_right_two);
            // Only the first bind of a view saves the right button's label from the layout into
            // its tag. Status 2 overwrites that text, and a recycled row shown for a pending order
            // restores it from the tag.
            if (twoView.getTag() == null) {
                twoView.setTag(twoView.getText());
            }

            String useraddr = item.getUseraddr();

            // Status 0 shows both buttons with the layout's labels. Statuses 1 and 2 and anything
            // above differ only in the status text, their colour, and whether the pay area shows.
            if (orderStatus == 0) {
                //待付款
                llPay.setVisibility(View.VISIBLE);
                oneView.setVisibility(View.VISIBLE);
                twoView.setVisibility(View.VISIBLE);
                twoView.setText((CharSequence) twoView.getTag());
                state.setText("待支付");
                state.setTextColor(mContext.getResources().getColor(R.color.cl_order_pay));

            } else if (orderStatus == 1) {
                //待发货
                llPay.setVisibility(View.GONE);
                // An empty address shows the course-opened text in the completed colour. Otherwise
                // the shipping status shows in red.
                if (TextUtils.isEmpty(useraddr)) {
                    state.setText("课程已开通");
                    state.setTextColor(mContext.getResources().getColor(R.color.cl_order_complete));
                }else{
                    state.setText("待发货");
                    state.setTextColor(mContext.getResources().getColor(R.color.cl_order_red));
                }

            } else  if (orderStatus == 2) {
                //商家已发货，待收货
                llPay.setVisibility(View.VISIBLE);
                oneView.setVisibility(View.GONE);
                twoView.setVisibility(View.VISIBLE);
                twoView.setText("确认收货");
                if (TextUtils.isEmpty(useraddr)) {
                    state.setText("课程已开通");
                    state.setTextColor(mContext.getResources().getColor(R.color.cl_order_complete));
                }else{
                    state.setText("待收货");
                    state.setTextColor(mContext.getResources().getColor(R.color.cl_order_red));
                }
            } else {
                //已完成
                llPay.setVisibility(View.GONE);
                if (TextUtils.isEmpty(useraddr)) {
                    state.setText("课程已开通");
                    state.setTextColor(mContext.getResources().getColor(R.color.cl_order_complete));
                }else{
                    state.setText("已完成");
                    state.setTextColor(mContext.getResources().getColor(R.color.cl_order_complete));
                }
            }

            // The image and title come from the first goods entry only. When the title is empty,
            // the title text is left as it was.
            List<OrderBean.YkOrderListBean.YkGoodsBean> ykGoods = item.getYkGoods();
            if (ykGoods != null && ykGoods.size() > 0) {
                OrderBean.YkOrderListBean.YkGoodsBean ykGoodsBean = ykGoods.get(0);
                String photo = ykGoodsBean.getPhoto();
                RoundedImageView roundedImageView = helper.getView(R.id.order_iv);
                Glide.with(mContext).load(photo).apply(HsOptionUtil.getDefaultOption()).into(roundedImageView);
                String title = ykGoodsBean.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    helper.setText(R.id.order_name_tv, title);
                }

            }

            // The quantity shown is that of the first order line, for example "×3".
            List<OrderBean.YkOrderListBean.YkOrderGoodsBean> ykOrderGoods = item.getYkOrderGoods();
            if (ykOrderGoods != null && ykOrderGoods.size() > 0) {
                helper.setText(R.id.order_total_tv, "×" + ykOrderGoods.get(0).getNum());
            }

            helper.setText(R.id.order_num_tv, "订单号: " + item.getOrderNo());
            double payMoney = item.getPayMoney();

            helper.setText(R.id.order_time_tv, "下单时间: " + item.getCreatetime());
            // Pay type 1 is labelled as Alipay, and every other value is labelled as WeChat.
            if (item.getPayType() == 1) {
                helper.setText(R.id.order_pay_price_tv, "支付金额: ¥" + payMoney + "  |  " + "支付方式: 支付宝");
            } else {
                helper.setText(R.id.order_pay_price_tv, "支付金额: ¥" + payMoney + "  |  " + "支付方式: 微信");

            }
            helper.setText(R.id.order_pay_price, "¥" + payMoney);

            // These registrations send taps on the two buttons to OrderFragment's child-click
            // listener.
            helper.addOnClickListener(R.id.order_left_one);
            helper.addOnClickListener(R.id.order_right_two);

        }
    }


}
