/*
 * Supplies one question fragment per collected item to a ViewPager, creating each page with its
 * index and the list size. The list is held by reference, so getCount follows its current size.
 */
package com.lanrario.yikaotianxia.collect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class NewCollectionVpAdapter extends FragmentStatePagerAdapter {
    List<NewCollectionBean.RowsBean.YkTitleCollectionsBean> beans;

    public NewCollectionVpAdapter(FragmentManager fm, int behavior, List<NewCollectionBean.RowsBean.YkTitleCollectionsBean> beans) {
        super(fm, behavior);
        this.beans = beans;
    }

    @Override
    public Fragment getItem(int position) {
        // For example, position 2 of 5 items calls getFragment(beans.get(2), 2, 5).
        int size = beans.size();
        return NewCollectionFragment.getFragment(beans.get(position), position, size);
    }

    @Override
    public int getCount() {
        return beans.size();
    }
}
