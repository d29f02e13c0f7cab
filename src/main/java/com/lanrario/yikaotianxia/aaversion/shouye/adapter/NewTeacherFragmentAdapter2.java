package com.lanrario.yikaotianxia.aaversion.shouye.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanrario.yikaotianxia.aaversion.shouye.fragment.TeacherNewFragment2;
import com.lanrario.yikaotianxia.home.teacher.TeacherPagerAdapter;
import com.lanrario.yikaotianxia.home.teacher.TeacherTabBean;

import java.util.List;

/**
 * Same tabs and titles as TeacherPagerAdapter, but each page is a TeacherNewFragment2 with the
 * tab's "id".
 */
public class NewTeacherFragmentAdapter2 extends TeacherPagerAdapter {
    List<TeacherTabBean.RowsBean> tabs;

    public NewTeacherFragmentAdapter2(@NonNull FragmentManager fm, int behavior, List<TeacherTabBean.RowsBean> list) {
        super(fm, behavior, list);
        tabs = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new TeacherNewFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("id", tabs.get(position).getId());
        fragment.setArguments(bundle);
        return fragment;
    }
}
