/*
 * Fills one list row per ClassDetailsBean with its cover image, title, price, follower count and a
 * type label, loading the image through Glide with the shared default options.
 */
package com.lanrario.yikaotianxia.aaversion.province.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class BookNewAdapter extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {
    public BookNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean item) {
        // A null item skips every setter, so the recycled row keeps whatever it showed before.
        if(item!=null){
            String photo = item.getPhoto();
            ImageView imageView = helper.getView(R.id.item_book_iv);
            Glide.with(mContext).load(photo).apply(HsOptionUtil.getDefaultOption()).into(imageView);
            String title = item.getTitle();
            // An empty title skips setText, so a reused row keeps the previous item's title.
            if (!TextUtils.isEmpty(title)){
                helper.setText(R.id.item_book_name_tv,title);
            }
            double price = item.getPrice();
            int buyNum = item.getBuyNum();
            // The price is concatenated straight into the text, so the label shows the number as
            // Java prints it.
            helper.setText(R.id.item_book_price_tv,"¥"+price);
            helper.setText(R.id.item_book_guanzhu_tv, buyNum +"人关注");
            YkProfessionalBean typeBean = item.getYkProfessional();
            if (typeBean!=null){
                String typeName = typeBean.getName();
                if (!TextUtils.isEmpty(typeName)){
                    int proItype = typeBean.getProItype();
                    // proItype 0 appends the 统考 label and any other value, such as 1 or -1,
                    // appends 校考; a missing type or an empty name leaves the label unchanged.
                    if(proItype==0){
                        helper.setText(R.id.item_book_type_tv,typeName+"(统考)");
                    }else {
                        helper.setText(R.id.item_book_type_tv,typeName+"(校考)");
                    }
                }
            }


        }
    }
}
