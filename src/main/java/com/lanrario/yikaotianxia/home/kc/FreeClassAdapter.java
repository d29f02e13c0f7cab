/*
 * Fills one free-course row directly from the ClassDetailsBean's own title, photo and learn count,
 * and appends an exam-type suffix to the professional name. A null item leaves the row untouched.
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
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

public class FreeClassAdapter extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {

    public FreeClassAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassDetailsBean item) {
        if(item!=null){
            String title = item.getTitle();
            if(!TextUtils.isEmpty(title)){
                helper.setText(R.id.item_class_title_tv,title);

            }else {
                helper.setText(R.id.item_class_title_tv,"");

            }
            YkProfessionalBean ykProfessional = item.getYkProfessional();
            // With a null professional bean the type view keeps its previous text. Otherwise
            // proItype 0 picks the first suffix and any other value picks the second.
            if(ykProfessional!=null){
                String name = ykProfessional.getName();
                int proItype = ykProfessional.getProItype();
                if(proItype==0){
                    helper.setText(R.id.item_class_type_tv,name+"(统考)");

                }else {
                    helper.setText(R.id.item_class_type_tv,name+"(校考)");

                }

            }
            String photo = item.getPhoto();

            // The same no_banner image covers loading, a null photo and a failed load.
            RequestOptions options=new RequestOptions()
                    .placeholder(R.drawable.no_banner)
                    .fallback(R.drawable.no_banner)
                    .error(R.drawable.no_banner);

            RoundedImageView imageView = helper.getView(R.id.item_class_iv);
            Glide.with(mContext).load(photo).apply(options).into(imageView);
            // The int count always prints, e.g. 12 gives "12人观看".
            int learnNum = item.getLearnNum();
            helper.setText(R.id.item_class_buy_tv,learnNum+"人观看");
        }

    }
}
