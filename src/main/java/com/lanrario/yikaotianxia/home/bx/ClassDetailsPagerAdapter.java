package com.lanrario.yikaotianxia.home.bx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanrario.yikaotianxia.home.kc.PageFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/** Detail and teacher pages of a goods item, titled from the array. */
public class ClassDetailsPagerAdapter extends PageFragmentAdapter {
    public ClassDetailsPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments, String[] titles) {
        super(fm, behavior, fragments, Arrays.asList(titles));
    }
}
