package com.lanrario.yikaotianxia.guide;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter over a ready-made fragment list, one page per fragment. The list is kept by
 * reference.
 */
public class NormalFragmentAdapter extends FragmentStatePagerAdapter {
    List<? extends Fragment> fragments;

    public NormalFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<? extends Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
