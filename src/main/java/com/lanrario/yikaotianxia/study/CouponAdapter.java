/*
 * Binds each coupon row of a list to its views through BaseQuickAdapter's convert hook, reading
 * the nested YkCoupons object of the row rather than the row itself. The coupon's status string
 * picks both the state label and the row background, and the end time, area, code and amount are
 * written into their own text views. A null row or a null nested coupon makes convert return
 * without touching the views.
 */
package com.lanrario.yikaotianxia.study;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.util.MyTimeUtils;

public class CouponAdapter extends BaseQuickAdapter<CouponsBean.RowsBean, BaseViewHolder> {


    /**
     * The layout resource is handed to BaseQuickAdapter, which inflates it for each row that
     * convert then fills.
     */
    public CouponAdapter(int layoutResId){
        super(layoutResId);
    }



    @Override
    protected void convert(BaseViewHolder holder, CouponsBean.RowsBean listBean1) {

        if (listBean1!=null){

            MyTimeUtils.getTime();
            CouponsBean.RowsBean.YkCouponsBean listBean = listBean1.getYkCoupons();
            if (listBean!=null){

                String endtime = listBean.getEndtime();//	查询结束时间
                String status = listBean.getStatus();//	优惠卷状态
                View view = holder.getView(R.id.item_coupon_rl);
                // Only the status strings "1", "2" and "3" are handled; any other value, null
                // included, sets neither label nor background, so the row keeps whatever its
                // layout or an earlier binding left there. Status "2" and "3" share the same
                // background and differ only in label.
                if ("1".equals(status)){
                    holder.setText(R.id.coupon_state_tv,"已激活");
                    view.setBackground(mContext.getResources().getDrawable(R.drawable.coupon_true));

                }else if ("2".equals(status)){

                    holder.setText(R.id.coupon_state_tv,"已过期");
                    view.setBackground(mContext.getResources().getDrawable(R.drawable.coupon_false));
                }else if ("3".equals(status)){

                    holder.setText(R.id.coupon_state_tv,"已使用");
                    view.setBackground(mContext.getResources().getDrawable(R.drawable.coupon_false));
                }

                // Empty or null end times are skipped rather than formatted; the text is passed
                // through MyTimeUtils.format before being prefixed with its label.
                if (!TextUtils.isEmpty(endtime)){

                    holder.setText(R.id.coupf_endtime,"使用截止时间: "+MyTimeUtils.format(endtime));
                }
                String addr = listBean.getAddr();
                if (!TextUtils.isEmpty(addr)){
                    holder.setText(R.id.coupf_addr,"适用地区: "+addr);
                }
                String couponsNo = listBean.getCouponsNo();
                if (!TextUtils.isEmpty(couponsNo)){

                    holder.setText(R.id.coupf_code,"优惠券编码: "+couponsNo);
                }

                // Unlike the optional fields above, the amount is always written, turned into text
                // by concatenation with an empty string.
                holder.setText(R.id.coupf_price,listBean.getMoney()+"");

            }
        }
    }


}
