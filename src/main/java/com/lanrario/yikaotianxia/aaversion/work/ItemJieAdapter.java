/*
 * Binds one row per course section: the checkbox mirrors the bean's isSelect flag and the title
 * shows the section name. Checkbox taps are reported as child clicks so the host can update the
 * selection.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;

public class ItemJieAdapter extends BaseQuickAdapter<JieListBean.YkCourseBean, BaseViewHolder> {

    public ItemJieAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JieListBean.YkCourseBean item) {
        if (null != item) {
            String jie = item.getJie();
            boolean select = item.isSelect();

            CheckBox view = helper.getView(R.id.item_cb);
            // The checkbox is set on every bind so recycled rows show the bean's current state
            // rather than the previous row's.
            view.setChecked(select);

            if (!TextUtils.isEmpty(jie)) {
                helper.setText(R.id.item_title_tv,jie);
            }

            // Without this, tapping the checkbox would toggle it locally without telling the host.
            helper.addOnClickListener(R.id.item_cb);


        }
    }

}
