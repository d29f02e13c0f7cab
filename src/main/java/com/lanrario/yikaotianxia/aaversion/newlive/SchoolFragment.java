/*
 * Shows a paged list of schools of one type, given by the "id" argument, and opens the study list
 * for the tapped school. postData sends page number, fixed page size, stored user id and type to
 * the school list endpoint. It replaces the adapter data on refresh and appends on load-more. The
 * server's total, kept in allTotal, tells load-more when to stop. pageNum is shared between the
 * listeners and the callback: load-more raises it before the request, and the callback lowers it
 * again when the request fails.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolBean;
import com.lanrario.yikaotianxia.aaversion.xuexi.MineXueXiListActivity;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SchoolMajorListInterface;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SchoolFragment extends BaseFragment {

    @BindView(R.id.rv_rv)
    RecyclerView mRv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    int pageNum = 1;
    ProvinceSchoolAdapter mRightAdapter;
    /**
     * School type read from the fragment arguments; initView assumes arguments were set, since
     * getArguments() is used without a null check.
     */
    int leixingId;
    int allTotal;

    @Override
    public int getViewId() {
        return R.layout.fragment_mine_colect;
    }

    @Override
    public void initView() {
        leixingId = getArguments().getInt("id");
        initRv();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                postData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops once the loaded count reaches the server total. With a total of
                // 25 the requests are pages 1, 2 and 3, bringing 10, 10 and 5 rows, and the next
                // attempt only shows the toast.
                if (allTotal <= mRightAdapter.getData().size()) {
                    MyToastUtil.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                } else {
                    pageNum += 1;
                    postData(false);
                }
            }
        });
        postData(true);
    }

    private void postData(boolean isRefresh) {
        // A refresh always restarts from page 1 even if a listener did not reset it first.
        if (isRefresh) pageNum = 1;
        Map<String, String> map = new HashMap<>();
        // Fixed page size of 10; the load-more stop test relies on the server's total, not on this
        // size.
        map.put("pageSize", "10");
        map.put("pageNum", "" + pageNum);
        // The user id and type are sent as strings built by concatenation, so an int reads as its
        // decimal text.
        map.put("userId", "" + SPUtils.getInstance().getInt("yk_userId"));
        map.put("schoolleixin", "" + leixingId);
        MyHttpUtil.getApiClass(SchoolMajorListInterface.class).postData(map).enqueue(new MyHttpCallBack<SchoolBean>() {
            @Override
            public void onSuccess(Call<SchoolBean> call, Object response) {
                SchoolBean o = (SchoolBean) response;
                // Indicators are stopped before the null check, so a null body still ends the
                // spinner.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                if (o != null) {
                    if ("500".equals(o.getStatus())) {
                        showExitDialog();
                    } else {
                        // Only code 0 updates allTotal and the list; any other code keeps the old
                        // rows.
                        if (o.getCode() == 0) {
                            allTotal = o.getTotal();
                            List<SchoolBean.RowsBean> rows = o.getRows();
                            if (isRefresh) {
                                mRightAdapter.setNewData(rows);
                            } else {
                                mRightAdapter.addData(rows);
                            }
                        } else if (!isRefresh) {
                            // A rejected load-more page is undone so the next attempt asks for the
                            // same page again. For example, a failure after going from page 2 to 3
                            // returns pageNum to 2.
                            pageNum -= 1;
                        }
                    }

                }
            }

            @Override
            public void onFail(Call<SchoolBean> call, MyHttpCallBack.Error error, String msg) {
                // Same rollback on network failure. A refresh is not rolled back because postData
                // already set it to 1.
                if (!isRefresh) pageNum -= 1;
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRightAdapter = new ProvinceSchoolAdapter(R.layout.item_rv_right_zhibo);
        mRv.setAdapter(mRightAdapter);
        // The base fragment's empty view appears while the adapter holds no rows.
        mRightAdapter.setEmptyView(getEmpty());
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SchoolBean.RowsBean rowsBean = (SchoolBean.RowsBean) adapter.getData().get(position);
                rowsBean.getName();
                int id = rowsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTk", false);
                // The school's numeric id is passed as "school" with isTk false. The name read
                // just above is not used.
                bundle.putInt("school", id);
                bundle.putString("ids", "");
                ActivityUtils.startActivity(bundle, MineXueXiListActivity.class);
            }
        });

    }
}
