package com.lanrario.yikaotianxia.live;

import androidx.fragment.app.FragmentManager;

import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.guide.NormalFragmentAdapter;

import java.util.List;

/** Pages of the live room; tab titles are set by the caller. */
public class ViewPagerAdapter extends NormalFragmentAdapter {
    public ViewPagerAdapter(FragmentManager fm, int behavior, List<BaseLazyFragment> fragments) {
        super(fm, behavior, fragments);
    }
}
