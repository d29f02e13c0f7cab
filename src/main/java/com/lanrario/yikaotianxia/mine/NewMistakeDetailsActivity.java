/*
 * Shows one row's error records in a ViewPager, opened at the record the user tapped. It needs the
 * serialized row under "bean" and the record index under "pos", both sent by
 * NewMineMistakeActivity.
 */
package com.lanrario.yikaotianxia.mine;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;

public class NewMistakeDetailsActivity extends BaseActivity {


    @BindView(R.id.mistake_vp)
    ViewPager mViewPager;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    NewMistakeBean.RowsBean bean;
    NewMistakeVpAdapter mistakeVpAdapter;
    int pos;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_mistake_details;
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);

        bean = (NewMistakeBean.RowsBean) getIntent().getSerializableExtra("bean");
        // Without a "pos" extra, the pager opens at the first record.
        pos = getIntent().getIntExtra("pos", 0);

        // The "bean" extra is required, because both the records and the error value passed to the
        // pager adapter come from it.
        mistakeVpAdapter = new NewMistakeVpAdapter(getSupportFragmentManager(), 0, bean.getYkErrorRecords(), bean.getError());
        mViewPager.setAdapter(mistakeVpAdapter);
        mViewPager.setCurrentItem(pos);
    }
}
