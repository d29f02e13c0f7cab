/*
 * Second guide page: it supplies its layout through getViewId, and initView uses Glide to load
 * ic_guide2 into the bound ImageView, with the load tied to this fragment's lifecycle.
 */
package com.lanrario.yikaotianxia.guide;

import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseFragment;

public class GuideTwoFragment extends BaseFragment {
    @Override
    public int getViewId() {
        return R.layout.fragment_guide_two_fragment;
    }

    @BindView(R.id.guide_iv)
    ImageView iv;

    @Override
    public void initView() {
        Glide.with(this).load(R.drawable.ic_guide2).into(iv);
    }
}
