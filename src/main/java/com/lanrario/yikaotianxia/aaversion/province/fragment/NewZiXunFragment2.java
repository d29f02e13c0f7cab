/*
 * Shows a paged list of news rows in a RecyclerView, with pull-to-refresh, load-more and a tap
 * that opens the news detail screen. The fragment arguments read in initView pick the request
 * filter: an area if one is given, otherwise a school id, plus an optional type id. postData
 * builds each request from the shared pageNum and pageSize. On reply, setData either replaces the
 * list (refresh) or appends to it (load more). pageNum is raised before a load-more request and
 * lowered again when that page does not arrive, so it keeps naming the last page actually shown.
 */
package com.lanrario.yikaotianxia.aaversion.province.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.province.adapter.ZiXunNewAdapter;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsListInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.zx.InformationListBean;
import com.lanrario.yikaotianxia.home.zx.NewsDetailsActivity;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class NewZiXunFragment2 extends BaseLazyFragment {

    @BindView(R.id.zixun_rv)
    RecyclerView mRv;

    ZiXunNewAdapter mAdapter;

    List<InformationListBean.RowsBean> data  = new ArrayList<>();

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Rows requested per page; sent with every request.
     */
    int pageSize = 10;
    /**
     * One-based page index; refresh resets it to 1 and load-more advances it.
     */
    int pageNum = 1;

    /**
     * News type id from the arguments; 0 asks for the recommended list, any other value filters by
     * that type.
     */
    int id;
    // 地区
    String area;

    // 学校id
    int schoolId;

    /**
     * Total row count reported by the last successful reply; load-more stops once the adapter
     * holds exactly this many rows.
     */
    int allTotal;

    @Override
    public int getViewId() {
        return R.layout.fragment_new_zi_xun;
    }

    @Override
    public void initView() {

        // Bundle getInt returns 0 and getString returns null for a missing key, so absent
        // arguments fall into the school branch with school id 0.
        id = getArguments().getInt("id");
        area = getArguments().getString("area");
        schoolId = getArguments().getInt("schoolId");

        initRv();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ZiXunNewAdapter(data);
        mRv.setAdapter(mAdapter);

        mAdapter.setEmptyView(getEmpty());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The row is read from the adapter's current data, which refresh and load-more
                // replace or extend.
                InformationListBean.RowsBean rowsBean = (InformationListBean.RowsBean) adapter.getData().get(position);
                int id = rowsBean.getId();
                NewsTypeBean ykInformationType = rowsBean.getYkInformationType();
                // A row without a type still opens the detail screen, with an empty type name.
                String typeName = "";
                if (ykInformationType != null) {
                    typeName = ykInformationType.getName();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("type", typeName);
                ActivityUtils.startActivity(bundle, NewsDetailsActivity.class);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Resetting before the request means the next load-more asks for page 2.
                pageNum = 1;
                postData(true);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Example: total 23 and pageSize 10; after pages 1 to 3 the adapter holds 23 rows,
                // so no fourth request is sent and only the spinner is closed.
                if (allTotal == mAdapter.getData().size()) {
                    MyToastUtil.showShort("没有更多了");
                    smartRefreshLayout.finishLoadMore();
                } else {
                    // Raised before sending; the callback lowers it again if this page fails, so a
                    // retry asks for the same page.
                    pageNum ++;
                    postData(false);
                }
            }
        });
    }

    @Override
    public void onLoadData() {
        postData(true);
    }

    private void postData(boolean refresh) {

        Map<String, String> paramsMap = new HashMap<>();

        // A non-empty area sends iaddr with itype 0; otherwise the school id is sent with itype 1.
        if (! TextUtils.isEmpty(area)) {
            paramsMap.put("iaddr", area);
            paramsMap.put("itype", "0");
        } else {
            paramsMap.put("ischool", "" + schoolId);
            paramsMap.put("itype", "1");
        }

        // The two checks are exclusive: id 0 adds only tuijian, any other id adds only zixuntype.
        if (id == 0) {
            paramsMap.put("tuijian", "0");
        }

        if (id != 0) {
            paramsMap.put("zixuntype", "" + id);
        }

        paramsMap.put("pageSize", "" + pageSize);
        paramsMap.put("pageNum", "" + pageNum);

        MyHttpUtil.getApiClass(NewsListInterface.class).postData(paramsMap).enqueue(new MyHttpCallBack<InformationListBean>() {
            @Override
            public void onSuccess(Call<InformationListBean> call, Object result) {

                InformationListBean body = (InformationListBean) result;

                // The layout field is cleared when the view is unbound, so a late reply must not
                // touch it.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

                if (body != null) {

                    // Only code 0 counts as success; allTotal and the list change only in this
                    // branch.
                    if (body.getCode() == 0) {

                        allTotal = body.getTotal();

                        List<InformationListBean.RowsBean> rows = body.getRows();
                        setData(rows, refresh);
                    } else if (!refresh) {
                        // Undoes the increment from onLoadMore; a failed refresh needs nothing,
                        // since pageNum is already 1.
                        pageNum --;
                    }
                } else if (!refresh) {
                    pageNum --;
                }
            }

            @Override
            public void onFail(Call<InformationListBean> call, MyHttpCallBack.Error error, String message) {

                MyToastUtil.showShort(message);

                if (!refresh) {
                    pageNum --;
                }

                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Null rows leave the adapter unchanged, even though allTotal was already updated by the
     * caller.
     */
    private void setData(List<InformationListBean.RowsBean> rows, boolean refresh) {

        if (rows != null) {

            if (refresh) {
                for (int i = 0; i < rows.size(); i++) {
                    InformationListBean.RowsBean rowsBean = rows.get(i);

                    // On refresh the first row gets customType 1 and every other row 0; appended
                    // pages are not marked.
                    if (i == 0) {
                        rowsBean.customType = 1;
                    } else {
                        rowsBean.customType = 0;
                    }
                }
            }

            if (refresh) {
                mAdapter.setNewData(rows);
            } else {
                mAdapter.addData(rows);
            }
        }
    }
}
