/*
 * Supplies one NewZiXunFragment2 per news category to a pager, with tab titles taken from the
 * category names. The current area and school id are written into each fragment's bundle at
 * creation time. A later call to setArea or setSchoolId reaches only fragments created after it.
 */
package com.lanrario.yikaotianxia.aaversion.province.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.aaversion.province.fragment.NewZiXunFragment2;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;

import java.util.List;

public class InformationFragmentAdapter2 extends FragmentStatePagerAdapter {

    List<NewsTypeBean> list;
    /**
     * Defaults to an empty string, and schoolId to 0, when the setters are never called.
     */
    String area = "";
    int schoolId;
    public InformationFragmentAdapter2(@NonNull FragmentManager fm, int behavior, List<NewsTypeBean> list) {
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
        // Keys "id", "area" and "schoolId" form the argument contract the fragment reads; position
        // indexes the list directly.
        int id = list.get(position).getId();
        NewZiXunFragment2 fragment = new NewZiXunFragment2();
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
        // Returns an empty title for a null entry, so the tab still renders.
        NewsTypeBean typeBean = list.get(position);
        if (typeBean!=null){
            return typeBean.getName();
        }
        return "";
    }
}
