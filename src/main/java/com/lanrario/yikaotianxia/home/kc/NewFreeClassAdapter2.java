/*
 * Binds rows the same way as NewFreeClassAdapter, but reads the photo and title from each row's
 * nested YkGoodsBean. When that nested bean is null, the image and title are not set, so a
 * recycled view keeps what it showed before, while the child click is still registered.
 */
package com.lanrario.yikaotianxia.home.kc;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkGoodsBean;

public class NewFreeClassAdapter2 extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {

        public NewFreeClassAdapter2(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClassDetailsBean item) {
            if (item != null) {
                YkGoodsBean ykGoods = item.getYkGoods();
                if (ykGoods != null) {
                    String photo = ykGoods.getPhoto();
                    // The no_banner drawable serves as placeholder, as fallback for a null photo
                    // and as the error image.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_banner)
                            .fallback(R.drawable.no_banner)
                            .error(R.drawable.no_banner);
                    Glide.with(mContext).load(photo).apply(options).into((RoundedImageView) helper.getView(R.id.item_class_iv));

                    String title = ykGoods.getTitle();
                    // An empty or null title writes an empty string, clearing text left from a
                    // recycled row.
                    if (!TextUtils.isEmpty(title)) {
                        helper.setText(R.id.item_class_name_tv, title);
                    } else {
                        helper.setText(R.id.item_class_name_tv, "");
                    }
                }


                // This registration runs for every non-null item, whether or not its YkGoodsBean
                // was present.
                helper.addOnClickListener(R.id.shiting_tv);
            }
        }
}
