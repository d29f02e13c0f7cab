/*
 * Shows each answer record's question title text in a single TextView per row.
 */
package com.lanrario.yikaotianxia.record;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkTitleBean;

public class NewCardTextAdapter extends BaseQuickAdapter<QuestionListBean.YkScoreBean.YkAnswerRecordsBean, BaseViewHolder> {
    public NewCardTextAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionListBean.YkScoreBean.YkAnswerRecordsBean item) {
        TextView textView = helper.getView(R.id.tv_card_answer);
        if (item != null){
            YkTitleBean ykTitle = item.getYkTitle();
            if (ykTitle != null){
                // String concatenation renders a null title as the text "null", while a missing
                // ykTitle leaves the text untouched.
                textView.setText("" + ykTitle.getTitleTitl());
            }
        }
    }
}
