/*
 * Gives a ViewPager a fixed, caller-built list of fragments, one page per entry, in list order.
 */
package com.lanrario.yikaotianxia.aaversion.kc;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ClassPagerAdapter extends FragmentStatePagerAdapter {

    List<NewClassFragment> lazyFragments;

    public ClassPagerAdapter(@NonNull FragmentManager fm, int behavior, List<NewClassFragment> lazyFragments) {
        super(fm, behavior);
        this.lazyFragments = lazyFragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own instance instead of creating one; position must lie in
        // 0..size-1.
        return lazyFragments.get(position);
    }

    @Override
    public int getCount() {
        return lazyFragments.size();
    }

}
