/*
 * Runs the first-run guide. On a later start it forwards straight to NewMainActivity. Otherwise it
 * fills a ViewPager with three guide fragments for the user to swipe through. GuideThreeFragment's
 * button sets the flag read here and finishes this activity.
 */
package com.lanrario.yikaotianxia.guide;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    NormalFragmentAdapter adapter;
    @BindView(R.id.guide_vp)
    ViewPager vp;
    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        // Later runs skip the guide: GuideThreeFragment stores yk_install when it ends.
        if (SPUtils.getInstance().getBoolean("yk_install")) {
            startActivity(new Intent(this, NewMainActivity.class));
            finish();
            // Returning stops initView from building a pager for an activity that is already
            // finishing.
            return;
        }
        List<Fragment> list = new ArrayList<>();
        list.add(new GuideOneFragment());
        list.add(new GuideTwoFragment());
        list.add(new GuideThreeFragment());
        adapter = new NormalFragmentAdapter(getSupportFragmentManager(),0,list);
        vp.setAdapter(adapter);

    }
}
