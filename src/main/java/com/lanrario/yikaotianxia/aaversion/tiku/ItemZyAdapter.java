/*
 * Binds one major per row as a checkbox and a title, with the checked state taken from the item's
 * select flag.
 */
package com.lanrario.yikaotianxia.aaversion.tiku;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolMajorBean;

/**
 * 专业适配器
 */

public class ItemZyAdapter extends BaseQuickAdapter<SchoolMajorBean.RowsBean, BaseViewHolder> {
    public ItemZyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolMajorBean.RowsBean item) {
        if (item != null) {
            String name = item.getName();
            boolean select = item.isSelect();
            CheckBox view = helper.getView(R.id.item_cb);
            // The checkbox is reset from isSelect on every bind, so a tap lasts past a rebind only
            // if the item's flag is updated.
            view.setChecked(select);
            helper.setText(R.id.item_title_tv, name);
            // Registers the checkbox as a child view so the adapter's child-click listener
            // receives its taps.
            helper.addOnClickListener(R.id.item_cb);
        }
    }
}
