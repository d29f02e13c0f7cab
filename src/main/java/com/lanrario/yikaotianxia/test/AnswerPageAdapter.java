/*
 * Builds one AnswerFragment per question row, passing the row, the total count and the page index
 * as arguments. Each page's callback is forwarded to backValue, which the host sets with
 * setBackValue.
 */
package com.lanrario.yikaotianxia.test;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanrario.yikaotianxia.callback.CallBackValue;

import java.util.List;

public class AnswerPageAdapter extends FragmentPagerAdapter {

    private List<AnswerBean.RowsBean> mTableList;
    CallBackValue backValue;
    private int id;

    /**
     * Read when a page fires its callback, so setting it after pages exist still reaches them;
     * while null, page callbacks do nothing.
     */
    public void setBackValue(CallBackValue backValue) {
        this.backValue = backValue;
    }

    public AnswerPageAdapter(FragmentManager fm, int behavior, List<AnswerBean.RowsBean> tableBeanList,int id) {
        super(fm, behavior);
        this.mTableList = tableBeanList;
        this.id  = id;
    }

    @Override
    public Fragment getItem(int position) {
        AnswerFragment pageFragment = new AnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("rowsBean", mTableList.get(position));
        bundle.putInt("sum", mTableList.size());
        bundle.putInt("num", position);
        pageFragment.setCallBack(new CallBackValue() {
            @Override
            public void onMyCallBack(AnswerBean.RowsBean rowsBean) {
                if (backValue != null){
                    backValue.onMyCallBack(rowsBean);
                }
            }
        });
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public int getCount() {
        return mTableList.size();
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    public List<AnswerBean.RowsBean> getmTableList() {
        return mTableList;
    }

}
