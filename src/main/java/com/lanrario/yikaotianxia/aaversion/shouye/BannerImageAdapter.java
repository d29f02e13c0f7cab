package com.lanrario.yikaotianxia.aaversion.shouye;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrario.yikaotianxia.R;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages from image URLs. A URL that does not load (the callers' placeholder "1" when there
 * are no banners) shows the no_banner picture.
 */
public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<String> {

    public BannerImageAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.no_banner)
                .fallback(R.drawable.no_banner)
                .error(R.drawable.no_banner);
        Glide.with(holder.itemView).load(url).apply(options).into(holder.imageView);
    }
}
