/*
 * Binds one row per chapter: the checkbox reflects the bean's isSelect flag and the title shows
 * the chapter name. Checkbox taps are registered as child clicks so the host can change which
 * chapter is selected.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;

public class ItemZhangAdapter extends BaseQuickAdapter<ZhangListBean.RowsBean, BaseViewHolder> {

    public ItemZhangAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ZhangListBean.RowsBean item) {
        if (null != item) {
            String zhang = item.getZhang();

            boolean select = item.isSelect();

            CheckBox view = helper.getView(R.id.item_cb);
            // Refreshed on each bind so a recycled row does not keep the previous chapter's
            // checked state.
            view.setChecked(select);

            if (!TextUtils.isEmpty(zhang)) {
                helper.setText(R.id.item_title_tv,zhang);
            }

            // Lets the host receive checkbox taps, since the checkbox would otherwise consume the
            // tap itself.
            helper.addOnClickListener(R.id.item_cb);


        }
    }

}
