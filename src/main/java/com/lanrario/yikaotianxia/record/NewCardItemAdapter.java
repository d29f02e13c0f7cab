/*
 * Draws each answer record as a circle holding the question number and coloured by the record's
 * state. Gray means the record is incomplete, green means the stored answer matches the correct
 * one, and red covers every other case.
 */
package com.lanrario.yikaotianxia.record;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkTitleBean;

public class NewCardItemAdapter extends BaseQuickAdapter<QuestionListBean.YkScoreBean.YkAnswerRecordsBean, BaseViewHolder> {
    public NewCardItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionListBean.YkScoreBean.YkAnswerRecordsBean item) {
        TextView textView = helper.getView(R.id.tv_card_item);
        if (item != null){
            YkTitleBean ykTitle = item.getYkTitle();
            if (ykTitle != null){
                textView.setText(""+ykTitle.getTitleno());
            }
            //0 未完成
            String zhengque = ykTitle != null ? ykTitle.getZhengque() : null;
            // Incompleteness is tested first, so an unfinished record is gray even if its remarks
            // match.
            if ("0".equals(item.getComplete())){
                textView.setBackgroundResource(R.drawable.circle_gray);
            }else if (TextUtils.equals(zhengque,item.getRemarks())){
                textView.setBackgroundResource(R.drawable.circle_green);
            }else {
                textView.setBackgroundResource(R.drawable.circle_red);
            }

        }

    }
}
