/*
 * Binds each TeacherDetailsBean row into the item layout passed to the constructor: Glide loads
 * the photo into a RoundedImageView, and the name and school name go into text views. Each field
 * is written only when its value is present, so a blank value leaves that view as it already is.
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;

public class HomeTeacherAdapter extends BaseQuickAdapter<TeacherDetailsBean, BaseViewHolder> {
    public HomeTeacherAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherDetailsBean item) {
        if (item != null) {
            String authorPhoto = item.getAuthorPhoto();
            String authorName = item.getAuthorName();
            YkSchoolBean ykSchool = item.getYkSchool();
            if (!TextUtils.isEmpty(authorPhoto)) {
                // The cast requires home_item_teacher_iv to be a RoundedImageView in that layout.
                Glide.with(mContext).load(authorPhoto).into((RoundedImageView) helper.getView(R.id.home_item_teacher_iv));
            }
            if (!TextUtils.isEmpty(authorName)){
                helper.setText(R.id.home_item_teacher_name,authorName);
            }

            // If a school is present but has no name, the label shows "未知"; if there is no school
            // at all, the school label is not touched.
            if (ykSchool!=null){
                String name = ykSchool.getName();
                if (!TextUtils.isEmpty(name)){
                    helper.setText(R.id.home_item_teacher_school,name);
                }else{
                    helper.setText(R.id.home_item_teacher_school,"未知");
                }
            }
        }
    }
}
