/*
 * Lists the schools the current user has collected, ten per page, with pull-to-refresh and
 * load-more. postData sends the page number, page size and stored user id. On success it copies
 * each record's nested school into a SchoolBean.RowsBean and either replaces or extends the
 * adapter's data. The listeners and callbacks share pageNum and allTotal. pageNum is raised before
 * a load-more request and lowered again if that request fails, and allTotal decides when load-more
 * stops. Tapping a school opens MineXueXiListActivity for that school id.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.lanrario.yikaotianxia.aaversion.school.bean.MineCollectSchoolBean;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolBean;
import com.lanrario.yikaotianxia.aaversion.xuexi.MineXueXiListActivity;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SchoolCollectListInterface;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MineColectFragment extends BaseFragment {

    @BindView(R.id.rv_rv)
    RecyclerView mRv;
    ProvinceSchoolAdapter mRightAdapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request, counted from 1.
     */
    int pageNum = 1;
    /**
     * Total count reported by the server on the last successful page; it stays 0 until one
     * arrives.
     */
    int allTotal;

    @Override
    public int getViewId() {
        return R.layout.fragment_mine_colect;
    }

    @Override
    public void initView() {
        initRv();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                postData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more stops once the loaded count equals the server total. With a total of
                // 23, after pages 1 and 2 (20 rows) page 3 is requested. Once 23 rows are loaded,
                // the toast shows and the indicator closes without a request.
                if (allTotal == mRightAdapter.getData().size()){
                    MyToastUtil.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                }else {
                    pageNum++;
                    postData(false);
                }
            }
        });
        postData(true);
    }
    /**
     * isRefresh resets to page 1 and replaces the list; otherwise the response is appended to the
     * rows already shown.
     */
    private void postData(boolean isRefresh) {
        if (isRefresh){
            pageNum = 1;
        }
        Map<String, String> params = new HashMap<>();
        // With pageSize 10, pageNum 3 asks for rows 21 to 30.
        params.put("pageSize", "10");
        params.put("pageNum", pageNum + "");
        // The user id is read from SPUtils storage under "yk_userId" and sent as text.
        params.put("userId", SPUtils.getInstance().getInt("yk_userId") + "");
        MyHttpUtil.getApiClass(SchoolCollectListInterface.class).postData(params).enqueue(new MyHttpCallBack<MineCollectSchoolBean>() {
            @Override
            public void onSuccess(Call<MineCollectSchoolBean> call, Object o) {
                MineCollectSchoolBean data = (MineCollectSchoolBean) o;
                if (data != null) {
                    // A "500" status hands control to showExitDialog and skips the rest of the
                    // handling.
                    if ("500".equals(data.getStatus())) {
                        showExitDialog();
                        return;
                    }
                    if (data.getCode() == 0) {
                        // allTotal is refreshed from every successful page, so the next load-more
                        // check uses the latest server count.
                        allTotal = data.getTotal();
                        List<MineCollectSchoolBean.RowsBean> rows = data.getRows();
                        List<SchoolBean.RowsBean> mData = new ArrayList<>();
                        SchoolBean.RowsBean bean;
                        // Each collected record wraps its school in getYkSchool. Only the fields
                        // listed below are copied into the row type that the adapter and click
                        // handler use.
                        for (int i = 0; i < rows.size(); i++) {
                            MineCollectSchoolBean.RowsBean.YkSchoolBean school = rows.get(i).getYkSchool();
                            bean = new SchoolBean.RowsBean();
                            bean.setId(school.getId());
                            bean.setName(school.getName());
                            bean.setPhoto(school.getPhoto());
                            bean.setJianzhang(school.getJianzhang());
                            bean.setChengji(school.getChengji());
                            bean.setCollectionStatus(school.getCollectionStatus());
                            bean.setPeoplenums(school.getPeoplenums());
                            mData.add(bean);
                        }
                        if(isRefresh){
                            mRightAdapter.setNewData(mData);
                        }else {
                            mRightAdapter.addData(mData);
                        }
                    } else if (!isRefresh) {
                        pageNum--;
                    }
                    // refreshLayout is set to null when the view bindings are cleared, so a
                    // response arriving after that skips the indicators. Both finish calls run
                    // because either a refresh or a load-more may be in progress.
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onFail(Call<MineCollectSchoolBean> call, MyHttpCallBack.Error error, String msg) {
                // A failure stops the indicators, steps back a load-more page number so the
                // same page is requested again, and leaves the current list as it is.
                if (!isRefresh) {
                    pageNum--;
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
        mRightAdapter = new ProvinceSchoolAdapter(R.layout.item_rv_right_zhibo);
        mRv.setAdapter(mRightAdapter);
        // The view from getEmpty is shown while the adapter has no rows.
        mRightAdapter.setEmptyView(getEmpty());
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because every row added by postData is a SchoolBean.RowsBean.
                SchoolBean.RowsBean bean = (SchoolBean.RowsBean) adapter.getData().get(position);
                bean.getName();
                int id = bean.getId();
                // The target screen receives isTk false, the school id, and an empty "ids" string.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTk", false);
                bundle.putInt("school", id);//学校id
                bundle.putString("ids", "");//学课id
                ActivityUtils.startActivity(bundle, MineXueXiListActivity.class);
            }
        });
    }
}
