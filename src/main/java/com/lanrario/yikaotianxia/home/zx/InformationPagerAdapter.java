/*
 * Builds the news pager from a NewsTypeBean list: getCount and getPageTitle read the list
 * directly, and getItem creates a new InformationFragment whose arguments carry that type's id.
 */
package com.lanrario.yikaotianxia.home.zx;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One InformationFragment per news type; the page gets the type's "id" and the tab its name.
 */
public class InformationPagerAdapter extends FragmentPagerAdapter {
    List<NewsTypeBean> list;

    public InformationPagerAdapter(@NonNull FragmentManager fm, int behavior, List<NewsTypeBean> list) {
        super(fm, behavior);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for a position, so a
        // page keeps the id it was given first; for example, a type with id 7 at position 2 yields
        // page 2 with the argument id = 7.
        Fragment fragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", list.get(position).getId());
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
        return list.get(position).getName();
    }
}
