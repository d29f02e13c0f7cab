/*
 * Displays one image on its own screen: initView reads the "path" string extra from the launching
 * intent and Glide loads it into the bound ImageView, while the back button finishes the activity.
 */
package com.lanrario.yikaotianxia.aaversion.me;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;

public class SeeImageActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    ImageView iv;

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        Glide.with(this).load(path).into(iv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_image;
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
