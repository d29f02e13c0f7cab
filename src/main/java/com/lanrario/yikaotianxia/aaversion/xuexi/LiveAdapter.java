package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.study.NewStudyBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

/**
 * Row for a live course: a cover image and a title.
 */
public class LiveAdapter extends BaseQuickAdapter<NewStudyBean.CoursesBean, BaseViewHolder> {
    public LiveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewStudyBean.CoursesBean item) {
        if (item != null) {
            String picUrl = item.getPhoto();
            // The image is requested for every row whatever the URL. An empty title clears
            // the text, so a recycled row shows no old title.
            Glide.with(mContext).load(picUrl).apply(HsOptionUtil.getDefaultOption()).into((RoundedImageView) helper.getView(R.id.item_school_iv));
            String name = item.getTitle();
            if (!TextUtils.isEmpty(name)) {
                helper.setText(R.id.item_school_name_tv, name);
            } else {
                helper.setText(R.id.item_school_name_tv, "");
            }
        }
    }
}
