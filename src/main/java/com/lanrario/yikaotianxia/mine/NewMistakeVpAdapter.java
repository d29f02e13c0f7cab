/*
 * Pager adapter with one NewMistakeFragment per error record, each page getting the same
 * wrong-answer text.
 */
package com.lanrario.yikaotianxia.mine;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class NewMistakeVpAdapter extends FragmentStatePagerAdapter  {
    List<NewMistakeBean.RowsBean.YkErrorRecordsBean> beans;
    String error;

    /**
     * The list is kept as given, and getCount reads its size on each call.
     */
    public NewMistakeVpAdapter(@NonNull FragmentManager fm, int behavior, List<NewMistakeBean.RowsBean.YkErrorRecordsBean> ykErrorRecords, String error) {
        super(fm, behavior);
        beans = ykErrorRecords;
        this.error = error;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Passes the zero-based position and the total count as num1 and num2. For example, the
        // third of five records gives 2 and 5.
        int size = beans.size();
        return NewMistakeFragment.getFragment(beans.get(position), position, size, error);
    }

    @Override
    public int getCount() {
        return beans.size();
    }
}
