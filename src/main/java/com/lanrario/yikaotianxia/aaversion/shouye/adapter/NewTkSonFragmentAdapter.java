/*
 * Feeds a pager with one HomeTongKaoSonFragment per YkProfessionalBean, titled by the bean's name.
 * Every page receives the same nowType chosen at construction plus its own bean id as arguments.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.aaversion.shouye.fragment.HomeTongKaoSonFragment;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

import java.util.List;

public class NewTkSonFragmentAdapter extends FragmentStatePagerAdapter {

    List<YkProfessionalBean> beans;
    /**
     * nowType has no setter, so it stays fixed for the adapter's life and switching type means
     * building a new adapter.
     */
    int nowType;

    public NewTkSonFragmentAdapter(@NonNull FragmentManager fm, int behavior,
                                   List<YkProfessionalBean> beans, int nowType) {
        super(fm, behavior);
        this.beans = beans;
        this.nowType = nowType;

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // With nowType 2 and a bean whose id is 7, the page's arguments become type=2 and id=7.
        int id = beans.get(position).getId();
        HomeTongKaoSonFragment fragment = new HomeTongKaoSonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", nowType);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return beans.get(position).getName();
    }
}
