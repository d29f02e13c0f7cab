/*
 * initView wires the screen in one pass. It creates one OrderFragment per title, passing each its
 * index as an argument. It gives the fragments and titles to a pager adapter and links the tab
 * strip to the pager. Only then does it jump to the requested tab. The tab and pager fields are
 * bound to views before initView runs, and the back arrow just closes the screen.
 */
package com.lanrario.yikaotianxia.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.home.kc.PageFragmentAdapter;
import com.lanrario.yikaotianxia.order.OrderFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My orders in four tabs; tab i shows OrderFragment with orderType i (0 = all orders, otherwise
 * that order status). The "pos" extra picks the first tab shown.
 */
public class MineOrderActivity extends BaseActivity {

    /**
     * The length of this array sets how many fragments and tabs exist, and its order matters
     * because each title's index becomes that tab's orderType.
     */
    private static final String[] TITLES = {"全部", "待发货", "待收货", "已完成"};

    @BindView(R.id.order_tab)
    TabLayout mTab;
    @BindView(R.id.order_vp)
    ViewPager mPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            OrderFragment fragment = new OrderFragment();
            Bundle bundle = new Bundle();
            // Reordering TITLES therefore changes which list each tab loads; for example, "待收货" at
            // index 2 asks for orderType 2.
            bundle.putInt("orderType", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        mPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, Arrays.asList(TITLES)));
        // A limit equal to the page count keeps all four fragments attached, so switching tabs
        // does not rebuild them. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the
        // visible one.
        mPager.setOffscreenPageLimit(TITLES.length);
        mTab.setupWithViewPager(mPager);
        // This runs after setupWithViewPager so the selected tab follows the page. A missing "pos"
        // extra gives 0, the all-orders tab.
        mPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
