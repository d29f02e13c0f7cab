/*
 * Shows each subject as a labelled row with a checkbox that mirrors the item's checked flag;
 * SubjectSelectActivity changes those flags and redraws the list.
 */
package com.lanrario.yikaotianxia.tiku;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;

public class SubjectAdapter extends BaseQuickAdapter<ZyDetailsBean, BaseViewHolder> {
    public SubjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZyDetailsBean item) {
        if (item != null) {
            String name = item.getName();
            int proType = item.getProItype();
            // Type 0 labels the subject with its area as a unified exam, for example name "Piano"
            // and area "A" give "Piano(A统考)"; any other type uses the school name with the
            // school-exam suffix.
            if(proType == 0){
                String proArea = item.getProArea();
                helper.setText(R.id.item_tv_major_name, name + "(" + proArea + "统考)");
            }else{
                String schoolName = item.getSchoolName();
                helper.setText(R.id.item_tv_major_name,name+"("+schoolName+"校考)");
            }
            boolean isChecked = item.isChecked();
            CheckBox checkBox = helper.getView(R.id.item_major_selected);
            if(isChecked){
                checkBox.setChecked(true);
            }else{
                checkBox.setChecked(false);
            }
        }
    }
}
