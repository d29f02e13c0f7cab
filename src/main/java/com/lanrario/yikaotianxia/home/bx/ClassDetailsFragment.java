/*
 * Shows a vertical stack of images from a comma-separated list of image addresses passed in the
 * "details" argument. initView splits the string, creates one ImageView per entry, starts a Glide
 * load into it and appends it to the container. When a load completes, the listener resizes that
 * view's height so the image fills the screen width at its own aspect ratio.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseFragment;

public class ClassDetailsFragment extends BaseFragment {
    @BindView(R.id.image_ll)
    LinearLayout llContainer;
    @Override
    public void initView() {
        Bundle bundle=getArguments();
        // An empty or absent value adds no images at all.
        String str=bundle.getString("details");
        if (!TextUtils.isEmpty(str)){
            // Example: "a.jpg,b.jpg" gives two entries and two image views, added in list order.
            String[] strs=str.split(",");
            for (int i = 0; i < strs.length; i++) {
                final ImageView imageView = new ImageView(getContext());
                Glide.with(getContext()).load(strs[i]).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure in its usual way.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        //按屏幕宽度等比计算imageView高度
                        int imageViewHeight = ScreenUtils.getScreenWidth()*intrinsicHeight/intrinsicWidth;
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Layout params exist only after the view has been added to the container;
                        // without them the height is left unchanged.
                        if (params != null) {
                            params.height = imageViewHeight;
                            imageView.setLayoutParams(params);
                        }
                        // Returning false lets Glide go on and set the drawable on the view
                        // itself.
                        return false;
                    }
                }).into(imageView);
                llContainer.addView(imageView);
            }
        }
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_class_details;
    }
}
