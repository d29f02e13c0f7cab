/*
 * Binds ClassDetailsBean items to course rows using the same view ids as the book adapter. It
 * loads only photo, with no default request options, and explicitly resets each view on its empty
 * branches. The shared label shows a class-type string for type 1 and an author name for type 2;
 * any other type leaves that label as it was.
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

public class TypeClassAdapter extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {

    public TypeClassAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean item) {
        // A null item leaves the recycled row untouched.
        if(item != null){
            String photo = item.getPhoto();
            if(!TextUtils.isEmpty(photo)){
                Glide.with(mContext).load(photo).into((RoundedImageView) helper.getView(R.id.item_class_iv));
            }else{
                RoundedImageView iv = helper.getView(R.id.item_class_iv);
                Glide.with(mContext).clear(iv);
                iv.setImageDrawable(null);
            }
            String title = item.getTitle();
            if(!TextUtils.isEmpty(title)){
                helper.setText(R.id.item_class_title_tv,title);
            }else{
                helper.setText(R.id.item_class_title_tv,"");
            }
            int type = item.getType();
            // An empty banxin hides the label here, so the label is visible only when it has text.
            if(1 == type){
                TextView banxin = helper.getView(R.id.item_class_type_tv);
                String banxinString = item.getBanxin();
                if(!TextUtils.isEmpty(banxinString)){
                    banxin.setText(banxinString);
                    banxin.setVisibility(View.VISIBLE);
                }else{
                    banxin.setVisibility(View.GONE);
                }
            }else if(2 == type){
                YkAuthorBean ykAuthor = item.getYkAuthor();
                TextView typeTv = helper.getView(R.id.item_class_type_tv);
                // Both a missing author and an empty name hide the label; it shows only with a
                // "作者: " line.
                if(ykAuthor != null){
                    String authorName = ykAuthor.getAuthorName();
                    if(!TextUtils.isEmpty(authorName)){
                        typeTv.setText("作者: " + authorName);
                        typeTv.setVisibility(View.VISIBLE);
                    }else{
                        typeTv.setVisibility(View.GONE);
                    }
                }else{
                    typeTv.setVisibility(View.GONE);
                }
            }
            // Concatenating with "" turns the price into its default string form.
            helper.setText(R.id.item_class_price_tv,item.getPrice() + "");
            String preferential = item.getPreferential();
            TextView mjTv = helper.getView(R.id.item_class_mj_tv);
            // The discount label is visible only for a non-empty preferential string and is hidden
            // otherwise.
            if(!TextUtils.isEmpty(preferential)){
                mjTv.setVisibility(View.VISIBLE);
                mjTv.setText(preferential);
            }else{
                mjTv.setVisibility(View.GONE);
            }
            // The follower count gets a fixed suffix, so 5 shows as "5人关注".
            helper.setText(R.id.item_class_buy_tv,item.getBuyNum() + "人关注");
        }
    }

}
