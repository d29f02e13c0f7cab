/*
 * Renders each SchoolDetailsBean as a name label and a checkbox. The row at adapter position 0
 * gets "(统考)" after the name and every other row gets "(校考)". The checkbox mirrors the bean's
 * checked flag.
 */
package com.lanrario.yikaotianxia.activity;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.SchoolDetailsBean;

public class SchoolSubjectAdapter extends BaseQuickAdapter<SchoolDetailsBean, BaseViewHolder> {



    public SchoolSubjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolDetailsBean item) {
        if (item != null) {
            String name = item.getName();

            // In SelectSchoolActivity, position 0 holds the location entry inserted before the
            // schools.
            if (helper.getAdapterPosition() == 0) {
                helper.setText(R.id.item_tv_major_name, name + "(统考)");
            } else {
                helper.setText(R.id.item_tv_major_name, name + "(校考)");
            }

            boolean checked = item.isChecked();
            CheckBox checkBox = helper.getView(R.id.item_major_selected);
            // The state is set in both branches so a recycled row never keeps the previous item's
            // check.
            if (checked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }


        }
    }
}
