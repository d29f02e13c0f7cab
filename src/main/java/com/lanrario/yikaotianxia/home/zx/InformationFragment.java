/*
 * Shows one paged, pull-to-refresh list of news rows for a category id taken from the fragment
 * arguments. initView sets up the RecyclerView adapter and the refresh and load-more listeners,
 * and onLoadData shows a loading dialog and requests page one. postData builds the request from
 * the stored location or school settings plus the category, and its callback either replaces the
 * adapter data (refresh) or appends to it (load more). pageNum and allTotal are shared between the
 * listeners and the callback: load more increments pageNum before posting, and failures step it
 * back.
 */
package com.lanrario.yikaotianxia.home.zx;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsListInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class InformationFragment extends BaseLazyFragment {
    @BindView(R.id.news_rv)
    RecyclerView mRv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    int id;

    @Override
    public int getViewId() {
        return R.layout.fragment_information;
    }

    public void initView() {
        initRv();
        // Read here, before any request is sent, because postData reads id to choose between the
        // recommended filter and the per-category filter.
        id = getArguments().getInt("id");
    }

    @Override
    public void onLoadData() {
        DialogUtil.showLoading(getContext(), "加载中...");//数据加载
        postData(true);
    }

    /**
     * Paging state: pageNum is the 1-based page last requested, pageSize is the number of rows per
     * page, and allTotal is the total row count reported by the latest successful response.
     */
    int pageSize = 10;
    int allTotal;
    int pageNum = 1;

    //获取当前的数据
    private void postData(final boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        String location = SPUtils.getInstance().getString("location");
        int isTk = SPUtils.getInstance().getInt("yk_is_tk");
        int schoolId = SPUtils.getInstance().getInt("yk_schoolId");
        // yk_is_tk 0 filters by the stored location text with itype 0; any other value filters by
        // the stored school id with itype 1.
        if (isTk == 0) {
            map.put("iaddr", location);
            map.put("itype", "0");
        } else {
            map.put("ischool", schoolId + "");
            map.put("itype", "1");
        }
        // Category id 0 is sent as tuijian=0; any other id is sent as zixuntype.
        if (id == 0) {
            map.put("tuijian", "0");
        } else {
            map.put("zixuntype", id + "");
        }
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        MyHttpUtil.getApiClass(NewsListInterface.class).postData(map).enqueue(new MyHttpCallBack<InformationListBean>() {
            @Override
            public void onSuccess(Call<InformationListBean> call, Object response) {
                InformationListBean bean = (InformationListBean) response;
                DialogUtil.hindLoading();
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        List<InformationListBean.RowsBean> rows = bean.getRows();
                        allTotal = bean.getTotal();
                        // A refresh replaces the list with page one; a load more appends the new
                        // page after the rows already shown.
                        if (isRefresh) {
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                            mAdapter.loadMoreComplete();
                            mAdapter.setNewData(rows);
                        } else {
                            mAdapter.loadMoreComplete();
                            mAdapter.addData(rows);
                        }
                        // Ends load more once the shown row count equals the server total; for
                        // example, a total of 23 with pageSize 10 ends after the third page brings
                        // the list to 23 rows.
                        if (mAdapter.getData().size() == allTotal) {
                            mAdapter.loadMoreEnd();
                        }
                    }
                }
                // A null body or a nonzero code still has to release the refresh and load-more
                // indicators, which the success branch above would otherwise have done.
                if (bean == null || bean.getCode() != 0) {
                    if (refreshLayout != null)
                        refreshLayout.finishRefresh();
                    if (isRefresh) {
                        mAdapter.loadMoreComplete();
                    } else {
                        // Undoes the increment made in onLoadMoreRequested, so the next load more
                        // asks for the same page again instead of skipping it.
                        pageNum--;
                        mAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onFail(Call<InformationListBean> call, Error e, String message) {
                // The refresh header, load-more footer and loading dialog are cleared here; the list
                // keeps its old rows.
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
                // Same rollback as the error-code path; a failed refresh has nothing to undo
                // because pageNum was already reset to 1.
                if (!isRefresh) {
                    pageNum--;
                    mAdapter.loadMoreFail();
                }
                DialogUtil.hindLoading();
            }
        });
    }

    NewsListAdapter mAdapter;

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewsListAdapter(R.layout.item_consutation);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmpty());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging from page one.
                pageNum = 1;
                postData(true);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's id and its type name (empty when the row has no type) go to
                // NewsDetailsActivity as the "id" and "type" extras.
                List<InformationListBean.RowsBean> data = adapter.getData();
                InformationListBean.RowsBean bean = data.get(position);
                int id = bean.getId();
                NewsTypeBean ykInformationType = bean.getYkInformationType();
                String typeName = ykInformationType != null ? ykInformationType.getName() : "";
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("type", typeName);
                MyActivityUtil.jumpActivity(getActivity(), NewsDetailsActivity.class, bundle);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Stops a load-more request when every row is already shown, for example right
                // after a refresh that returned all rows.
                if (mAdapter.getData().size() == allTotal) {
                    mAdapter.loadMoreEnd();
                } else {
                    //请求下一页的数据
                    pageNum++;
                    postData(false);
                }
            }
        }, mRv);
    }
}
