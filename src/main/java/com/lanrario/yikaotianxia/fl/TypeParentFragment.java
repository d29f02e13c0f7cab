/*
 * Shows three sub-tabs above a ViewPager of TypeSonFragment pages, all for the parent id read from
 * the arguments. Tab selection and page swipes drive each other: selecting a tab marks its custom
 * view and moves the pager, and a page change selects the matching tab. A TypeEvent handled on the
 * main thread jumps to a page chosen by its type. The fragment registers with EventBus in initView
 * and unregisters in onDestroy.
 */
package com.lanrario.yikaotianxia.fl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.event.TypeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类二级父Fragment
 */
public class TypeParentFragment extends BaseFragment {

    /**
     * Created in initView; it needs the parent id from the arguments, so it cannot be built
     * earlier.
     */
    FlPageSonAdapter mAdapter;
    @BindView(R.id.type_tab)
    TabLayout mTab;
    @BindView(R.id.type_vp)
    ViewPager mVp;
    List<String> tabList = new ArrayList<>();

    @Override
    public int getViewId() {
        return R.layout.fragment_type_parent;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so initView must run only once
        // per instance before onDestroy unregisters it.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // Needs arguments to have been set, as FlPageAdapter does; the "position" key holds the
        // parent id, not a page index.
        int id = bundle.getInt("position");

        // The order here fixes the page indexes, so pages 0, 1 and 2 match TypeEvent types 1, 2
        // and 3 in onMessage.
        tabList.add("班型");
        tabList.add("课程");
        tabList.add("教材");

        // Each tab uses a custom view. The first starts checked with its bar visible; the others
        // start unchecked with the bar invisible.
        for (int i = 0; i < tabList.size() ; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_custom_lay, null);
            RadioButton tab = view.findViewById(R.id.tab_custom_tv);
            ImageView bar = view.findViewById(R.id.tab_custom_iv);
            if(i == 0 ){
                tab.setChecked(true);
                bar.setVisibility(View.VISIBLE);
            }else{
                tab.setChecked(false);
                bar.setVisibility(View.INVISIBLE);
            }
            TabLayout.Tab tabItem = mTab.newTab();
            tab.setText(tabList.get(i));
            tabItem.setCustomView(view);
            mTab.addTab(tabItem);
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state; the other pages stay started.
        mAdapter = new FlPageSonAdapter(getChildFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,tabList,id);
        mVp.setAdapter(mAdapter);
        // A limit equal to the page count, 3, keeps every page attached whichever one is current.
        mVp.setOffscreenPageLimit(tabList.size());

        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is the one inflated in the loop above, so both lookups find the
                // radio button and its bar.
                View customView = tab.getCustomView();
                RadioButton mTab = customView.findViewById(R.id.tab_custom_tv);
                ImageView iv = customView.findViewById(R.id.tab_custom_iv);
                mTab.setChecked(true);
                iv.setVisibility(View.VISIBLE);
                // Moving the pager fires onPageSelected, which selects this already-selected tab
                // again. TabLayout then calls onTabReselected, which does nothing, so the two
                // listeners do not loop.
                mVp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the old tab's check and bar here keeps exactly one tab marked at a
                // time.
                View customView = tab.getCustomView();
                RadioButton mTab = customView.findViewById(R.id.tab_custom_tv);
                ImageView iv = customView.findViewById(R.id.tab_custom_iv);
                mTab.setChecked(false);
                iv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions and tab indexes both come from the same three-item list, so
                // getTabAt finds a tab for every page.
                mTab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TypeEvent typeEvent){
        int type = typeEvent.getType();
        if(type == 1){
            mVp.setCurrentItem(0);
        }else if(type == 2){
            mVp.setCurrentItem(1);
        }else if(type == 3){
            mVp.setCurrentItem(2);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy means no further TypeEvent reaches a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

}
