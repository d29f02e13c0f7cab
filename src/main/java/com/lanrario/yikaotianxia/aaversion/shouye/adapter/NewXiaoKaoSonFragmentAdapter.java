/*
 * Supplies the pages of a tab pager from a list of YkProfessionalBean entries. getCount and the
 * titles follow the list. Each page is a new HomeXiaoKaoSonFragment whose arguments hold the
 * adapter-wide cusType under "type" and the entry's id under "id". As a FragmentStatePagerAdapter
 * it may drop and rebuild page fragments, so everything a page needs is passed through those
 * arguments.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.aaversion.shouye.fragment.HomeXiaoKaoSonFragment;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

import java.util.List;

public class NewXiaoKaoSonFragmentAdapter extends FragmentStatePagerAdapter {

    List<YkProfessionalBean> list;
    int cusType;

    public NewXiaoKaoSonFragmentAdapter(FragmentManager fm, int behavior, List<YkProfessionalBean> list, int cusType) {
        super(fm, behavior);
        this.list = list;
        this.cusType = cusType;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        int id = list.get(position).getId();

        Fragment fragment = new HomeXiaoKaoSonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", cusType);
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
        String name = list.get(position).getName();
        // A null or empty name gives an empty title, so a tab never receives null.
        if (TextUtils.isEmpty(name)) {
            return "";
        } else {
            return name;
        }
    }
}
