/*
 * Binds one tracking entry per row: its text, its time, and a short state label chosen from
 * keywords found in the text.
 */
package com.lanrario.yikaotianxia.aaversion.wuliu;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.order.WuLiuBean;

public class WuLiuListAdapter extends BaseQuickAdapter<WuLiuBean.DataBean, BaseViewHolder> {


    public WuLiuListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuLiuBean.DataBean item) {
        // A null item leaves the row's views as they were last bound.
        if (item != null) {
            String context = item.getContext();
            String time = item.getTime();
            // If the text is empty, the row's views are cleared, so a recycled row does not keep what
            // it showed before.
            if (!TextUtils.isEmpty(context)) {
                helper.setText(R.id.wuliu_context_tv, context);
                helper.setText(R.id.wuliu_context_time_tv, time);
                // Keywords are tried in order and the first match wins. Text holding both the
                // second and the third keyword gets the second label, and text with none of them
                // gets the last, fallback label.
                if (context.contains("揽收")) {
                    helper.setText(R.id.wuliu_state_tv2, "已揽件");
                } else if (context.contains("派件")) {
                    helper.setText(R.id.wuliu_state_tv2, "派件中");
                } else if (context.contains("签收")) {
                    helper.setText(R.id.wuliu_state_tv2, "已签收");
                } else {
                    helper.setText(R.id.wuliu_state_tv2, "运输中");
                }
            } else {
                helper.setText(R.id.wuliu_context_tv, "");
                helper.setText(R.id.wuliu_context_time_tv, "");
                helper.setText(R.id.wuliu_state_tv2, "");
            }
        }
    }
}
