/*
 * Shows a paged, pull-to-refresh list of teachers, filtered by the "id" argument when it is
 * non-zero, and opens a teacher's detail screen on tap. initView reads the argument and wires the
 * list, refresh and load-more listeners, and onLoadData triggers the first page. postData sends
 * pageNum and pageSize, then either replaces the adapter's data on refresh or appends to it on
 * load more. pageNum and allTotal are shared between the listeners and the network callback, and
 * pageNum is rolled back after a failed call or a non-zero code on a load-more page.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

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
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.HomeNewTeacherAdapter;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.TeacherListInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.teacher.NewTeacherDetailsActivity;
import com.lanrario.yikaotianxia.home.teacher.TeacherListBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class TeacherNewFragment2 extends BaseLazyFragment {
    @BindView(R.id.rv_teacher)
    RecyclerView mRv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    HomeNewTeacherAdapter mAdapter;
    /**
     * 1-based page index sent to the server; refresh resets it to 1, and load more increments it
     * before the request.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Total row count from the last successful response; load more compares it with the adapter's
     * row count to decide whether another page exists.
     */
    int allTotal;
    /**
     * Filter taken from the fragment arguments; 0 means no pId is sent.
     */
    int id;

    @Override
    public int getViewId() {
        return R.layout.fragment_teacher_new;
    }

    @Override
    public void initView() {
        id = getArguments().getInt("id");
        initRv();
    }

    @Override
    public void onLoadData() {
        postData(true);
    }

    /**
     * isRefresh chooses replace or append on success and whether pageNum may be rolled back on
     * failure; callers set pageNum before calling.
     */
    private void postData(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        // Only a non-zero id adds the pId filter, so id 0 requests the unfiltered list.
        if (id != 0) {
            map.put("pId", id + "");
        }
        MyHttpUtil.getApiClass(TeacherListInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<TeacherListBean>() {
                    @Override
                    public void onSuccess(Call<TeacherListBean> call, Object o) {
                        // The callback can arrive after unbind has set refreshLayout to null; both
                        // spinners are stopped because only one of them is running.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                        TeacherListBean teacherListBean = (TeacherListBean) o;
                        if (teacherListBean != null) {
                            // Status "500" hands off to showExitDialog and leaves the list and
                            // pageNum as they are.
                            if ("500".equals(teacherListBean.getStatus())) {
                                showExitDialog();
                                return;
                            } else if (teacherListBean.getCode() == 0) {
                                allTotal = teacherListBean.getTotal();
                                List<TeacherListBean.RowsBean> arrTeacher = teacherListBean.getRows();
                                if (isRefresh) {
                                    mAdapter.setNewData(arrTeacher);
                                } else {
                                    mAdapter.addData(arrTeacher);
                                }
                            } else if (!isRefresh && pageNum > 1) {
                                pageNum -= 1;
                            }
                        }

                    }

                    @Override
                    public void onFail(Call<TeacherListBean> call, Error error, String msg) {
                        // Same rollback as for a non-zero code; page 1 is never decremented.
                        if (!isRefresh && pageNum > 1) {
                            pageNum -= 1;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomeNewTeacherAdapter(R.layout.item_teacher_name_black);
        mRv.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 and replaces the list with that page.
                pageNum = 1;
                postData(true);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                List<TeacherListBean.RowsBean> data = mAdapter.getData();
                // Example: allTotal 25 with 20 rows shown requests page 3; once 25 rows are shown
                // the spinner is stopped and a toast replaces the request.
                if (allTotal == data.size()) {
                    refreshLayout.finishLoadMore();
                    MyToastUtil.showShort("没有更多了");
                } else {
                    pageNum += 1;
                    postData(false);
                }

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current rows, and the row id is passed to the
                // detail screen as the "authorid" extra.
                TeacherListBean.RowsBean rowsBean = (TeacherListBean.RowsBean) adapter.getData().get(position);
                int authorid = rowsBean.getId();
                Intent intent = new Intent(getContext(), NewTeacherDetailsActivity.class);
                intent.putExtra("authorid", authorid);
                startActivity(intent);
            }
        });
    }
}
