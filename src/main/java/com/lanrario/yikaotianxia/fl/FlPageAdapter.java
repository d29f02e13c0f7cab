/*
 * Builds one TypeParentFragment page for each professional bean, passing that bean's id in the
 * page's arguments. Each tab is titled with the bean's name plus a suffix chosen by its type. As a
 * FragmentStatePagerAdapter it may destroy and recreate pages, so a page gets everything it needs
 * through its arguments bundle.
 */
package com.lanrario.yikaotianxia.fl;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

import java.util.List;

public class FlPageAdapter extends FragmentStatePagerAdapter {

    List<YkProfessionalBean> list;

    public FlPageAdapter(@NonNull FragmentManager fm, int behavior, List<YkProfessionalBean> list) {
        super(fm, behavior);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        TypeParentFragment fragment = new TypeParentFragment();
        Bundle bundle = new Bundle();
        // The key is named "position" but holds the bean id, which TypeParentFragment reads back
        // as its parent id.
        bundle.putInt("position", list.get(position).getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    public CharSequence getPageTitle(int position){
        YkProfessionalBean bean = list.get(position);
        if(bean != null){
            // Type 0 gets the 统考 suffix, and any other value, such as 1, gets 校考.
            if(bean.getProItype() == 0){
                return bean.getName() + "(统考)";
            }else{
                return bean.getName() + "(校考)";
            }
        }
        // A null entry in the list gives an empty title instead of throwing.
        return "";
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
