/*
 * Feeds a pager with one tab per CustomTypeBean, titled by its name. Tabs of type 4 become
 * HomeTongZiXunFragment pages that receive the constructor's schoolId and area. Every other type
 * becomes a HomeXiaoKaoFragment page that receives only its type. The fragments are built fresh in
 * getItem, so all per-page state travels in the arguments Bundle.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.aaversion.school.bean.CustomTypeBean;
import com.lanrario.yikaotianxia.aaversion.shouye.fragment.HomeTongZiXunFragment;
import com.lanrario.yikaotianxia.aaversion.shouye.fragment.HomeXiaoKaoFragment;

import java.util.List;

public class NewXiaoKaoFragmentAdapter extends FragmentStatePagerAdapter {

    List<CustomTypeBean> list;
    /**
     * schoolId and area reach only the type-4 page.
     */
    int schoolId;
    String area;
    public NewXiaoKaoFragmentAdapter(@NonNull FragmentManager fm, int behavior,
                                     List<CustomTypeBean> list,int schoolId,
                                     String area) {
        super(fm, behavior);
        this.list = list;
        this.schoolId = schoolId;
        this.area = area;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        int type = list.get(position).type;

        // With schoolId 15 and types [1, 4], page 0 is a HomeXiaoKaoFragment with type 1 and page
        // 1 is a HomeTongZiXunFragment with school 15 and the stored area.
        if (type != 4) {
            HomeXiaoKaoFragment fragment = new HomeXiaoKaoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            HomeTongZiXunFragment fragment = new HomeTongZiXunFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("school", schoolId);
            bundle.putString("area", area);
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).name;
    }
}
