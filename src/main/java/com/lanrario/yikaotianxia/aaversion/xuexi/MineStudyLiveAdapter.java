/*
 * Binds one course per row: a cover image loaded with Glide, the title, a session count and a time
 * text.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.study.NewStudyBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class MineStudyLiveAdapter extends BaseQuickAdapter<NewStudyBean.CoursesBean, BaseViewHolder> {
    public MineStudyLiveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewStudyBean.CoursesBean item) {
        // A null item leaves the recycled row showing its previous content.
        if (item != null) {
            String photo = item.getPhoto();
            // The image request runs for every bound row, whatever the photo value.
            Glide.with(mContext).load(photo).apply(HsOptionUtil.getDefaultOption()).into((RoundedImageView) helper.getView(R.id.item_study_iv));
            String title = item.getTitle();
            // An empty title or time clears the previous text in a recycled row.
            if (!TextUtils.isEmpty(title)) {
                helper.setText(R.id.item_study_title, title);
            } else {
                helper.setText(R.id.item_study_title, "");
            }
            int zhibojieci = item.getZhibojieci();
            // The count is an int, so it is always written; a count of 3 shows as "3次".
            helper.setText(R.id.item_study_sy_tv, zhibojieci + "次");
            String zhiboshijian = item.getZhiboshijian();
            if (!TextUtils.isEmpty(zhiboshijian)) {
                helper.setText(R.id.item_study_time_tv, zhiboshijian);
            } else {
                helper.setText(R.id.item_study_time_tv, "");
            }
        }
    }
}
