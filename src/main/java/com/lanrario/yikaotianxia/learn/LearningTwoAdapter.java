/*
 * Binds each course entry of a learning catalogue list into one row. The entry's jie text becomes
 * the row title. The checked flag decides whether the v_ll_learn marker shows and which colour the
 * title takes. The download button is registered as a child click target, so the owning screen
 * handles taps on it.
 */
package com.lanrario.yikaotianxia.learn;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;

import java.util.List;

//学习内部中的目录的adapter
public class LearningTwoAdapter extends BaseQuickAdapter<NewLearnBean.RowsBean.YkCoursesBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout inflated for every entry, and data is the list the adapter
     * renders.
     */
    public LearningTwoAdapter(int layoutResId, List<NewLearnBean.RowsBean.YkCoursesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewLearnBean.RowsBean.YkCoursesBean item) {
        if (item != null) {
            String jie = item.getJie();
            String title = "";
            // An empty jie clears whatever title text the recycled row last showed.
            if (!TextUtils.isEmpty(jie)) {
                helper.setText(R.id.vide_title, jie);
            } else {
                helper.setText(R.id.vide_title, "");
            }

            // Both branches set the marker visibility and the title colour, so a recycled row
            // never keeps the highlight of the entry it showed before.
            boolean checked = item.isChecked();
            View ll_root = helper.getView(R.id.v_ll_learn);

            if (checked) {
                TextView vide_title = helper.getView(R.id.vide_title);
                ll_root.setVisibility(View.VISIBLE);
                vide_title.setTextColor(Color.parseColor("#FD2242"));
            } else {
                TextView vide_title = helper.getView(R.id.vide_title);
                ll_root.setVisibility(View.GONE);
                vide_title.setTextColor(Color.parseColor("#606060"));
            }

            NewLearnBean.RowsBean.YkCoursesBean.YkGoodsBeanX ykGoods = item.getYkGoods();
            if (ykGoods != null) {
                title = ykGoods.getTitle();
            }
            // Taps on vide_download go to the adapter's item-child click listener, not to the
            // row's own item click.
            helper.addOnClickListener(R.id.vide_download);
        }
    }
}
