/*
 * Shows each major as a text row in a list, marking the one whose select flag is set with selected
 * state, a visible indicator line and bold type. Other rows get normal type and a hidden line.
 */
package com.lanrario.yikaotianxia.aaversion.school.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolMajorBean;

public class SchoolLeftAdapter extends BaseQuickAdapter<SchoolMajorBean.RowsBean, BaseViewHolder> {

    public SchoolLeftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolMajorBean.RowsBean majorItem) {
        // A null item leaves the row's views exactly as they were last set.
        if (majorItem != null) {
            TextView textView = holder.getView(R.id.item_tv);
            View view = holder.getView(R.id.item_line_v);
            textView.setText(majorItem.getName());
            // Both branches set all three properties because row views are reused; for example, a
            // row bound first to a selected item and later to an unselected one gets its line set
            // to GONE and its text set back to normal weight.
            if (majorItem.isSelect()) {
                textView.setSelected(true);
                view.setVisibility(View.VISIBLE);
                // 设置Typeface为Bold
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                // The selected state lets a state-list color or background on the text view follow
                // the highlight.
                textView.setSelected(false);
                view.setVisibility(View.GONE);
                // 恢复Typeface为Normal
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

    }
}
