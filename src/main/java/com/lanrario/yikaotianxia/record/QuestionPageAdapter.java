/*
 * Feeds the review pager with one QuestionFragment per answer record. Each fragment is created on
 * demand, with the record, its position and the list size as arguments, and its callback is routed
 * through backValue.
 */
package com.lanrario.yikaotianxia.record;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanrario.yikaotianxia.callback.CallBackValue2;

import java.util.List;

public class QuestionPageAdapter extends FragmentStatePagerAdapter {

    private List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> mTableList;
    private int id;
    CallBackValue2 backValue;

    public void setBackValue(CallBackValue2 backValue) {
        this.backValue = backValue;
    }

    /**
     * The list is kept by reference, so getCount and getItem see later changes to it, and
     * getmTableList returns that same list.
     */
    public QuestionPageAdapter(FragmentManager fm, int behavior, List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> tableList, int id) {
        super(fm, behavior);
        mTableList = tableList;
        this.id = id;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        QuestionFragment questionFragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", mTableList.get(position));
        bundle.putInt("sum", mTableList.size());
        bundle.putInt("num", position);
        // The wrapper reads backValue when it fires, not when the page is made, so a later
        // setBackValue still takes effect. While none is set, the record is dropped.
        questionFragment.setCallBack(new CallBackValue2() {
            @Override
            public void onMyCallBack(QuestionListBean.YkScoreBean.YkAnswerRecordsBean bean) {
                if (backValue != null) {
                    backValue.onMyCallBack(bean);
                }
            }
        });
        questionFragment.setArguments(bundle);
        return questionFragment;
    }

    @Override
    public int getCount() {
        return mTableList.size();
    }

    public List<QuestionListBean.YkScoreBean.YkAnswerRecordsBean> getmTableList() {
        return mTableList;
    }
}
