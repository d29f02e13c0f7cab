/*
 * Shows a paged, pull-to-refresh list of recommended news. The intent's "title" and "isPro" choose
 * the header text and whether the query filters by stored location or by stored school id.
 * postData shares pageNum and allTotal with the refresh and load-more listeners. A refresh resets
 * to page 1 and replaces the list. Load-more advances the page and appends, and a failed load-more
 * rolls the page back. Tapping an item opens its details by id.
 */
package com.lanrario.yikaotianxia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsListInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.home.zx.InformationListBean;
import com.lanrario.yikaotianxia.home.zx.NewsDetailsActivity;
import com.lanrario.yikaotianxia.home.zx.NewsListAdapter;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class NewZiXunActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_rv)
    RecyclerView mRv;

    NewsListAdapter mNewsAdapter;
    String title;
    boolean isProvince;

    /**
     * pageNum is 1-based and sent with pageSize on every request.
     */
    int pageSize = 10;
    int pageNum = 1;
    /**
     * Total item count from the last successful response, used to stop paging; 0 until a response
     * arrives.
     */
    int allTotal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_zi_xun;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        isProvince = getIntent().getBooleanExtra("isPro", false);
        tvTitle.setText(title);
        initRv();
        // The dialog is hidden in both onSuccess and onFail.
        DialogUtil.showLoading(this, "请稍等...");
        postData(true);
    }

    private void postData(boolean needClear) {
        String location = SPUtils.getInstance().getString("location");
        int id = SPUtils.getInstance().getInt("yk_schoolId");
        Map map = new HashMap();
        // Every request asks for recommended items; the branch below picks the filter.
        map.put("tuijian", "1");
        if(isProvince){
            map.put("iaddr", location);
            map.put("itype", "0");
        }else{
            // The school id is sent as a decimal string, like the paging values.
            map.put("ischool", ""+id);
            map.put("itype", "1");
        }
        map.put("pageSize", "" + pageSize);
        map.put("pageNum", "" + pageNum);


        MyHttpUtil.getApiClass(NewsListInterface.class).postData(map).enqueue(new MyHttpCallBack<InformationListBean>() {
            @Override
            public void onSuccess(Call<InformationListBean> call, Object response) {
                InformationListBean listBean = (InformationListBean) response;
                DialogUtil.hindLoading();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                if (listBean != null) {
                    if ("500".equals(listBean.getStatus())) {
                        showExitDialog();
                    } else if (listBean.getCode() == 0) {//返回成功
                        List<InformationListBean.RowsBean> mNewsBeanList = listBean.getRows();
                        allTotal = listBean.getTotal();
                        // A refresh replaces the list and a load-more appends; either way the
                        // pending load-more state is ended first.
                        if (needClear) {//如果是刷新
                            mNewsAdapter.loadMoreComplete();//结束上啦
                            mNewsAdapter.setNewData(mNewsBeanList);
                        } else {
                            mNewsAdapter.loadMoreComplete();//结束上啦
                            mNewsAdapter.addData(mNewsBeanList);
                        }
                        // With total 25 and pageSize 10, loads give 10, 20, then 25 items, and
                        // only the last one reaches this end state.
                        if (allTotal == mNewsAdapter.getData().size()) {
                            mNewsAdapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<InformationListBean> call, MyHttpCallBack.Error error, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                DialogUtil.hindLoading();
                // Only a failed load-more decrements pageNum, so the next scroll retries the same
                // page; a failed refresh leaves the list as it was.
                if (!needClear) {
                    pageNum = pageNum - 1;
                    mNewsAdapter.loadMoreFail();
                }

            }
        });

    }


    private void initRv() {

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mNewsAdapter = new NewsListAdapter(R.layout.item_consutation);
        // getEmpty comes from BaseActivity and shows while the adapter has no data.
        mNewsAdapter.setEmptyView(getEmpty());
        mRv.setAdapter(mNewsAdapter);


        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, and only the item's id is passed to
                // the details screen.
                InformationListBean.RowsBean rowsBean = (InformationListBean.RowsBean) adapter.getData().get(position);
                int id = rowsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                ActivityUtils.startActivity(bundle, NewsDetailsActivity.class);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset before the request so the refresh fetches page 1.
                pageNum = 1;
                postData(true);

            }
        });



        //上啦加载更多
        mNewsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //实现上啦加载
                //已加载的条目数等于总数时不再加载
                if (allTotal == mNewsAdapter.getData().size()) {
                    return;
                }
                pageNum = pageNum + 1;
                postData(false);

            }
        }, mRv);
    }


    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
