/*
 * Builds one course-list page per category bean for a ViewPager. Each page is a new fragment whose
 * arguments carry the shared area and school id plus that bean's id. The tab title is the bean's
 * name.
 */
package com.lanrario.yikaotianxia.aaversion.kc;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;

import java.util.List;

public class KcPagerAdapter extends FragmentStatePagerAdapter {


    /**
     * area and schoolId are shared by every page and copied into each new fragment's arguments.
     */
    String area;
    int schoolId;
    List<ZyDetailsBean> detailsBeans;

    public KcPagerAdapter(@NonNull FragmentManager fm, int behavior, List<ZyDetailsBean> detailsBeans, String area, int schoolId) {
        super(fm, behavior);
        this.detailsBeans = detailsBeans;
        this.area = area;
        this.schoolId = schoolId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is created on each call, and a bean with id 0, like a leading "all"
        // entry, passes 0 as its id argument.
        ZyDetailsBean detailsBean = detailsBeans.get(position);
        int id = detailsBean.getId();
        NewClassSonFragment fragment = new NewClassSonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("area", area);
        bundle.putInt("school", schoolId);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return detailsBeans.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        ZyDetailsBean bean = detailsBeans.get(position);
        int proItype = bean.getProItype();
        return bean.getName();
    }

}
