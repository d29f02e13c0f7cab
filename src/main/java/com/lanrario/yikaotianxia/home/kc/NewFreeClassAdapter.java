/*
 * Binds each ClassDetailsBean row to an item view: its photo is loaded with Glide into a rounded
 * image, its title is set, and the "shiting_tv" child is registered for the adapter's child-click
 * callback. A null item leaves the recycled view untouched.
 */
package com.lanrario.yikaotianxia.home.kc;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;

public class NewFreeClassAdapter extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {

        public NewFreeClassAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClassDetailsBean item) {
            if (item != null) {
                String photo = item.getPhoto();
                // The same no_banner drawable is shown while loading, when the photo is null
                // (fallback) and when loading fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.no_banner)
                        .fallback(R.drawable.no_banner)
                        .error(R.drawable.no_banner);
                Glide.with(mContext).load(photo).apply(options).into((RoundedImageView) helper.getView(R.id.item_class_iv));

                String title = item.getTitle();
                // An empty title clears whatever text the recycled view already showed.
                if (!TextUtils.isEmpty(title)) {
                    helper.setText(R.id.item_class_name_tv, title);
                } else {
                    helper.setText(R.id.item_class_name_tv, "");
                }

                // Only registration happens here; a listener set on the adapter for child clicks
                // receives the taps on this view.
                helper.addOnClickListener(R.id.shiting_tv);
            }
        }
}
