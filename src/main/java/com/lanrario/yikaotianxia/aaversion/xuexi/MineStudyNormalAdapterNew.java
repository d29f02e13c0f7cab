/*
 * Binds the standalone CoursesBean type to the same row layout as MineStudyNormalAdapter. Before
 * setting each optional text, it first resets that view to "". Rows are recycled, so this reset
 * makes a course with an empty title, professional or area show blank instead of the text from the
 * row's earlier item.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.study.CoursesBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class MineStudyNormalAdapterNew  extends BaseQuickAdapter<CoursesBean, BaseViewHolder> {

    public MineStudyNormalAdapterNew(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesBean item) {
        if (null != item) {

            String photo = item.getPhoto();
            Glide.with(mContext).load(photo)
                    .apply(HsOptionUtil.getDefaultOption())
                    .into((RoundedImageView) helper.getView(R.id.item_study_iv));

            String name = item.getTitle();
            // The reset comes before the conditional set, so an empty or null title leaves the
            // view blank.
            helper.setText(R.id.item_study_title, "");
            if (!TextUtils.isEmpty(name)) {
                helper.setText(R.id.item_study_title, name);
            }

            YkProfessionalBean ykProfessionalBean = item.getYkProfessional();
            // The view is cleared even when getYkProfessional() returns null, so a missing bean or
            // a missing name both give a blank view.
            helper.setText(R.id.item_study_sy_tv, "");
            if (null != ykProfessionalBean) {
                String professional = ykProfessionalBean.getName();
                if (!TextUtils.isEmpty(professional)) {
                    helper.setText(R.id.item_study_sy_tv, "专业:"+professional);
                }
            }

             String area = item.getArea();
            // An area "A" becomes "地区:A" below. An empty area keeps the blank set here.
            helper.setText(R.id.item_study_area_tv, "");
            if (!TextUtils.isEmpty(area)) {
                helper.setText(R.id.item_study_area_tv,"地区:"+ area);
            }

        }

    }

}
