/*
 * Binds one school entry per row of the question-bank list: it loads the photo into the rounded
 * logo with the default Glide options and fills the name, learner count and paper count texts.
 */
package com.lanrario.yikaotianxia.aaversion.tiku;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

/**
 * 题库右侧适配器
 */

public class BankRightAdapter extends BaseQuickAdapter<SchoolBean.RowsBean, BaseViewHolder> {
    public BankRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolBean.RowsBean item) {
        // A null item is skipped, leaving the row's views as they were.
        if (item != null) {
            String photo = item.getPhoto();
            RoundedImageView ivLogo = helper.getView(R.id.item_school_iv);
            Glide.with(mContext).load(photo)
                    .apply(HsOptionUtil.getDefaultOption())
                    .into(ivLogo);

            String name = item.getName();
            // When the name is empty the name view is cleared so it does not keep its current text.
            if (!TextUtils.isEmpty(name)) {
                helper.setText(R.id.item_school_name_tv, name);
            } else {
                helper.setText(R.id.item_school_name_tv, "");
            }
            // Counts get fixed suffixes, for example peoplenums 120 shows "120人已学习" and shijuannum
            // 8 shows "8套真题".
            helper.setText(R.id.item_school_learn_tv, item.getPeoplenums() + "人已学习");
            helper.setText(R.id.item_school_num_tv, item.getShijuannum() + "套真题");
        }
    }
}
