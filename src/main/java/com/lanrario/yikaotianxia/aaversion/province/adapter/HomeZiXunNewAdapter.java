/*
 * Fills one list row per news item with its image, title and a line combining the item's type name
 * and follower count.
 */
package com.lanrario.yikaotianxia.aaversion.province.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.home.zx.InformationListBean;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class HomeZiXunNewAdapter extends BaseQuickAdapter<InformationListBean.RowsBean, BaseViewHolder> {
    public HomeZiXunNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationListBean.RowsBean item) {
        String photo = item.getPhoto();
        RoundedImageView imageView = helper.getView(R.id.zixun_iv);
        // The image goes through the shared default Glide options.
        Glide.with(mContext).load(photo).apply(HsOptionUtil.getDefaultOption()).into(imageView);
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)){
            helper.setText(R.id.zixun_title_tv,title);
        }
        // The follower line is written only when a type is present; for type "X" and 12 followers
        // it reads "X  12人关注", and with no type the reused row keeps its earlier text.
        int peopleNum = item.getPeopleNum();
        NewsTypeBean typeBean = item.getYkInformationType();
        if (typeBean!=null){
            helper.setText(R.id.zixun_guanzhu_tv,typeBean.getName()+"  "+peopleNum+"人关注");
        }
    }
}
