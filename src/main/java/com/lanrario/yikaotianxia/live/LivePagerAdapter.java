/*
 * Supplies a new LiveTypeFragment for each title, passing the page index as the posType argument,
 * and uses the title list for both the tab labels and the page count.
 */
package com.lanrario.yikaotianxia.live;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class LivePagerAdapter extends FragmentStatePagerAdapter {

    List<String> list;

    public LivePagerAdapter(@NonNull FragmentManager fm, int behavior, List<String> list) {
        super(fm, behavior);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        LiveTypeFragment fragment = new LiveTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("posType", i);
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
        return list.get(position);
    }
}
