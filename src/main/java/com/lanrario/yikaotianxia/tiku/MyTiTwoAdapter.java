/*
 * Binds the inner real-title list of a MyTiAdapter row: the list is handed over in the
 * constructor, and each item's title is written to the name view only when it is non-null and
 * non-empty.
 */
package com.lanrario.yikaotianxia.tiku;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;

import java.util.List;

public class MyTiTwoAdapter extends BaseQuickAdapter<JiHuoBean.RowsBean.RealTitlesBean, BaseViewHolder> {
    public MyTiTwoAdapter(int layoutResId, List<JiHuoBean.RowsBean.RealTitlesBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiHuoBean.RowsBean.RealTitlesBean item) {
        if(item != null){
            String name = item.getTitle();
            if(!TextUtils.isEmpty(name)){
                helper.setText(R.id.item_tv_bank_name,name);
            }
        }
    }
}
