package com.lanrario.yikaotianxia.learn;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanrario.yikaotianxia.home.kc.PageFragmentAdapter;

import java.util.List;

/** Titled fragment pages of the learn screen; same as PageFragmentAdapter. */
public class LearnFragmentAdapter extends PageFragmentAdapter {
    public LearnFragmentAdapter(FragmentManager fm, int behavior, List<Fragment> fragments, List<String> titles) {
        super(fm, behavior, fragments, titles);
    }
}
