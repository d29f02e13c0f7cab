/*
 * Feeds a ViewPager with one TeacherNewFragment per teacher-tab row, titled by the row's name.
 * Each page receives the row id and the shared isBlack flag through its arguments Bundle.
 * FragmentStatePagerAdapter keeps that Bundle when it destroys and restores pages.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.aaversion.shouye.fragment.TeacherNewFragment;
import com.lanrario.yikaotianxia.home.teacher.TeacherTabBean;

import java.util.List;

public class NewTeacherFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * The list is stored by reference, not copied. getCount and getPageTitle read it live, so the
     * pager sees changes only after notifyDataSetChanged.
     */
    List<TeacherTabBean.RowsBean> list;
    boolean isBlack;
    public NewTeacherFragmentAdapter(@NonNull FragmentManager fm, int behavior,
                                     List<TeacherTabBean.RowsBean> list, boolean isBlack) {
        super(fm, behavior);
        this.list = list;
        this.isBlack = isBlack;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager calls getItem only when it holds no fragment for this position, so a fresh
        // fragment is built each time.
        int id = list.get(position).getId();
        TeacherNewFragment fragment = new TeacherNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        // isBlack is the same for every page, because it is fixed at construction.
        bundle.putBoolean("isBlack",isBlack);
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
