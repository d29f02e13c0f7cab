/*
 * Adds tab titles to NormalFragmentAdapter: the pages and their count still come from the fragment
 * list, while getPageTitle reads the title list at the same position.
 */
package com.lanrario.yikaotianxia.home.kc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanrario.yikaotianxia.guide.NormalFragmentAdapter;

import java.util.List;

/**
 * Fragment pages with tab titles; titles.get(i) names page i.
 */
public class PageFragmentAdapter extends NormalFragmentAdapter {
    List<String> titles;

    public PageFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, behavior, fragments);
        this.titles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as there are fragments; a shorter list throws
        // IndexOutOfBoundsException when the tab bar asks for a missing title.
        return titles.get(position);
    }
}
