/*
 * Serves one MajorDetailsFragment per ZyDetailsBean in the list given to the constructor. The page
 * count is the list size, each page is built from its bean's id and each tab title is the bean's
 * name.
 */
package com.lanrario.yikaotianxia.home.zy;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MajorPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held as passed, not copied; every position indexes into it.
     */
    List<ZyDetailsBean> detailsBeans;
    public MajorPagerAdapter(FragmentManager fm, int behavior, List<ZyDetailsBean> titls) {
        super(fm, behavior);
        detailsBeans=titls;
    }
    @Override
    public Fragment getItem(int position) {
        // Each position's page fetches the details for that bean's id.
        return MajorDetailsFragment.getMajorFragment(detailsBeans.get(position).getId());
    }
    @Override
    public int getCount() {
        return detailsBeans.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        ZyDetailsBean zyDetailsBean = detailsBeans.get(position);
        zyDetailsBean.getProItype();
        return detailsBeans.get(position).getName();
    }
}
