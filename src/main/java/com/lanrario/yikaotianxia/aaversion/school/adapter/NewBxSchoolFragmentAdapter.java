/*
 * Builds one BxSchoolNewFragment page per list entry and gives it the entry's id and the schoolId
 * as "id" and "schoolId" arguments. Page titles are the entry names, in the same order as the
 * list.
 */
package com.lanrario.yikaotianxia.aaversion.school.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.aaversion.school.fragment.BxSchoolNewFragment;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

import java.util.List;

public class NewBxSchoolFragmentAdapter extends FragmentStatePagerAdapter {
    List<YkProfessionalBean> list;
    int schoolId;

    public NewBxSchoolFragmentAdapter(FragmentManager fm, int behavior, List<YkProfessionalBean> list, int schoolId) {
        super(fm, behavior);
        this.list = list;
        this.schoolId = schoolId;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is always within the size reported by getCount, so this lookup is in range
        // while the list is not changed without notice.
        int id = list.get(position).getId();
        BxSchoolNewFragment bxSchoolNewFragment = new BxSchoolNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("schoolId", schoolId);
        // Arguments are set before the fragment is returned, so they are restored along with the
        // fragment when the state pager rebuilds it.
        bxSchoolNewFragment.setArguments(bundle);
        return bxSchoolNewFragment;
    }

    @Override
    public int getCount() {
        // A null list would throw here; an empty list gives a pager with no pages.
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }
}
