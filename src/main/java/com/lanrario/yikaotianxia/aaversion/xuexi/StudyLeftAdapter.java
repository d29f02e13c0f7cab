/*
 * Renders CustomLeftBean entries as a left-hand list that can be selected. Each row shows the
 * title. An entry with isSelect set is marked selected, shows the indicator line and uses bold
 * text. Other entries are unselected, hide the line and use normal weight. Both branches set all
 * three properties, so a recycled row never keeps the styling of a previous item.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.school.bean.CustomLeftBean;

public class StudyLeftAdapter extends BaseQuickAdapter<CustomLeftBean, BaseViewHolder> {

    public StudyLeftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomLeftBean item) {
        if (item != null) {
            TextView tv = helper.getView(R.id.item_tv);
            View view = helper.getView(R.id.item_line_v);
            tv.setText(item.title);
            if (item.isSelect) {
                tv.setSelected(true);
                view.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            } else {
                tv.setSelected(false);
                // GONE rather than INVISIBLE, so the line takes no space on rows that are not
                // selected.
                view.setVisibility(View.GONE);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

    }

}
