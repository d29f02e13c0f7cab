/*
 * Renders one teacher row from a TeacherListBean.RowsBean: the name, the photo through Glide, the
 * introduction converted from HTML to plain text, and the school name. TeacherFragment and
 * TeacherListActivity both use it with different item layouts, so each layout needs the same four
 * view ids.
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.util.HtmlToTextUtil;

public class TeacherListAdapter2 extends BaseQuickAdapter<TeacherListBean.RowsBean, BaseViewHolder> {
    /**
     * The item layout is supplied by the caller, so one adapter serves several screens.
     */
    public TeacherListAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.RowsBean item) {
        // Empty fields are cleared, since rows are recycled and would otherwise keep
        // whatever the previous row left in that view.
        if (item != null){
            String authorName = item.getAuthorName();
            String authorPhoto = item.getAuthorPhoto();
            if (!TextUtils.isEmpty(authorName)){
                helper.setText(R.id.more_item_name_tv, authorName);
            } else {
                helper.setText(R.id.more_item_name_tv, "");
            }
            if (!TextUtils.isEmpty(authorPhoto)){
                Glide.with(mContext).load(authorPhoto).into((ImageView) helper.getView(R.id.more_item_iv));
            } else {
                // Loading a null model clears this recycled ImageView and replaces any earlier
                // request on it, so an old photo cannot land in the new row.
                Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.more_item_iv));
            }
            String authorDetails = item.getAuthorDetails();
            if (!TextUtils.isEmpty(authorDetails)){
                // The HTML is converted to plain text for the list, and the result may still be
                // empty.
                String str = HtmlToTextUtil.getTextFromHtml(authorDetails);
                helper.setText(R.id.more_item_details_tv, str);
            } else {
                helper.setText(R.id.more_item_details_tv, "");
            }
            // The school comes from TeacherListBean's own nested YkSchoolBean, not from the
            // bean-package YkSchoolBean used by the details screen.
            TeacherListBean.YkSchoolBean ykSchool = item.getYkSchool();
            if (ykSchool != null){
                String name = ykSchool.getName();
                if (!TextUtils.isEmpty(name)){
                    helper.setText(R.id.more_item_name2_tv, name);
                } else {
                    helper.setText(R.id.more_item_name2_tv, "");
                }
            } else {
                helper.setText(R.id.more_item_name2_tv, "");
            }
        }
    }
}
