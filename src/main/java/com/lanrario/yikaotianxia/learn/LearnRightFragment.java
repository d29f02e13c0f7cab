/*
 * Renders course details as a vertical stack of images. The "details" argument is split on commas,
 * and Glide loads each entry into a new ImageView that is appended to the root layout in order.
 * When an image arrives, its view height is set so the image fills the screen width at its own
 * aspect ratio.
 */
package com.lanrario.yikaotianxia.learn;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.util.AppLog;

public class LearnRightFragment extends BaseFragment {


    @BindView(R.id.rootView)
    LinearLayout layout;

    String details;


    @Override
    public void initView() {
        details = getArguments().getString("details");
        // Missing or empty details leave the layout blank.
        if (TextUtils.isEmpty(details)) return;
        String[] split = details.split(",");
        for (int i = 0; i < split.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            String s = split[i];
            Glide.with(getActivity()).
                    load(s).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure in its normal way.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // 让ImageView按比例展示
                            int drawableWidth = resource.getIntrinsicWidth(); // 图片资源的实际宽
                            int drawableHeight = resource.getIntrinsicHeight(); // 图片资源的实际高

                            // 根据原图片的宽高比例实际展示的大小
                            int height = ScreenUtil.getScreenWidth(getContext()) * drawableHeight / drawableWidth;

                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            // The view has params once the addView below has run; without them the
                            // computed height is skipped.
                            if (params != null) {
                                params.height = height;
                                imageView.setLayoutParams(params);
                            }
                            AppLog.e("原始高度: " + drawableHeight + "---计算高度 " + height);
                            // Returning false lets Glide still set the drawable into the view.
                            return false;
                        }
                    }).
                    into(imageView);
            layout.addView(imageView);
        }
    }


    @Override
    public int getViewId() {
        return R.layout.fragment_learn_right;
    }
}
