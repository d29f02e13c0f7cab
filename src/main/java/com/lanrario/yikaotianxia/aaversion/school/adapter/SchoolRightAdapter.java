/*
 * Fills each school row with its photo, name, two optional tags, follower count and a collect
 * button. The collect button's label comes from a status string, and its visibility comes from a
 * separate flag. Taps on that button are reported through the adapter's child-click listener
 * rather than being handled here.
 */
package com.lanrario.yikaotianxia.aaversion.school.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class SchoolRightAdapter extends BaseQuickAdapter<SchoolBean.RowsBean, BaseViewHolder> {

    public SchoolRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolBean.RowsBean schoolItem) {
        if (schoolItem != null) {
            //图片
            String photo = schoolItem.getPhoto();
            RoundedImageView imageView = holder.getView(R.id.item_school_iv);
            // Glide loads the image asynchronously into the reused image view, so a later bind of
            // the same row replaces an earlier request.
            Glide.with(mContext).load(photo).apply(HsOptionUtil.getDefaultOption()).into(imageView);

            //校区名称
            String name = schoolItem.getName();
            // The name text is written only when it is non-empty.
            if (!TextUtils.isEmpty(name)) {
                holder.setText(R.id.item_school_name_tv, name);
            }

            //标签1
            String jianzhang = schoolItem.getJianzhang();
            // An empty or null tag hides its view with GONE so it takes no space; the next tag
            // follows the same rule.
            if (!TextUtils.isEmpty(jianzhang)) {
                holder.setText(R.id.item_school_tab_tv1, jianzhang);
                holder.getView(R.id.item_school_tab_tv1).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.item_school_tab_tv1).setVisibility(View.GONE);
            }

            //标签2
            String chengji = schoolItem.getChengji();
            if (!TextUtils.isEmpty(chengji)) {
                holder.setText(R.id.item_school_tab_tv2, chengji);
                holder.getView(R.id.item_school_tab_tv2).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.item_school_tab_tv2).setVisibility(View.GONE);
            }

            //关注
            holder.setText(R.id.item_school_guanzhu_tv, schoolItem.getPeoplenums() + "人关注");

            //收藏状态  0收藏 1已收藏
            TextView textView = holder.getView(R.id.item_school_sc_tv);
            String collectionStatus = schoolItem.getCollectionStatus();
            // Comparing against the literal keeps a null status from throwing; a status other than
            // "0" or "1" leaves the label as it was.
            if ("0".equals(collectionStatus)) {
                textView.setText("收藏");
            } else if ("1".equals(collectionStatus)) {
                textView.setText("已收藏");
            }
            // Registers the button for child clicks, so the listener set on the adapter receives
            // taps with this view and its position.
            holder.addOnClickListener(R.id.item_school_sc_tv);

            //判断是否显示收藏按钮
            if (schoolItem.isShowSc()) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

}
