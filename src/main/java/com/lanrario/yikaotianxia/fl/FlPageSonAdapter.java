/*
 * Supplies one TypeSonFragment for each tab title, passing each page a 1-based page number and the
 * parent id in its arguments. The titles list sets both the page count and the tab text.
 */
package com.lanrario.yikaotianxia.fl;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FlPageSonAdapter extends FragmentStatePagerAdapter {

    List<String> list;
    int id;

    boolean isTk;

    public FlPageSonAdapter(FragmentManager fm, int behavior, List<String> list, int id) {
        super(fm, behavior);
        this.list = list;
        this.id = id;
    }

    @Override
    public Fragment getItem(int position) {
        TypeSonFragment fragment = new TypeSonFragment();
        Bundle bundle = new Bundle();
        // Shifted to 1-based, so the page at position 0 receives 1 and the page at position 2
        // receives 3.
        bundle.putInt("position", position + 1);
        bundle.putInt("p_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    public CharSequence getPageTitle(int position){
        // Titles come straight from the list, in the same order as the pages.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
