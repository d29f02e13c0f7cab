/*
 * Fills each free-topic row with its title and a learner-count label; every branch writes both
 * text views, including empty strings, so a recycled row view never keeps text from the item it
 * showed before.
 */
package com.lanrario.yikaotianxia.tiku;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;

/**
 * Binds free-topic rows. Rows without a professional object are shown with an empty title and an
 * empty learner count.
 */
public class FreeTopicAdapter extends BaseQuickAdapter<FreeTopicBean.RowsBean, BaseViewHolder> {
    public FreeTopicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeTopicBean.RowsBean item) {
        if(item.getYkProfessional() != null){
            String name = item.getTitle();
            if(!TextUtils.isEmpty(name)){
                helper.setText(R.id.ti_name_tv,name);
            } else {
                helper.setText(R.id.ti_name_tv,"");
            }
            // The count is joined to a fixed suffix, so a count of 12 shows as "12人已学".
            helper.setText(R.id.ti_learn_tv,item.getRtpeoplenum()+"人已学");
        } else {
            helper.setText(R.id.ti_name_tv,"");
            helper.setText(R.id.ti_learn_tv,"");
        }
    }
}
