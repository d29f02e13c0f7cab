/*
 * Supplies one NewZiXunFragment per news category to a pager and uses the category name as the tab
 * title. Area and school id are copied into each fragment's arguments only when that fragment is
 * created. setArea and setSchoolId therefore affect only pages built after the call.
 */
package com.lanrario.yikaotianxia.aaversion.province.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.aaversion.province.fragment.NewZiXunFragment;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;

import java.util.List;

public class InformationFragmentAdapter extends FragmentStatePagerAdapter {

    List<NewsTypeBean> list;
    /**
     * Starts empty, and schoolId starts at 0, until the setters run.
     */
    String area = "";
    int schoolId;
    public InformationFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<NewsTypeBean> list) {
        super(fm, behavior);
        this.list = list;
    }

    public void setArea(String a){
        area = a;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The fragment receives the category id under "id"; position must lie in 0..getCount()-1.
        int id = list.get(position).getId();
        NewZiXunFragment fragment = new NewZiXunFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        bundle.putString("area",area);
        bundle.putInt("schoolId",schoolId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null entry yields an empty tab title instead of failing.
        NewsTypeBean typeBean = list.get(position);
        if (typeBean!=null){
            return typeBean.getName();
        }
        return "";
    }
}
