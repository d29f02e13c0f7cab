/*
 * Fills one study-card row from its ykLearn data: a status of "1" shows 已激活 on the card_true
 * background, and any other status shows 已过期 on card_false. It also sets the end time, the card
 * number and the money. A row whose item or ykLearn is null is left untouched, so a recycled view
 * keeps the text and background it already had.
 */
package com.lanrario.yikaotianxia.study;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.util.MyTimeUtils;

public class StudyCardAdapter extends BaseQuickAdapter<StudyCardsBean.RowsBean, BaseViewHolder> {
    public StudyCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyCardsBean.RowsBean item) {
        if (item != null) {
            MyTimeUtils.getTime();
            StudyCardsBean.RowsBean.YkLearnBean ykLearn = item.getYkLearn();
            if (ykLearn != null) {
                String endtime = ykLearn.getEndtime();
                //1有效
                String status = ykLearn.getStatus();

                // The background is set in both branches, so a recycled view never keeps the
                // previous row's card style.
                View view = holder.getView(R.id.item_coupon_rl);
                if ("1".equals(status)) {
                    holder.setText(R.id.study_card_state, "已激活");
                    view.setBackground(mContext.getResources().getDrawable(R.drawable.card_true));
                } else {
                    holder.setText(R.id.study_card_state, "已过期");
                    view.setBackground(mContext.getResources().getDrawable(R.drawable.card_false));
                }

                // An empty end time or card number clears the text the view already holds.
                if (!TextUtils.isEmpty(endtime)) {
                    holder.setText(R.id.le_time, "使用截止时间: " + MyTimeUtils.format(endtime));
                } else {
                    holder.setText(R.id.le_time, "");
                }
                String learnNo = ykLearn.getLearnNo();
                if (!TextUtils.isEmpty(learnNo)) {
                    holder.setText(R.id.le_card, "学习卡卡号: " + learnNo);
                } else {
                    holder.setText(R.id.le_card, "");
                }

                // Concatenating with "" turns the value into a CharSequence, so the text overload
                // of setText is used.
                holder.setText(R.id.le_price, ykLearn.getMoney() + "");
            }
        }
    }
}
