/*
 * Shows two course lists under swipeable tabs beneath an immersive status bar. initView stretches
 * the header image to cover the status bar, reads area and school from the launching intent, and
 * builds two list fragments. The first filters by area with school 0, and the second filters by
 * school with an empty area. Both go to a pager adapter, and the tabs take their labels from
 * titles in the same order.
 */
package com.lanrario.yikaotianxia.aaversion.kc;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreClassActivity extends BaseActivity {

    @BindView(R.id.bar_iv)
    ImageView ivBar;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.zx_tab)
    SlidingTabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager mPager;
    ClassPagerAdapter mAdapter;
    String area;
    /**
     * These are the tab labels for unified-exam courses and school-exam courses, and their order
     * must match the fragment list.
     */
    public String[] titles = {"统考课程", "校考课程"};
    int schoolId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_class;
    }

    @Override
    public void initView() {
        //沉浸式
        int height = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        // The header height is the status bar height plus 44dp, e.g. a 24px status bar on a
        // density-2 screen gives 24 + 88 = 112px.
        layoutParams.height = height + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        area = getIntent().getStringExtra("area");
        // The field's current value, 0 on a fresh activity, is the default when the intent has no
        // "school" extra.
        schoolId = getIntent().getIntExtra("school", schoolId);
        List<NewClassFragment> list = new ArrayList<>();
        NewClassFragment fragment = new NewClassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("area", area);
        bundle.putInt("school", 0);
        fragment.setArguments(bundle);

        NewClassFragment fragment2 = new NewClassFragment();
        Bundle bundle2 = new Bundle();
        // An empty area sends the child fragment down its school branch, so this tab filters by
        // schoolId.
        bundle2.putString("area", "");
        bundle2.putInt("school", schoolId);
        fragment2.setArguments(bundle2);

        list.add(fragment);
        list.add(fragment2);
        mAdapter = new ClassPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, list);
        mPager.setAdapter(mAdapter);
        mTab.setViewPager(mPager, titles);
        // The limit equals the tab count, 2, so both pages stay alive and neither reloads when the
        // user switches back.
        mPager.setOffscreenPageLimit(titles.length);
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
