/*
 * List adapter shared by ProvinceFragment and SchoolFragment to show SchoolBean rows with a
 * rounded photo and a name. The single isProvince flag, set once by the owning fragment, decides
 * whether "统考" is added after each name; SchoolFragment leaves it at its default of false.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class ProvinceSchoolAdapter extends BaseQuickAdapter<SchoolBean.RowsBean, BaseViewHolder> {
    public void setProvince(boolean province) {
        isProvince = province;
    }

    /**
     * Read during every bind, so changing it later affects only rows bound after the change.
     */
    boolean isProvince;
    public ProvinceSchoolAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolBean.RowsBean item) {
        if (item != null) {
            String photo = item.getPhoto();
            // Glide loads the photo URL with the app's default options into the rounded image
            // view; the row's recycled view is reused as the target.
            RequestOptions option = HsOptionUtil.getDefaultOption();
            Glide.with(mContext)
                    .load(photo)
                    .apply(option)
                    .into((RoundedImageView) helper.getView(R.id.item_school_iv));
            String name = item.getName();
            // An empty name clears the text view, so a recycled row does not keep the text it showed
            // last.
            if (!TextUtils.isEmpty(name)) {
                // For example, a province row named "河北" shows "河北统考", while a school row shows
                // its name unchanged.
                if (isProvince) {
                    helper.setText(R.id.item_school_name_tv, name + "统考");
                } else {
                    helper.setText(R.id.item_school_name_tv, name);
                }
            } else {
                helper.setText(R.id.item_school_name_tv, "");
            }
        }
    }
}
