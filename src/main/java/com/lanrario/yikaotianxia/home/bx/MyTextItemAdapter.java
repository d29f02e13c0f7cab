/*
 * Shows a list of ClassDetailsBean items as plain title text in the class_name view.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;

import java.util.List;

public class MyTextItemAdapter extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {
    /**
     * The given list is handed to the base adapter as its starting data.
     */
    public MyTextItemAdapter(int layoutResId, List<ClassDetailsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Shows only the title. An empty title clears the recycled view's previous text.
     */
    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean item) {
        String WeChat = item.getTitle();
        if (!TextUtils.isEmpty(WeChat)) {
            helper.setText(R.id.class_name, WeChat);
        } else {
            helper.setText(R.id.class_name, "");
        }
    }
}
