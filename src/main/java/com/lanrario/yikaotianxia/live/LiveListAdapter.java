/*
 * Binds each live-course entry into a list row. The row shows a rounded, center-cropped cover
 * image, a status label from zhibostatus, the title, the start time and the teacher name. It also
 * shows a subject line and a major line built from the professional data. Each text view is
 * written only when its value is present.
 */
package com.lanrario.yikaotianxia.live;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkAuthorBean;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.study.NewStudyBean;

//直播
public class LiveListAdapter extends BaseQuickAdapter<NewStudyBean.CoursesBean, BaseViewHolder> {

    /**
     * The int is the row layout resource id, and the adapter starts with no items.
     */
    public LiveListAdapter(int data) {
        super(data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewStudyBean.CoursesBean item) {
        if (item != null) {
            // The corner radius is 5dp converted to pixels for the screen density, for example
            // 15px at density 3.0. CenterCrop runs before the rounding, so the corners are cut
            // from the already cropped image.
            RoundedCorners roundedCorners= new RoundedCorners(SizeUtils.dp2px(5));
            RequestOptions options= new RequestOptions().transform(new CenterCrop(),roundedCorners);
            String photo = item.getPhoto();
            ImageView itemLiveIv = helper.getView(R.id.item_live_iv);
            Glide.with(mContext).load(photo).apply(options).into(itemLiveIv);

            int zhibostatus = item.getZhibostatus();
            // Status codes map to labels: 0 not started, 1 live now, 2 replay, 3 public live
            // class. Any other value leaves the label as it was.
            if (zhibostatus == 0) {
                helper.setText(R.id.item_live_type_tv, "未开始");
            } else if (zhibostatus == 1) {
                helper.setText(R.id.item_live_type_tv, "直播中");

            } else if (zhibostatus == 2) {
                helper.setText(R.id.item_live_type_tv, "回放");

            } else if (zhibostatus == 3) {
                helper.setText(R.id.item_live_type_tv, "直播公开课");

            }
            String title = item.getTitle();
            if (!TextUtils.isEmpty(title)) {
                helper.setText(R.id.item_live_object, title);
            }

            String zhibotime = item.getZhibotime();
            if (!TextUtils.isEmpty(zhibotime)) {

                helper.setText(R.id.item_live_time, zhibotime);
            }

            // The teacher line gets a fixed prefix and is written only when there is an author
            // with a non-empty name.
            YkAuthorBean ykAuthor = item.getYkAuthor();
            if (ykAuthor != null) {
                String authorName = ykAuthor.getAuthorName();
                if (!TextUtils.isEmpty(authorName)) {
                    helper.setText(R.id.item_live_teacher, "主讲老师: " + authorName);
                }
            }

            YkProfessionalBean ykProfessional = item.getYkProfessional();
            // area is read up front but is used only in the unified-exam branch.
            String area = item.getArea();
            if(ykProfessional != null){
                String name = ykProfessional.getName();
                int proItype = ykProfessional.getProItype();
                String schoolName=ykProfessional.getSchoolName();
                // The subject and major lines are written only when the professional name is
                // non-empty.
                if(!TextUtils.isEmpty(name)){
                    // proItype 0 builds the subject line from area plus a unified-exam marker, for
                    // example area X gives X(统考). Any other value uses the school name with a
                    // school-exam marker instead.
                    if(proItype == 0){
                        helper.setText(R.id.item_live_subName,
                                area + "(统考)");
                        helper.setText(R.id.item_live_majorName,name);
                    }else {
                        helper.setText(R.id.item_live_subName,
                                schoolName+"(校考)");
                        helper.setText(R.id.item_live_majorName,name);
                    }
                }
            }

        }
    }
}
