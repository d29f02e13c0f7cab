/*
 * Shows a paged list of teachers with pull-to-refresh and load-more, optionally filtered by the
 * "id" argument, which is sent as pId. As a lazy fragment, initView reads the argument and builds
 * the list, and onLoadData fetches the first page. Refresh resets pageNum to 1 and replaces the
 * list. Load-more advances pageNum and appends, unless the shown count already equals the server
 * total. A failed or non-zero-code load-more steps pageNum back so the next attempt asks for the
 * same page. Tapping a teacher opens NewTeacherDetailsActivity with its id as "authorid".
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.TeacherListInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class TeacherFragment extends BaseLazyFragment {

    @BindView(R.id.more_teacher_rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Filter id from the fragment arguments; 0 means no filter, and pId is then left out of the
     * request.
     */
    int pId;
    TeacherListAdapter2 adapter;

    /**
     * Rows per request, sent as a string alongside pageNum.
     */
    int pageSize = 10;
    /**
     * 1-based number of the page most recently requested.
     */
    int pageNum = 1;
    /**
     * Server's total row count from the last successful response, compared with the adapter size
     * to stop load-more.
     */
    int allTotal;

    @Override
    public void initView() {

        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle; a missing "id" key yields 0.
        pId = getArguments().getInt("id");

        initRv();
    }

    /**
     * Loads page 1 as a refresh, so the adapter's data is replaced rather than appended.
     */
    @Override
    public void onLoadData() {
        postData(true);
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TeacherListAdapter2(R.layout.more_teacher_list_item_lay);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<TeacherListBean.RowsBean> data = adapter.getData();
                TeacherListBean.RowsBean rowsBean = data.get(position);
                int id = rowsBean.getId();
                Intent intent = new Intent(getContext(), NewTeacherDetailsActivity.class);
                intent.putExtra("authorid", id);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the refresh asks for the first page.
                pageNum = 1;
                postData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Exact equality decides the end. Example: with allTotal 25 and 25 rows shown it
                // stops; with 20 rows shown it requests page 3.
                if (adapter.getData().size() == allTotal) {
                    // The argument delays ending the load-more animation by 350 ms.
                    refreshLayout.finishLoadMore(350);
                    ToastUtil.showNormal(getContext(), "没有更多了");
                } else {
                    // Incremented before the request; the callback rolls it back if the page does
                    // not arrive.
                    pageNum++;
                    postData(false);
                }
            }
        });
    }

    /**
     * Builds the query as string values in a raw map and sends it. isRefresh chooses replace or
     * append when rows arrive, and it also decides whether pageNum is rolled back.
     */
    private void postData(boolean isRefresh) {
        Map map = new HashMap();
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        // Only sent when a filter was given, so a 0 pId never reaches the server.
        if (pId != 0) {
            map.put("pId", pId + "");
        }

        MyHttpUtil.getApiClass(TeacherListInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<TeacherListBean>() {
                    @Override
                    public void onSuccess(Call<TeacherListBean> call, Object o) {
                        // hindLoading is called on both the success and failure paths, so the
                        // dialog closes however the call ends.
                        DialogUtil.hindLoading();
                        TeacherListBean data = (TeacherListBean) o;
                        if (data != null) {
                            data.getStatus();
                            // refreshLayout is null after the binding's unbind, so a late response
                            // checks it before ending the refresh and load-more animations.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                            if (data.getCode() == 0) {
                                // Refreshed on every successful page, so the load-more check uses
                                // the latest total.
                                allTotal = data.getTotal();
                                List<TeacherListBean.RowsBean> rows = data.getRows();
                                if (isRefresh) {
                                    adapter.setNewData(rows);
                                } else {
                                    adapter.addData(rows);
                                }

                            } else if (!isRefresh && pageNum > 1) {
                                // A non-zero code on load-more rolls the page back, and the
                                // pageNum > 1 guard keeps it from going below 1. Example: page 3
                                // fails, so pageNum goes from 3 back to 2.
                                pageNum -= 1;
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<TeacherListBean> call, MyHttpCallBack.Error e, String Msg) {
                        // Same rollback as for a non-zero code, done before the animations are
                        // ended.
                        if (!isRefresh && pageNum > 1) {
                            pageNum -= 1;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        DialogUtil.hindLoading();
                    }
                });
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_teacher;
    }
}
