/*
 * Builds the banner detail screen at run time: initView reads the picture address from the intent,
 * adds one ImageView to the bound column and hands it to Glide to load.
 */
package com.lanrario.yikaotianxia.home.banner;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

/**
 * Shows the tapped banner's picture ("image" extra, usually a long image) at full width inside a
 * scrolling column.
 */
public class BannerDetailsActivity extends BaseActivity {

    @BindView(R.id.line_img)
    LinearLayout linearLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_details;
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    @Override
    public void initView() {
        String image = getIntent().getStringExtra("image");
        ImageView imageView = new ImageView(this);
        // adjustViewBounds with a WRAP_CONTENT height lets the view's height follow the loaded
        // picture's aspect ratio at full width, so a tall picture gives a tall view that the
        // column can scroll.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        linearLayout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Glide.with(this).load(image).apply(HsOptionUtil.getDefaultOption()).into(imageView);
    }
}
