/*
 * Binds ClassDetailsBean items to list rows by picking a cover image and setting the title, price,
 * discount text and follower count. It also fills a shared type label based on the item's type: a
 * class-type string for type 1, a lecturer name for type 2 and an author name for type 3. The
 * adapter only reads the item and writes views; the layout id comes from the caller through the
 * constructor.
 */
package com.lanrario.yikaotianxia.fl;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkAuthorBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class TypeBooksAdapter extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {

    public TypeBooksAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean item) {
        // A null item leaves the recycled row exactly as it was.
        if(item != null){
            String photo = item.getPhoto();
            String photo1 = item.getPhoto1();
            // photo1 takes priority over photo. If both are empty, no load starts and the image
            // view is left as it is.
            if(!TextUtils.isEmpty(photo1)){
                Glide.with(mContext).load(photo1).apply(HsOptionUtil.getDefaultOption()).into((RoundedImageView) helper.getView(R.id.item_class_iv));
            }else if(!TextUtils.isEmpty(photo)){
                Glide.with(mContext).load(photo).apply(HsOptionUtil.getDefaultOption()).into((RoundedImageView) helper.getView(R.id.item_class_iv));
            }
            String title = item.getTitle();
            // A null or empty title is written as "", so a reused row does not keep an earlier
            // title.
            if(!TextUtils.isEmpty(title)){
                helper.setText(R.id.item_class_title_tv,title);
            }else{
                helper.setText(R.id.item_class_title_tv,"");
            }
            int type = item.getType();
            // For type 1 the banxin text is shown only when it is non-empty; an empty value leaves
            // the label's text and visibility unchanged.
            if(type == 1){
                TextView banxin = helper.getView(R.id.item_class_type_tv);
                String banxinString = item.getBanxin();
                if(!TextUtils.isEmpty(banxinString)){
                    banxin.setText(banxinString);
                    banxin.setVisibility(View.VISIBLE);
                }
            }else if(2 == type){
                // Types 2 and 3 differ only in their prefix, 讲师 versus 作者. A missing author hides
                // the label, while an author with an empty name leaves the label unchanged.
                YkAuthorBean ykAuthor = item.getYkAuthor();
                TextView typeTv = helper.getView(R.id.item_class_type_tv);
                if(ykAuthor != null){
                    String authorName = ykAuthor.getAuthorName();
                    if(!TextUtils.isEmpty(authorName)){
                        typeTv.setText("讲师: " + authorName);
                        typeTv.setVisibility(View.VISIBLE);
                    }
                }else{
                    typeTv.setVisibility(View.GONE);
                }
            }else if(3 == type){
                YkAuthorBean ykAuthor = item.getYkAuthor();
                TextView typeTv = helper.getView(R.id.item_class_type_tv);
                if(ykAuthor != null){
                    String authorName = ykAuthor.getAuthorName();
                    if(!TextUtils.isEmpty(authorName)){
                        typeTv.setText("作者: " + authorName);
                        typeTv.setVisibility(View.VISIBLE);
                    }
                }else{
                    typeTv.setVisibility(View.GONE);
                }
            }
            // Concatenating with "" turns the price into its default string form for display.
            helper.setText(R.id.item_class_price_tv,item.getPrice() + "");
            String preferential = item.getPreferential();
            TextView mjTv = helper.getView(R.id.item_class_mj_tv);
            // The discount label is visible only for a non-empty preferential string and is hidden
            // otherwise, so every row sets it explicitly.
            if(!TextUtils.isEmpty(preferential)){
                mjTv.setVisibility(View.VISIBLE);
                mjTv.setText(preferential);
            }else{
                mjTv.setVisibility(View.GONE);
            }
            // The follower count gets a fixed suffix, so 12 shows as "12人关注".
            helper.setText(R.id.item_class_buy_tv,item.getBuyNum() + "人关注");
        }
    }
}
