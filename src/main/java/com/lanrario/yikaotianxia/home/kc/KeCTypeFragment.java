/*
 * An activity on the fragment_class_type2 layout, with a SmartRefreshLayout and a RecyclerView
 * bound from it plus adapter and paging fields. initView performs no setup, so these fields keep
 * their defaults.
 */
package com.lanrario.yikaotianxia.home.kc;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.home.bx.ClassTypeAdapter;

public class KeCTypeFragment extends BaseActivity {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.class_rv)
    RecyclerView rv;
    ClassTypeAdapter mAdapter;
    int pageNum = 1;
    int pageSize = 10;
    boolean isRefresh;
    int ID;
    int allTotal;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_type2;
    }

    @Override
    public void initView() {

    }
}
