/*
 * Binds one news row per InformationListBean.RowsBean. It loads the cover image through Glide into
 * the rounded image view, writes the follower count, and sets the title and category name when
 * they are present. BaseQuickAdapter calls convert once for each bound position, passing that
 * row's holder and item.
 */
package com.lanrario.yikaotianxia.home.zx;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;

public class NewsListAdapter extends BaseQuickAdapter<InformationListBean.RowsBean, BaseViewHolder> {

    public NewsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationListBean.RowsBean item) {
        String photo = item.getPhoto();
        // With an empty photo URL the row's earlier request is cleared and no_banner is shown. The
        // same drawable covers loading, a null model and a failed load.
        if (!TextUtils.isEmpty(photo)){
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.no_banner)
                    .fallback(R.drawable.no_banner)
                    .error(R.drawable.no_banner);
            Glide.with(mContext).load(photo).apply(options).into((RoundedImageView) helper.getView(R.id.cons_image));
        } else {
            Glide.with(mContext).clear((View) helper.getView(R.id.cons_image));
            helper.setImageResource(R.id.cons_image, R.drawable.no_banner);
        }
        // The count is always written; for example, 12 becomes "12人关注". Title and type below are
        // set only when non-empty, so an empty value leaves the view's current text in place.
        helper.setText(R.id.cons_time,item.getPeopleNum()+"人关注");
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)){
            helper.setText(R.id.cons_title,title);
        }
        // The type object may be null, so both it and its name are checked before the category
        // label is set.
        NewsTypeBean ykInformationType = item.getYkInformationType();
        if (ykInformationType != null){
            String name = ykInformationType.getName();
            if (!TextUtils.isEmpty(name)){
                helper.setText(R.id.cons_type,name);
            }
        }
    }
}
