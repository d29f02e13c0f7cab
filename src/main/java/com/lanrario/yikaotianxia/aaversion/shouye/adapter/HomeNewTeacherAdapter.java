/*
 * Binds TeacherListBean rows into teacher cards showing the course name, the teacher photo, the
 * teacher name and the school name from the nested ykSchool object. A null item leaves the row
 * untouched. Each text view is written only when its value is non-empty, so an empty value keeps
 * whatever text the recycled view already showed.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.home.teacher.TeacherListBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class HomeNewTeacherAdapter extends BaseQuickAdapter<TeacherListBean.RowsBean, BaseViewHolder> {

    public HomeNewTeacherAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.RowsBean item) {

        // Every step sits inside this check, so a null item triggers neither text updates nor a
        // photo load.
        if (item != null) {
            String authorName = item.getAuthorName();
            String authorPhoto = item.getAuthorPhoto();
            String courseName = item.getCourseName();
            if (!TextUtils.isEmpty(courseName)) {
                helper.setText(R.id.item_school_kc, courseName);
            }

            RoundedImageView roundedImageView = helper.getView(R.id.item_teacher_iv);
            RequestOptions defaultOption = HsOptionUtil.getDefaultOption();
            // The photo loads even when the name or course fields are empty. Glide cancels any
            // earlier request pending on this view.
            Glide.with(mContext).load(authorPhoto).apply(defaultOption).into(roundedImageView);

            if (!TextUtils.isEmpty(authorName)) {
                helper.setText(R.id.item_teacher_name_tv, authorName);
            }

            // A missing ykSchool or an empty school name skips the school line entirely.
            TeacherListBean.YkSchoolBean ykSchool = item.getYkSchool();
            if (ykSchool != null) {
                String name = ykSchool.getName();
                if (!TextUtils.isEmpty(name)) {
                    helper.setText(R.id.item_school_name_tv, name);
                }
            }
        }
    }
}
