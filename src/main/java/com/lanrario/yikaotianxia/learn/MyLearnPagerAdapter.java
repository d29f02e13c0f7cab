/*
 * Supplies one MineLearnFragment page per tab row and uses the tab's name as the page title. Each
 * page gets its tab id plus the isTk, area, ids and school values given to the constructor, so all
 * pages share those filters and differ only by id. As a FragmentStatePagerAdapter, pages that
 * leave the view are destroyed with their state saved and are built again through getItem.
 */
package com.lanrario.yikaotianxia.learn;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.bean.LearnTabBean;
import com.lanrario.yikaotianxia.study.MineLearnFragment;

import java.util.List;

public class MyLearnPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The tab list is kept by reference, not copied, and getCount and getItem read it directly, so
     * a change to it needs notifyDataSetChanged.
     */
    List<LearnTabBean.RowsBean> list;
    boolean isTk;
    int schoolId;
    String area;
    String ids;

    public MyLearnPagerAdapter(FragmentManager fm, int behavior, List<LearnTabBean.RowsBean> ratingList, boolean isTk, int schoolId, String area, String ids) {
        // behavior goes to FragmentStatePagerAdapter and sets the lifecycle state that off-screen
        // pages are held to.
        super(fm, behavior);
        this.list = ratingList;
        this.isTk = isTk;
        this.schoolId = schoolId;
        this.area = area;
        this.ids = ids;
    }

    @Override
    public Fragment getItem(int i) {
        LearnTabBean.RowsBean item = list.get(i);
        int id = list.get(i).getId();
        MineLearnFragment minePublicClassroomFragment = new MineLearnFragment();
        // The values travel in an arguments Bundle so they survive the framework recreating the
        // fragment, which constructor parameters would not.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putBoolean("isTk", isTk);
        bundle.putString("area", area);
        bundle.putString("ids", ids);
        bundle.putInt("school", schoolId);
        minePublicClassroomFragment.setArguments(bundle);
        return minePublicClassroomFragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null row gives an empty title instead of failing the tab strip.
        LearnTabBean.RowsBean item = list.get(position);
        if (item != null) {
            return item.getName();
        } else {
            return "";
        }
    }
}
