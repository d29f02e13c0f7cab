/*
 * Fills each row of the answer-record list from a RecordBean.RowsBean: the real-title name, the
 * creation time, the remarks prefixed with "答题", and the time spent. Long clicks on item_record_ll
 * are reported to the adapter's item-child long-click listener.
 */
package com.lanrario.yikaotianxia.record;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkRealTitleBean;

/**
 * Rows of the answer-record list. Each text is cleared, then set only when its value is non-empty.
 */
public class RecordAdapter extends BaseQuickAdapter<RecordBean.RowsBean, BaseViewHolder> {

    public RecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.RowsBean item) {
        if (item != null) {
            helper.addOnLongClickListener(R.id.item_record_ll);
            item.getScore();
            YkRealTitleBean ykRealTitle = item.getYkRealTitle();
            // Clearing before each check matters because rows are recycled; without it, a row with
            // no title would keep the previous item's text.
            helper.setText(R.id.pa_title, "");
            if (ykRealTitle != null) {
                String title = ykRealTitle.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    helper.setText(R.id.pa_title, title);
                }
            }
            String createtime = item.getCreatetime();
            helper.setText(R.id.p_day, "");
            if (!TextUtils.isEmpty(createtime)) {
                helper.setText(R.id.p_day, createtime);
            }
            String remarks = item.getRemarks();
            helper.setText(R.id.p_ti, "");
            if (!TextUtils.isEmpty(remarks)) {
                helper.setText(R.id.p_ti, "答题" + remarks);
            }
            String time = item.getTime();
            helper.setText(R.id.p_time, "");
            if (!TextUtils.isEmpty(time)) {
                // time is read as minutes with a fraction and truncated to whole seconds. "2.5"
                // gives 150 s, shown as "2分30秒", and "0.1" gives 6 s, shown as "00分06秒". A value
                // that is not a number makes Double.valueOf throw.
                int seconds = (int) (60 * Double.valueOf(time));
                String result = "";
                if (seconds < 60) {
                    if (seconds < 10) {
                        result = "00分0" + seconds + "秒";
                    } else {
                        result = "00分" + seconds + "秒";
                    }
                } else if (seconds >= 60) {
                    int m = seconds / 60;
                    int s = seconds % 60;
                    if (s < 10) {
                        result = m + "分0" + s + "秒";
                    } else {
                        result = m + "分" + s + "秒";
                    }
                }
                helper.setText(R.id.p_time, "用时: " + result);
            }
        }
    }
}
