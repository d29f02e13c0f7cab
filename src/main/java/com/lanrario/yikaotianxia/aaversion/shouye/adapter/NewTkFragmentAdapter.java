/*
 * Feeds a pager with one tab per CustomTypeBean, titled by its name. Tabs of type 4 become
 * HomeTongZiXunFragment pages, which receive a school value of 0 and the constructor's area. Every
 * other type becomes a HomeTongKaoXiaoKaoFragment page that receives its type.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.aaversion.school.bean.CustomTypeBean;
import com.lanrario.yikaotianxia.aaversion.shouye.fragment.HomeTongKaoXiaoKaoFragment;
import com.lanrario.yikaotianxia.aaversion.shouye.fragment.HomeTongZiXunFragment;

import java.util.List;

public class NewTkFragmentAdapter extends FragmentStatePagerAdapter {

    List<CustomTypeBean> beans;
    /**
     * area is read only when building type-4 pages.
     */
    String area;
    public NewTkFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<CustomTypeBean> beans,
                                String area) {
        super(fm, behavior);
        this.beans = beans;
        this.area = area;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        int type = beans.get(position).type;
        // Types [1, 2, 4] give two HomeTongKaoXiaoKaoFragment pages with type 1 and type 2,
        // followed by one HomeTongZiXunFragment with school 0 and the stored area.
        if (type != 4) {
            HomeTongKaoXiaoKaoFragment fragment = new HomeTongKaoXiaoKaoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            HomeTongZiXunFragment fragment = new HomeTongZiXunFragment();
            Bundle bundle = new Bundle();
            // school is hard-coded to 0 here. NewXiaoKaoFragmentAdapter passes its schoolId in the
            // same slot.
            bundle.putInt("school", 0);
            bundle.putString("area", area);
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return beans.get(position).name;
    }
}
