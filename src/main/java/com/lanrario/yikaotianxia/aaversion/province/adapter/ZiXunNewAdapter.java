/*
 * Binds news rows into a list with two layouts, item type 0 using the normal row and type 1 the
 * top row, both filled by the same convert method, which loads the photo with Glide and then sets
 * the title and a line joining the type name with the follower count.
 */
package com.lanrario.yikaotianxia.aaversion.province.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.home.zx.InformationListBean;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

import java.util.List;

public class ZiXunNewAdapter extends BaseMultiItemQuickAdapter<InformationListBean.RowsBean, BaseViewHolder> {

    public ZiXunNewAdapter(List<InformationListBean.RowsBean> data) {
        super(data);

        addItemType( 0,R.layout.item_new_zixun_normal);
        addItemType( 1,R.layout.item_new_zixuntop_lay);
    }

    /**
     * Both layouts are bound through the same three view ids, so each layout must contain them.
     */
    @Override
    protected void convert(BaseViewHolder helper, InformationListBean.RowsBean item) {
        //加载图片
        String photoUrl = item.getPhoto();
        RoundedImageView imageView= helper.getView(R.id.zixun_iv);
        Glide.with(mContext).load(photoUrl).apply(HsOptionUtil.getDefaultOption()).into(imageView);

        String title=item.getTitle();
        // An empty or null title leaves the title view as it already was.
        if (!TextUtils.isEmpty(title)){
            helper.setText(R.id.zixun_title_tv,title);
        }
        int peopleNum=item.getPeopleNum();
        NewsTypeBean typeBean=item.getYkInformationType();
        if (typeBean!=null){
            // With type name X and peopleNum 120 this shows "X  120人关注"; a row with no type object
            // leaves this line unset.
            helper.setText(R.id.zixun_guanzhu_tv,typeBean.getName()+"  "+peopleNum+"人关注");
        }
    }
}
