/*
 * Builds a tabbed screen of categories fetched from the server, with one tab and one ViewPager
 * page for each returned row. initView starts postTab, which shows a loading dialog, posts an
 * empty parameter map and passes the rows of a code-0 reply to initVp. initVp creates a custom tab
 * for each row, then attaches a ClassPagerAdapter and two listeners that keep the selected tab and
 * the visible page in step. The back button closes the activity.
 */
package com.lanrario.yikaotianxia.home.kc;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.HomeZyInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.home.bx.ClassPagerAdapter;
import com.lanrario.yikaotianxia.home.zy.ZyBean;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ClassActivity extends BaseActivity {

    @BindView(R.id.kc_tab)
    TabLayout mTab;
    @BindView(R.id.kc_vp)
    ViewPager mViewPager;
    ClassPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class;
    }

    @Override
    public void initView() {
            postTab();
    }

    private void postTab() {
        // The loading dialog is hidden in both callbacks, so it closes whether the request
        // succeeds or fails.
        DialogUtil.showLoading(this, "加载中...");
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtil.getApiClass(HomeZyInterface.class).postData(map).enqueue(new MyHttpCallBack<ZyBean>() {
            @Override
            public void onSuccess(Call<ZyBean> call, Object o) {
                DialogUtil.hindLoading();
                ZyBean bean = (ZyBean) o;
                if (bean != null) {
                    // A status of "500" leads to showExitDialog before the code is checked. Any
                    // other status with a non-zero code shows an "error" toast. A null body does
                    // nothing.
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        if (bean.getCode() == 0) {
                            List<ZyDetailsBean> dataWeb = bean.getRows();
                            if (dataWeb != null) {
                                initVp(dataWeb);
                            }
                        } else {
                            MyToastUtil.showShort("error");
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ZyBean> call, MyHttpCallBack.Error error, String msg) {
                DialogUtil.hindLoading();
            }
        });
    }

    private void initVp(final List<ZyDetailsBean> dataWeb) {
        // The reply can arrive after the activity is destroyed, so tab building stops here in that
        // case.
        if (isDestroyed())
            return;

        for (int i = 0; i < dataWeb.size(); i++) {
            ZyDetailsBean bean = dataWeb.get(i);
            int proItype = bean.getProItype();
            String name = bean.getName();
            // The tab label gets a suffix from proItype: 0 appends "(统考)" and any other value
            // appends "(校考)". For example, a row named "A" with proItype 1 is labelled "A(校考)".
            if (proItype==0){
                name = name + "(统考)";
            }else {
                name = name + "(校考)";
            }
            // Each tab gets its own inflated view, with a RadioButton for the label and an
            // ImageView marker. The listeners below find both again through getCustomView.
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_custom_lay, null);
            RadioButton tabRb = tabView.findViewById(R.id.tab_custom_tv);
            ImageView tabIv = tabView.findViewById(R.id.tab_custom_iv);
            // Only the first tab's button starts checked with its icon showing. The others start
            // unchecked. The listeners below change the checked state and icon.
            if (i == 0) {
                tabRb.setChecked(true);
                tabIv.setVisibility(View.VISIBLE);
            } else {
                tabRb.setChecked(false);
                tabIv.setVisibility(View.INVISIBLE);
            }
            TabLayout.Tab tab = mTab.newTab();
            tabRb.setText(name);
            tab.setCustomView(tabView);
            mTab.addTab(tab);
        }
        mAdapter = new ClassPagerAdapter(getSupportFragmentManager(), 1, dataWeb,2);
        mViewPager.setAdapter(mAdapter);
        // The limit equals the row count, so every page is kept once it has been created and
        // switching tabs does not rebuild pages.
        mViewPager.setOffscreenPageLimit(dataWeb.size());
        mViewPager.setCurrentItem(0);
        // The listeners are added after the tabs, so adding the tabs does not run onTabSelected.
        // That is why the loop sets the first tab's checked state by hand.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                RadioButton tabRb = view.findViewById(R.id.tab_custom_tv);
                ImageView tabIv = view.findViewById(R.id.tab_custom_iv);
                tabRb.setChecked(true);
                tabIv.setVisibility(View.VISIBLE);
                // Tab i and page i both come from row i, so selecting a tab moves the pager to the
                // same index.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();

                RadioButton tabRb = view.findViewById(R.id.tab_custom_tv);
                ImageView tabIv = view.findViewById(R.id.tab_custom_iv);
                tabRb.setChecked(false);
                tabIv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, which in turn runs onTabSelected and updates
                // the checked state and the marker.
                mTab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
