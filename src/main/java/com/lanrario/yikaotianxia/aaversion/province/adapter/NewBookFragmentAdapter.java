/*
 * Supplies a BooksProNewFragment per professional category to a pager, with tab titles taken from
 * the category names. Each fragment gets the category id and the province string fixed at
 * construction, stored under the "area" key.
 */
package com.lanrario.yikaotianxia.aaversion.province.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.aaversion.province.fragment.BooksProNewFragment;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

import java.util.List;

public class NewBookFragmentAdapter extends FragmentStatePagerAdapter {

    List<YkProfessionalBean> list;
    /**
     * Set once in the constructor with no setter, so every page shares the same value.
     */
    String province;
    public NewBookFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<YkProfessionalBean> list,String str) {
        super(fm, behavior);
        this.list = list;
        this.province = str;
    }



    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position indexes the list directly and stays in range because getCount returns the list
        // size.
        int id = list.get(position).getId();
        BooksProNewFragment fragment = new BooksProNewFragment();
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
        // Titles come straight from the entry's name, with no empty fallback.
        return list.get(position).getName();
    }
}
