/*
 * Fills one course row from a ClassDetailsBean, taking the title, cover and learner count from its
 * nested YkGoodsBean and the professional name from its YkProfessionalBean. When the item or its
 * goods bean is null nothing is written, so a recycled row keeps whatever it showed before.
 */
package com.lanrario.yikaotianxia.home.kc;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkGoodsBean;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

/**
 * The layout passed in must contain item_class_title_tv, item_class_type_tv, item_class_buy_tv and
 * a RoundedImageView with id item_class_iv, because convert looks up each of these views.
 */
public class FreeClass2Adapter extends BaseQuickAdapter<ClassDetailsBean,BaseViewHolder> {
    public FreeClass2Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassDetailsBean item) {
        if(item!=null){
            YkGoodsBean ykGoods = item.getYkGoods();

            if(ykGoods!=null){
                String title = ykGoods.getTitle();
                // An empty or null title clears the title view's current text.
                if(!TextUtils.isEmpty(title)){
                    helper.setText(R.id.item_class_title_tv,title);
                }else{
                    helper.setText(R.id.item_class_title_tv,"");
                }

                YkProfessionalBean ykProfessional = item.getYkProfessional();
                // The professional name is written only when present. Otherwise the type view is
                // left as it was, unlike the title, which is cleared.
                if(ykProfessional!=null){
                    String name = ykProfessional.getName();
                    if(!TextUtils.isEmpty(name)){
                        helper.setText(R.id.item_class_type_tv,name);
                    }
                }

                String photo = ykGoods.getPhoto();

                // no_banner is shown while the image loads, when photo is null (fallback) and when
                // the load fails.
                RequestOptions options=new RequestOptions()
                        .placeholder(R.drawable.no_banner)
                        .fallback(R.drawable.no_banner)
                        .error(R.drawable.no_banner);

                RoundedImageView imageView = helper.getView(R.id.item_class_iv);
                // Glide ties the request to mContext, and into() replaces any earlier request on
                // this recycled image view.
                Glide.with(mContext).load(photo).apply(options).into(imageView);

                // learnNum is a primitive int, so the count is always written; for example 0
                // becomes "0人观看".
                int learnNum = ykGoods.getLearnNum();
                helper.setText(R.id.item_class_buy_tv,learnNum+"人观看");
            }
        }
    }
}
