/*
 * Feeds a ViewPager with one ClassTypeFragment per ZyDetailsBean, built from the bean's id and the
 * shared type. Each tab title is the bean's name plus a suffix chosen by its proItype.
 */
package com.lanrario.yikaotianxia.home.bx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;

import java.util.List;

public class ClassPagerAdapter extends FragmentStatePagerAdapter {
    List<ZyDetailsBean> detailsBeans;
    int type;
    public ClassPagerAdapter(FragmentManager fm, int behavior,List<ZyDetailsBean> detailsBeans,int type) {
        super(fm, behavior);
        this.detailsBeans=detailsBeans;
        this.type=type;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this whenever a page is needed, so a page whose fragment
        // was discarded gets a fresh one built here.
        return ClassTypeFragment.getClassFragment(detailsBeans.get(position).getId(),type);
    }

    @Override
    public int getCount() {
        return detailsBeans.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        ZyDetailsBean detailsBean=detailsBeans.get(position);
        int proItype = detailsBean.getProItype();
        String name = detailsBean.getName();
        // A proItype of 0 gives "(统考)" and any other value gives "(校考)"; for example, name "X"
        // with proItype 1 becomes "X(校考)".
        if (proItype == 0) {
            name += "(统考)";
        } else {
            name += "(校考)";
        }
        return name;
    }
}
