/*
 * List adapter for the error records of one group. Each row shows the question number and title
 * and registers clicks on two child views, which reach the adapter's child-click listener.
 */
package com.lanrario.yikaotianxia.mine;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;

public class NewMistakeSonAdapter extends BaseQuickAdapter<NewMistakeBean.RowsBean.YkErrorRecordsBean, BaseViewHolder> {
    public NewMistakeSonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMistakeBean.RowsBean.YkErrorRecordsBean itemBean) {
        if (itemBean != null) {
            NewMistakeBean.RowsBean.YkErrorRecordsBean.YkTitleBeanX ykTitle = itemBean.getYkTitle();
            // Both texts are cleared first because rows are reused. Without this, a reused row
            // whose item has no title would still show the previous item's number and title.
            helper.setText(R.id.new_mistake_num_tv2, "");
            helper.setText(R.id.new_mistake_title2, "");
            if (ykTitle != null) {
                //题目名称
                String titleTitl = ykTitle.getTitleTitl();
                int titleno = ykTitle.getTitleno();
                // Number and title are set together, and only when the title is non-empty.
                // Otherwise both are left empty.
                if (!TextUtils.isEmpty(titleTitl)) {
                    // The int is turned into text by concatenation, so a titleno of 0 shows "0".
                    helper.setText(R.id.new_mistake_num_tv2, "" + titleno);
                    helper.setText(R.id.new_mistake_title2, titleTitl);
                }
            }
            // Both child click listeners are registered even when ykTitle is null, so empty rows
            // still react to taps.
            helper.addOnClickListener(R.id.sho_butts);
            helper.addOnClickListener(R.id.item_mistake_ll);
        }
    }
}
