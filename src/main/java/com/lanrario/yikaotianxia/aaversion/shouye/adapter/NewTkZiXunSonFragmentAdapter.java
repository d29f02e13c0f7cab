/*
 * Feeds a pager with one HomeTkZiXunSonFragment per NewsTypeBean, titled by the bean's name. Each
 * page's arguments carry the bean id and the adapter's current schoolId.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.aaversion.shouye.fragment.HomeTkZiXunSonFragment;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;

import java.util.List;

public class NewTkZiXunSonFragmentAdapter extends FragmentStatePagerAdapter {

    List<NewsTypeBean> beans;

    int schoolId;

    /**
     * Only pages built after this call see the new value. Fragments already created or restored
     * keep the school stored in their arguments.
     */
    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public NewTkZiXunSonFragmentAdapter(@NonNull FragmentManager fm, int behavior,
                                        List<NewsTypeBean> beans,int schoolId) {
        super(fm, behavior);
        this.beans = beans;
        this.schoolId = schoolId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // With schoolId 3 and a bean whose id is 10, the page gets id=10 and school=3.
        int id = beans.get(position).getId();
        HomeTkZiXunSonFragment fragment = new HomeTkZiXunSonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        bundle.putInt("school",schoolId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return beans.get(position).getName();
    }
}
