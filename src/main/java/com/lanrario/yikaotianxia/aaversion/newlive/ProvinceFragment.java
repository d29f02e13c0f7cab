/*
 * Shows the provinces offered for the user's stored location as a tappable list, and opens the
 * study list for the tapped province. initView wires pull-to-refresh and load-more on the
 * SmartRefreshLayout, then makes the first request. postData sends only the stored location. It
 * copies each ProvinceBean row into a SchoolBean.RowsBean so that ProvinceSchoolAdapter, shared
 * with SchoolFragment, can show it. pageNum and allTotal are shared between the listeners and the
 * callback; allTotal is what decides whether load-more asks the server again.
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
import com.lanrario.yikaotianxia.aaversion.province.bean.ProvinceBean;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolBean;
import com.lanrario.yikaotianxia.aaversion.xuexi.MineXueXiListActivity;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.ProvinceInterface;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ProvinceFragment extends BaseFragment {
    @BindView(R.id.rv_rv)
    RecyclerView mRv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Page counter kept for symmetry with SchoolFragment; postData never sends it, so its value
     * does not change what the server returns.
     */
    int pageNum = 1;
    ProvinceSchoolAdapter mRightAdapter;
    /**
     * Number of rows the list should hold. The success callback sets it to the adapter's current
     * size, and onLoadMore compares against it; starting at 0 with an empty adapter, an early
     * load-more also just shows the toast.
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
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                postData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Because allTotal is kept equal to the adapter size after every successful load,
                // this test is normally true. Load-more then ends with the toast instead of a
                // second request that would append the same provinces again.
                if (allTotal == mRightAdapter.getData().size()) {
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
        if (isRefresh) pageNum = 1;
        // The location is read at each call, so a refresh picks up a location saved since the last
        // request.
        String currentLocation = SPUtils.getInstance().getString("currentLocation");
        MyHttpUtil.getApiClass(ProvinceInterface.class).postData(currentLocation).enqueue(new MyHttpCallBack<ProvinceBean>() {
            @Override
            public void onSuccess(Call<ProvinceBean> call, Object response) {
                ProvinceBean o = (ProvinceBean) response;
                if (o != null) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    // A status of "500" hands off to the base fragment's exit dialog and leaves
                    // the list and allTotal untouched.
                    if ("500".equals(o.getStatus())) {
                        showExitDialog();
                    } else {
                        List<ProvinceBean.RowsBean> rows = o.getRows();
                        // A null or empty row list leaves whatever the adapter already shows in
                        // place, even on refresh, and allTotal is then recomputed from that older
                        // content.
                        if (rows != null && rows.size() > 0) {
                            List<SchoolBean.RowsBean> list = new ArrayList<>();
                            for (int i = 0; i < rows.size(); i++) {
                                ProvinceBean.RowsBean rowsBean = rows.get(i);
                                SchoolBean.RowsBean rowsBean1 = new SchoolBean.RowsBean();
                                rowsBean1.setId(rowsBean.getId());
                                rowsBean1.setChengji(rowsBean.getChengji());
                                rowsBean1.setPhoto(rowsBean.getPhoto());
                                rowsBean1.setPeoplenums(rowsBean.getPeoplenums());
                                rowsBean1.setJianzhang(rowsBean.getJianzhang());
                                rowsBean1.setKaoshi(rowsBean.getKaoshi());
                                // The province name goes into the school name field, which is the
                                // field the adapter prints and the click handler reads back.
                                rowsBean1.setName(rowsBean.getProvinces());
                                // Every converted row gets showSc set to true.
                                rowsBean1.setShowSc(true);
                                rowsBean1.setShijuannum(rowsBean.getShijuannum());
                                rowsBean1.setBeijin(rowsBean.getBeijin());
                                list.add(rowsBean1);
                            }

                            if (isRefresh) {
                                mRightAdapter.setNewData(list);
                            } else {
                                mRightAdapter.addData(list);
                            }
                        }
                        // The province endpoint is not paged, so the rows shown are the whole
                        // list.
                        allTotal = mRightAdapter.getData().size();
                    }
                }
            }

            @Override
            public void onFail(Call<ProvinceBean> call, MyHttpCallBack.Error error, String msg) {
                // Both indicators are stopped because the same callback serves refresh and
                // load-more. pageNum is not rolled back here, since it is never sent.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRightAdapter = new ProvinceSchoolAdapter(R.layout.item_rv_right_zhibo);
        // Province mode makes the adapter add "统考" after each name. The bean keeps the bare name,
        // so the click handler passes the plain province.
        mRightAdapter.setProvince(true);
        mRv.setAdapter(mRightAdapter);
        mRightAdapter.setEmptyView(getEmpty());
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SchoolBean.RowsBean rowsBean = (SchoolBean.RowsBean) adapter.getData().get(position);
                String name = rowsBean.getName();
                rowsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTk", true);
                // The bare province name is passed as "area" with isTk true; SchoolFragment
                // instead sends isTk false with a numeric "school" id.
                bundle.putString("area", name);
                bundle.putString("ids", "");
                ActivityUtils.startActivity(bundle, MineXueXiListActivity.class);
            }
        });

    }
}
