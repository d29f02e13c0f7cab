/*
 * Turns the category list from FenLeiDetailsActivity into pager pages, one FenLeiFragment per
 * entry titled by its name, each given the entry id plus the shared area and school id.
 */
package com.lanrario.yikaotianxia.aaversion.fenlei;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

import java.util.List;

public class FenLeiFragmentAdapter extends FragmentStatePagerAdapter {
    int schoolId;

    /**
     * The list is stored as passed, so its size and order define the pages.
     */
    public FenLeiFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<YkProfessionalBean> rows, String area,int schoolId) {
        super(fm, behavior);
        this.professionalBeans = rows;
        this.area = area;
        this.schoolId = schoolId;

    }
    List<YkProfessionalBean> professionalBeans;
    String area;
    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, and its filters travel in the arguments Bundle,
        // which a state pager restores when it recreates the page.
        int id = professionalBeans.get(position).getId();
        FenLeiFragment fenLeiFragment = new FenLeiFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("id",id);
        bundle.putInt("school",schoolId);
        bundle.putString("area",area);
        fenLeiFragment.setArguments(bundle);
        return fenLeiFragment;
    }

    @Override
    public int getCount() {
        return professionalBeans.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return professionalBeans.get(position).getName();
    }
}
