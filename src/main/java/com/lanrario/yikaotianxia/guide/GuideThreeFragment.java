/*
 * Last guide page: it shows ic_guide3 through Glide like the other pages, and its in_bt button
 * ends the guide.
 */
package com.lanrario.yikaotianxia.guide;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.base.BaseFragment;

public class GuideThreeFragment extends BaseFragment {
    @Override
    public int getViewId() {
        return R.layout.fragment_guide_three_fragment;
    }

    @BindView(R.id.guide_iv)
    ImageView iv;

    @Override
    public void initView() {
        Glide.with(this).load(R.drawable.ic_guide3).into(iv);
    }

    @OnClick(R.id.in_bt)
    public void onClick() {
        // Writing yk_install first makes GuideActivity.initView forward straight to
        // NewMainActivity on later starts. Finishing GuideActivity by class takes it off the back
        // stack, so back from the main screen does not reopen the guide.
        SPUtils.getInstance().put("yk_install",true);
        ActivityUtils.startActivity(NewMainActivity.class);
        ActivityUtils.finishActivity(GuideActivity.class);
    }
}
