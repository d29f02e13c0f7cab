/*
 * Supplies a BxProNewFragment per professional category to a pager, with tab titles taken from the
 * category names. Each fragment's bundle carries the category id and the province given at
 * construction, stored under "area".
 */
package com.lanrario.yikaotianxia.aaversion.province.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.aaversion.province.fragment.BxProNewFragment;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.util.AppLog;

import java.util.List;

public class NewBxFragmentAdapter extends FragmentStatePagerAdapter {

    List<YkProfessionalBean> list;
    /**
     * Fixed at construction with no setter, so every page receives the same area.
     */
    String province;
    public NewBxFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<YkProfessionalBean> list,String str) {
        super(fm, behavior);
        this.list = list;
        this.province = str;
    }



    @NonNull
    @Override
    public Fragment getItem(int position) {
        int id = list.get(position).getId();
        // Each page creation passes the category id to AppLog.e.
        AppLog.e(" id bx  "+id);
        BxProNewFragment fragment = new BxProNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        bundle.putString("area",province);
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
        // Titles are the entry names as stored, without any fallback.
        return list.get(position).getName();
    }
}
