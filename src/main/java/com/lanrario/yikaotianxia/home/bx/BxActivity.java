/*
 * Shows a row of tabs with a paged view under it, one tab and one page per entry the server
 * returns. initView starts a request behind a loading dialog. On success with code 0 and a
 * non-null row list, initVp builds a custom tab view for each entry with the first one checked,
 * then sets a pager adapter over the same list. Two listeners keep the tab strip and the pager in
 * step: selecting a tab moves the pager and updates each tab's checked state and icon, and swiping
 * selects the matching tab. A "500" status opens the exit dialog instead, and the back view
 * finishes the activity.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.HomeZyInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.home.zy.ZyBean;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class BxActivity extends BaseActivity {

    @BindView(R.id.major_vp)
    ViewPager mViewPager;
    @BindView(R.id.major_tab)
    TabLayout mTab;
    /**
     * Created in initVp once the list arrives; null until then.
     */
    ClassPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {

        return R.layout.activity_bx;
    }

    @Override
    public void initView() {

        // The tabs stay empty until this asynchronous request completes.
        postTab();
    }

    //获取专业
    private void postTab() {
        DialogUtil.showLoading(this, "加载中...");
        // The request is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtil.getApiClass(HomeZyInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ZyBean>() {
                    @Override
                    public void onSuccess(Call<ZyBean> call, Object o) {
                        // The dialog is hidden first on every success path, so an early return or
                        // a null body still clears it.
                        DialogUtil.hindLoading();
                        ZyBean zyBean = (ZyBean) o;
                        if (zyBean != null) {
                            // Status is checked before code, so a "500" response opens the exit
                            // dialog even when code is 0.
                            if("500".equals(zyBean.getStatus())){
                                showExitDialog();
                                return;
                            }
                            if (zyBean.getCode() == 0) {
                                List<ZyDetailsBean> list = zyBean.getRows();
                                // A null list leaves the screen with no tabs or pages; an empty
                                // list builds no tabs but still sets an adapter with no pages.
                                if (list != null) {
                                    initVp(list);
                                }
                            } else {
                                MyToastUtil.showShort("error");
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<ZyBean> call, MyHttpCallBack.Error type, String content) {
                        // A failure only hides the dialog; nothing is shown to the user and the
                        // request is not retried.
                        DialogUtil.hindLoading();
                    }
                });
    }

    private void initVp(List<ZyDetailsBean> list) {
        // The response can arrive after the activity is destroyed; building views and fragments is
        // skipped in that case.
        if (isDestroyed()) {
            return;
        }
        for (int index = 0; index < list.size(); index++) {
            ZyDetailsBean bean = list.get(index);
            String title = bean.getName();
            // A getProItype of 0 adds the "(统考)" suffix and any other value adds "(校考)"; for
            // example, name "X" with type 2 becomes "X(校考)".
            if (bean.getProItype() == 0) {
                title = title + "(统考)";
            } else {
                title = title + "(校考)";
            }
            // Inflated with no parent, so each tab gets its own view, whose RadioButton and
            // ImageView show that tab's checked state.
            View enterView = LayoutInflater.from(this).inflate(R.layout.tab_custom_lay, null);
            RadioButton tabTitle = enterView.findViewById(R.id.tab_custom_tv);
            ImageView tabIv = enterView.findViewById(R.id.tab_custom_iv);
            // Only index 0 starts checked with a visible icon, matching the pager's first page;
            // the tab listener below keeps this in sync afterwards.
            if (index == 0) {
                tabTitle.setChecked(true);
                tabIv.setVisibility(View.VISIBLE);
            } else {
                tabTitle.setChecked(false);
                tabIv.setVisibility(View.INVISIBLE);
            }
            TabLayout.Tab tab = mTab.newTab();
            tabTitle.setText(title);
            tab.setCustomView(enterView);
            mTab.addTab(tab);
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the
        // resumed state; the list and the final argument 1 are passed through to
        // ClassPagerAdapter.
        mAdapter = new ClassPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, list, 1);
        mViewPager.setAdapter(mAdapter);
        // Keeping list.size() pages offscreen retains every page once it is created, so switching
        // tabs does not rebuild fragments.
        mViewPager.setOffscreenPageLimit(list.size());
        mViewPager.setCurrentItem(0);
        // Added after all tabs exist, so the addTab calls above do not trigger this listener.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on every tab having a custom view with both child ids, as built above; a
                // tab without one would throw here.
                View tabView = tab.getCustomView();
                RadioButton tabTitle = tabView.findViewById(R.id.tab_custom_tv);
                ImageView tabIv = tabView.findViewById(R.id.tab_custom_iv);
                tabTitle.setChecked(true);
                tabIv.setVisibility(View.VISIBLE);
                // Selecting the page or tab that is already current does not fire the other
                // listener again, so the tab and pager listeners do not loop.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                RadioButton tabTitle = tabView.findViewById(R.id.tab_custom_tv);
                ImageView tabIv = tabView.findViewById(R.id.tab_custom_iv);
                tabTitle.setChecked(false);
                tabIv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // getTabAt returns null for a position with no tab; this works because tabs and
                // pages are both built from the same list.
                mTab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Only back_iv is bound here, so the handler takes no view argument.
     */
    @OnClick({R.id.back_iv})
    public void onClick() {
        finish();
    }
}
