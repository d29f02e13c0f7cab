/*
 * Full-screen paged list of all teachers, with no filter, pull-to-refresh and load-more. initView
 * shows a loading dialog, builds the list and requests page 1. Refresh resets pageNum to 1 and
 * replaces the data. Load-more increments pageNum and appends, unless the shown count equals the
 * server total. A failed or non-zero-code load-more decrements pageNum back, and a "500" status
 * opens the exit dialog instead of updating the list. Tapping a row opens
 * NewTeacherDetailsActivity with that teacher's id as "authorid".
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.TeacherListInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class TeacherListActivity extends BaseActivity {

    @BindView(R.id.more_teacher_rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    TeacherListAdapter2 adapter;
    /**
     * Rows requested per page, sent as a string with pageNum.
     */
    int pageSize = 10;
    int pageNum = 1;
    /**
     * Total from the latest successful response; load-more stops once the adapter holds exactly
     * this many rows.
     */
    int allTotal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_list;
    }

    @Override
    public void initView() {
        DialogUtil.showLoading(this, "加载中...");
        initRv();
        postData(true);
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(TeacherListActivity.this));
        // Uses a different item layout from TeacherFragment with the same adapter, so this layout
        // must contain the same view ids that the adapter sets.
        adapter = new TeacherListAdapter2(R.layout.item_teacher_name_black);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<TeacherListBean.RowsBean> data = adapter.getData();
                TeacherListBean.RowsBean rowsBean = data.get(position);
                int id = rowsBean.getId();
                Intent intent = new Intent(TeacherListActivity.this, NewTeacherDetailsActivity.class);
                intent.putExtra("authorid", id);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset first so the refresh asks for page 1 and the response replaces the list.
                pageNum = 1;
                postData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with allTotal 23 and pages of 10, the adapter holds 23 rows after page
                // 3, and the next pull only shows the no-more toast.
                if (adapter.getData().size() == allTotal) {
                    refreshLayout.finishLoadMore(350);
                    ToastUtil.showNormal(TeacherListActivity.this, "没有更多了");
                } else {
                    pageNum++;
                    postData(false);
                }
            }
        });
    }

    /**
     * Sends pageSize and pageNum as string values in a raw map. isRefresh chooses replace or
     * append, and it also decides whether a failed call rolls pageNum back.
     */
    private void postData(boolean isRefresh) {
        // Only a refresh shows the loading indicator, while load-more relies on the refresh
        // layout's footer.
        if (isRefresh){
            showLoading();
        }
        Map map = new HashMap();
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        MyHttpUtil.getApiClass(TeacherListInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<TeacherListBean>() {
                    @Override
                    public void onSuccess(Call<TeacherListBean> call, Object o) {
                        hideLoading();
                        TeacherListBean data = (TeacherListBean) o;
                        if (data != null) {
                            // A "500" status opens the exit dialog and returns at once, ahead of
                            // the refresh-layout and adapter updates below.
                            if ("500".equals(data.getStatus())) {
                                showExitDialog();
                                return;
                            }
                            // refreshLayout may already be null after unbind, when the response
                            // arrives late.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                            if (data.getCode() == 0) {
                                allTotal = data.getTotal();
                                List<TeacherListBean.RowsBean> rows = data.getRows();
                                if (isRefresh) {
                                    adapter.setNewData(rows);
                                } else {
                                    adapter.addData(rows);
                                }

                            } else if (!isRefresh) {
                                // Runs only for load-more, after onLoadMore raised pageNum, so it
                                // returns pageNum to the previous page and a retry asks for the
                                // same one.
                                pageNum--;
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<TeacherListBean> call, MyHttpCallBack.Error e, String Msg) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        hideLoading();
                        // Same rollback as for a non-zero code, so the next load-more repeats the
                        // page that failed.
                        if (!isRefresh) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * Bound to the back icon; closes this screen.
     */
    @OnClick({R.id.back_iv})
    public void onClick() {
        finish();
    }
}
