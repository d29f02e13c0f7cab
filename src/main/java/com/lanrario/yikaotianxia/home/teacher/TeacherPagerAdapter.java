/*
 * Supplies a ViewPager with one TeacherFragment per teacher tab row, passing that row's id as the
 * fragment's "id" argument and using the row name as the tab title. The list is held by reference,
 * so the page count follows its current size.
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TeacherPagerAdapter extends FragmentStatePagerAdapter {
    List<TeacherTabBean.RowsBean> list;

    public TeacherPagerAdapter(@NonNull FragmentManager fm, int behavior, List<TeacherTabBean.RowsBean> list) {
        super(fm, behavior);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        int id = list.get(position).getId();
        Fragment fragment = new TeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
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
        TeacherTabBean.RowsBean rowsBean = list.get(position);
        // A null row gives an empty title instead of throwing.
        return rowsBean != null ? rowsBean.getName() : "";
    }
}
