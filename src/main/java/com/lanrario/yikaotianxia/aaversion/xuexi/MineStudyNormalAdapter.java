/*
 * Binds one NewStudyBean.CoursesBean course to a list row. It loads the cover image into a rounded
 * image view, then fills in the title, professional name and area. Each text is written only when
 * its value is non-empty. An empty value leaves that view's earlier text as it was.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.study.NewStudyBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class MineStudyNormalAdapter  extends BaseQuickAdapter<NewStudyBean.CoursesBean, BaseViewHolder> {

    public MineStudyNormalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewStudyBean.CoursesBean item) {
        if (null != item) {

            String photo = item.getPhoto();
            // The image load runs for every item, using the photo URL as given and the options
            // from HsOptionUtil.getDefaultOption().
            Glide.with(mContext).load(photo)
                    .apply(HsOptionUtil.getDefaultOption())
                    .into((RoundedImageView) helper.getView(R.id.item_study_iv));

            String name = item.getTitle();
            if (!TextUtils.isEmpty(name)) {
                helper.setText(R.id.item_study_title, name);
            }

            YkProfessionalBean ykProfessionalBean = item.getYkProfessional();
            if (null != ykProfessionalBean) {
                String professional = ykProfessionalBean.getName();
                if (!TextUtils.isEmpty(professional)) {
                    // A name such as "X" is shown as "专业:X". A null YkProfessionalBean or an empty
                    // name skips this step.
                    helper.setText(R.id.item_study_sy_tv, "专业:"+professional);
                }
            }

             String area = item.getArea();
            if (!TextUtils.isEmpty(area)) {
                // An area "A" is shown as "地区:A"; an empty area is skipped.
                helper.setText(R.id.item_study_area_tv,"地区:"+ area);
            }

        }

    }

}
