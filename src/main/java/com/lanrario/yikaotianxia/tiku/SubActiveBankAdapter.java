/*
 * Binds the activated-bank rows of MineAllTopicActivity by writing the title of each row's goods
 * object into the name view; when goods is null or its title is empty, the view is not written in
 * this bind.
 */
package com.lanrario.yikaotianxia.tiku;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkGoodsBean;

public class SubActiveBankAdapter extends BaseQuickAdapter<NewActivateBankBean.RowsBean, BaseViewHolder> {
    public SubActiveBankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewActivateBankBean.RowsBean item) {
        YkGoodsBean bean = item.getYkGoods();
        if(bean != null){
            String name = bean.getTitle();
            if(!TextUtils.isEmpty(name)){
                helper.setText(R.id.item_tv_bank_name,name);
            }
        }
    }
}
