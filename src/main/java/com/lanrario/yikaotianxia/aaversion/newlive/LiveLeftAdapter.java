/*
 * Draws the left-hand tab list of the live screen from SchoolMajorBean rows. Each row shows the
 * item's name, and the item's select flag decides how the row looks. NewLiveActivity's click
 * handler flips that flag and redraws the list.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolMajorBean;

public class LiveLeftAdapter extends BaseQuickAdapter<SchoolMajorBean.RowsBean, BaseViewHolder> {
    public LiveLeftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolMajorBean.RowsBean item) {
        // A null item leaves the row's views unchanged.
        if (item != null) {
            TextView tv = helper.getView(R.id.item_tv);
            View lineView = helper.getView(R.id.item_line_v);
            View parentView = helper.getView(R.id.view_parent);
            tv.setText(item.getName());
            // The selected row gets a selected text state, a visible indicator line and a white
            // background. Any other row is unselected, hides the line and uses a blue background.
            // Because both branches reset all three views, a recycled row never keeps the old
            // state.
            if (item.isSelect()) {
                tv.setSelected(true);
                lineView.setVisibility(View.VISIBLE);
                //修改背景状态
                parentView.setBackgroundResource(R.drawable.shape_live_white);
            } else {
                tv.setSelected(false);
                lineView.setVisibility(View.GONE);
                parentView.setBackgroundResource(R.drawable.shape_live_blue);
            }
        }
    }
}
