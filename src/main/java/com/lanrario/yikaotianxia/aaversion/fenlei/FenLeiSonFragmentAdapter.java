/*
 * Builds the three sub-pages of a FenLeiFragment: each is a FenLeiSonFragment that differs only in
 * type, while topId, area and schoolId are shared by all, and titles come from each bean's name.
 */
package com.lanrario.yikaotianxia.aaversion.fenlei;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.aaversion.school.bean.CustomTypeBean;

import java.util.List;

public class FenLeiSonFragmentAdapter extends FragmentStatePagerAdapter {
    List<CustomTypeBean> beans;
    String area;
    int schoolId;
    int topId;
    public FenLeiSonFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<CustomTypeBean> customTypeBeans, String area, int schoolId, int topId) {
        super(fm, behavior);
        // The list is held by reference, so its size fixes the page count.
        this.beans = customTypeBeans;
        this.area = area;
        this.schoolId = schoolId;
        this.topId = topId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The bean's type becomes the "type" request parameter in FenLeiSonFragment.
        int type = beans.get(position).type;
        FenLeiSonFragment fenLeiFragment = new FenLeiSonFragment();
        // Keys "type", "id", "area" and "school" must match those read in
        // FenLeiSonFragment.initView; a new fragment is made per call.
        Bundle bundle =new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("id",topId);
        bundle.putString("area",area);
        bundle.putInt("school",schoolId);
        fenLeiFragment.setArguments(bundle);
        return fenLeiFragment;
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
