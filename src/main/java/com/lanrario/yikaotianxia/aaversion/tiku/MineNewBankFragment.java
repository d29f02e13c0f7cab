/*
 * Shows a two-pane question-bank browser: a left list of categories, a right list of schools or
 * provinces that each open a question list, and a top row of major filters. Loading starts two
 * independent requests, one for the left categories and one for the majors. The left response gets
 * four fixed entries prepended, selects the favorites entry and then loads the right list. The
 * right list is paged through pageNum and allTotal, its source is chosen by leftTabId, and
 * topMajorId adds a major filter to the school queries. Every response whose status is "500" stops
 * processing and calls showExitDialog.
 */
package com.lanrario.yikaotianxia.aaversion.tiku;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.province.bean.ProvinceBean;
import com.lanrario.yikaotianxia.aaversion.school.adapter.SchoolLeftAdapter;
import com.lanrario.yikaotianxia.aaversion.school.bean.MineCollectSchoolBean;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolBean;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolMajorBean;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.ProvinceInterface;
import com.lanrario.yikaotianxia.api.SchoolCollectListInterface;
import com.lanrario.yikaotianxia.api.SchoolMajorInterface;
import com.lanrario.yikaotianxia.api.SchoolMajorListInterface;
import com.lanrario.yikaotianxia.api.SchoolTypeInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MineNewBankFragment extends BaseLazyFragment {


    @BindView(R.id.left_rv)
    RecyclerView mRv;

    @BindView(R.id.right_rv)
    RecyclerView mRightRv;
    /**
     * The left adapter holds SchoolMajorBean rows whose select flag marks the highlighted
     * category. The right adapter holds only SchoolBean rows, so favorite and province rows are
     * converted before they are added.
     */
    SchoolLeftAdapter mLeftAdapter;
    BankRightAdapter mRightAdapter;

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    //下拉刷新
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    //专业tab
    @BindView(R.id.major_tab)
    XTabLayout mTab;

    /**
     * Page to request next. It is reset to 1 on every refresh and stepped back after a failed
     * load-more, so the same page is retried.
     */
    int pageNum = 1;
    /**
     * Total row count from the last successful response for the current source. Load-more stops
     * once the right adapter holds this many rows: with a total of 23 and pages of 10, it stops
     * after the third page brings the list to 23.
     */
    int allTotal;
    /**
     * Id of the selected left entry: 0 is favorites, -2 is unified exam, -3 is school exam, and
     * any other value is a server category sent as schoolleixin. The -1 entry is never stored,
     * because clicking it opens an activity instead.
     */
    int leftTabId;
    //专业tab的id
    int topMajorId;
    //专业
    List<SchoolMajorBean.RowsBean> topTabs;
    //是否为统考
    boolean isProvince;


    @Override
    public int getViewId() {
        return R.layout.fragment_mine_new_bank;
    }


    /**
     * Registers for FreshEvent, which onDestroy unregisters, then builds both lists and the
     * pull-to-refresh and load-more callbacks.
     */
    @Override
    public void initView() {
        //注册eventbus
        EventBus.getDefault().register(this);
        // Makes the status bar transparent (alpha 0) and offsets viewNeedOffSet so the header is
        // not drawn under it.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, viewNeedOffSet);
        //初始化左边tab
        initLeft();
        //初始化右边
        initRight();
        //初始化下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads whatever left entry is selected; for the unified-exam
                // entry, postRightData forwards to postProvinceData.
                pageNum = 1;
                //下拉刷新,重新加载右边数据
                postRightData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Compares the rows shown with the server total before asking for another page. An
                // empty list against a total of 0 also ends here.
                int size = mRightAdapter.getData().size();
                if (allTotal == size) {
                    MyToastUtil.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                    return;
                }
                pageNum++;
                // Unified-exam rows come from the province endpoint, which is not paged, so the
                // list for that tab is already complete and load-more ends there.
                if (leftTabId == -2) {
                    MyToastUtil.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                } else {
                    postRightData(false);
                }

            }
        });
    }

    @Override
    public void onLoadData() {
        //请求左边tab,之后请求右边数据
        postLeftTab();
        //请求顶部专业tab
        postMajorData();
    }


    private void initRight() {
        mRightRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRightAdapter = new BankRightAdapter(R.layout.item_rv_right_bank);
        mRightRv.setAdapter(mRightAdapter);
        mRightAdapter.setEmptyView(getEmpty());
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击跳转到题库列表
                List<SchoolBean.RowsBean> data = adapter.getData();
                // The row's name, id and beijin go to TiKuListActivity, with isProvince as isTk,
                // which marks rows that came from the unified-exam entry. Favorite rows carry no
                // beijin, because their conversion does not set it.
                SchoolBean.RowsBean rowsBean = data.get(position);
                String name = rowsBean.getName();
                String beijin = rowsBean.getBeijin();
                int id = rowsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putString("title", name);
                bundle.putInt("id", id);
                bundle.putString("beijin", beijin);
                bundle.putBoolean("isTk", isProvince);
                ActivityUtils.startActivity(bundle, TiKuListActivity.class);

            }
        });
    }

    //初始化左边tab
    private void initLeft() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeftAdapter = new SchoolLeftAdapter(R.layout.item_rv_left_zixun_lay);
        mRv.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 1 is the 我的题库 entry that initLeftTab places there. Clicking it opens
                // MineNewBankActivity and leaves the selection, leftTabId and the right list as
                // they were.
                if (position == 1) {
                    //点击我的题库需要跳转
                    ActivityUtils.startActivity(MineNewBankActivity.class);
                    return;
                }
                // Clears every select flag and then sets the clicked one, so exactly one entry
                // stays highlighted; notifyDataSetChanged redraws them all.
                List<SchoolMajorBean.RowsBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    SchoolMajorBean.RowsBean rowsBean = data.get(i);
                    rowsBean.setSelect(false);
                }
                SchoolMajorBean.RowsBean rowsBean = data.get(position);
                rowsBean.setSelect(true);
                int id = rowsBean.getId();
                leftTabId = id;
                mLeftAdapter.notifyDataSetChanged();

                //加载右边数据
                if (leftTabId == -2) {
                    // isProvince is kept in step with the selected entry so that later item clicks
                    // pass the matching isTk value.
                    isProvince = true;
                    postProvinceData(true);
                } else {

                    isProvince = false;
                    postRightData(true);
                }
            }
        });

    }

    //请求左边tab
    private void postLeftTab() {
        // Fetches the server categories. On success, initLeftTab adds the fixed entries and loads
        // the right list; on failure, only the error text is shown and the right list is not
        // loaded.
        MyHttpUtil.getApiClass(SchoolTypeInterface.class)
                .postData()
                .enqueue(new MyHttpCallBack<SchoolMajorBean>() {
                    @Override
                    public void onSuccess(Call<SchoolMajorBean> call, Object o) {
                        SchoolMajorBean data = (SchoolMajorBean) o;
                        if (data != null) {
                            {
                                if ("500".equals(data.getStatus())) {
                                    showExitDialog();
                                    return;
                                }
                            }
                            if (data.getCode() == 0) {
                                List<SchoolMajorBean.RowsBean> rows = data.getRows();
                                //为集合设置数据
                                initLeftTab(rows);

                            }
                        }
                    }

                    @Override
                    public void onFail(Call<SchoolMajorBean> call, Error error, String errorMsg) {
                        MyToastUtil.showShort(errorMsg);
                    }
                });
    }

    /**
     * Each fixed entry is inserted at index 0, so adding them in reverse gives the order 收藏夹 (0),
     * 我的题库 (-1), 统考 (-2), 校考 (-3), followed by the server rows. The left click handler depends on
     * 我的题库 sitting at position 1. The server list is modified in place.
     */
    private void initLeftTab(List<SchoolMajorBean.RowsBean> rows) {
        SchoolMajorBean.RowsBean schoolExam = new SchoolMajorBean.RowsBean();
        schoolExam.setId(-3);
        schoolExam.setName("校考");
        rows.add(0, schoolExam);
        SchoolMajorBean.RowsBean unifiedExam = new SchoolMajorBean.RowsBean();
        unifiedExam.setId(-2);
        unifiedExam.setName("统考");
        rows.add(0, unifiedExam);
        SchoolMajorBean.RowsBean myBanks = new SchoolMajorBean.RowsBean();
        myBanks.setId(-1);
        myBanks.setName("我的题库");
        rows.add(0, myBanks);
        SchoolMajorBean.RowsBean collect = new SchoolMajorBean.RowsBean();
        collect.setId(0);
        collect.setName("收藏夹");
        collect.setSelect(true);
        rows.add(0, collect);
        mLeftAdapter.setNewData(rows);
        // Resets the selection to favorites, so a rebuild triggered by FreshEvent also returns the
        // user to that entry.
        leftTabId = 0;
        isProvince = false;
        //请求右边数据
        postRightData(true);

    }

    /**
     * Loads unified-exam rows for the location saved under currentLocation. Unlike the other
     * sources, it sends no page number or page size.
     */
    private void postProvinceData(boolean isFresh) {
        if (isFresh) {
            pageNum = 1;
            showLoading();

        }
        String mOnShowLocation = SPUtils.getInstance().getString("currentLocation");
        MyHttpUtil.getApiClass(ProvinceInterface.class)
                .postData(mOnShowLocation)
                .enqueue(new MyHttpCallBack<ProvinceBean>() {
                    @Override
                    public void onSuccess(Call<ProvinceBean> call, Object o) {
                        ProvinceBean data = (ProvinceBean) o;
                        if (isFresh) {
                            hideLoading();
                        }
                        if (data != null) {
                            // The refresh and load-more spinners are stopped before the status
                            // check, so they also end on a status "500" response.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }


                            {
                                if ("500".equals(data.getStatus())) {
                                    showExitDialog();
                                    return;
                                }
                            }
                            if (data.getCode() == 0) {
                                List<ProvinceBean.RowsBean> rows = data.getRows();
                                // allTotal is taken from the province total, but onLoadMore never
                                // requests a further page for this entry.
                                allTotal = data.getTotal();
                                // An empty page clears the list on refresh and leaves it as it
                                // is otherwise.
                                if (rows != null && rows.size() > 0) {
                                    List<SchoolBean.RowsBean> rowResult = new ArrayList<>();
                                    for (int i = 0; i < rows.size(); i++) {
                                        ProvinceBean.RowsBean rowsBean = rows.get(i);
                                        // Each province row becomes a SchoolBean row: provinces is
                                        // used as the name, showSc is set to true, and the
                                        // remaining fields are copied under the same names.
                                        SchoolBean.RowsBean rowsBean2 = new SchoolBean.RowsBean();
                                        rowsBean2.setId(rowsBean.getId());
                                        rowsBean2.setChengji(rowsBean.getChengji());
                                        rowsBean2.setPhoto(rowsBean.getPhoto());
                                        rowsBean2.setPeoplenums(rowsBean.getPeoplenums());
                                        rowsBean2.setJianzhang(rowsBean.getJianzhang());
                                        rowsBean2.setKaoshi(rowsBean.getKaoshi());
                                        rowsBean2.setName(rowsBean.getProvinces());
                                        rowsBean2.setShowSc(true);
                                        rowsBean2.setShijuannum(rowsBean.getShijuannum());
                                        rowsBean2.setBeijin(rowsBean.getBeijin());
                                        rowResult.add(rowsBean2);
                                    }

                                    if (isFresh) {
                                        mRightAdapter.setNewData(rowResult);
                                    } else {
                                        mRightAdapter.addData(rowResult);
                                    }
                                } else if (isFresh) {
                                    mRightAdapter.setNewData(new ArrayList<>());
                                }

                            } else {
                                // A non-zero code only shows the code, and the list keeps its
                                // current rows.
                                MyToastUtil.showShort("错误码:" + data.getCode());
                            }

                        }
                    }

                    @Override
                    public void onFail(Call<ProvinceBean> call, Error error, String errorMsg) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        if (isFresh) {
                            hideLoading();
                        }
                    }
                });
    }

    //请求右边数据
    private void postRightData(boolean isFresh) {
        if (isFresh) {
            pageNum = 1;
            showLoading();
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNum", "" + pageNum);
        map.put("userId", "" + SPUtils.getInstance().getInt("yk_userId"));

        // Favorites ignore topMajorId; the collection endpoint receives only the paging and user
        // fields.
        if (leftTabId == 0) {
            //收藏夹
            MyHttpUtil.getApiClass(SchoolCollectListInterface.class)
                    .postData(map)
                    .enqueue(new MyHttpCallBack<MineCollectSchoolBean>() {
                        @Override
                        public void onSuccess(Call<MineCollectSchoolBean> call, Object o) {
                            MineCollectSchoolBean data = (MineCollectSchoolBean) o;
                            if (isFresh) {
                                hideLoading();
                            }
                            if (data != null) {
                                {
                                    if ("500".equals(data.getStatus())) {
                                        showExitDialog();
                                        return;
                                    }
                                }
                                if (data.getCode() == 0) {
                                    allTotal = data.getTotal();
                                    List<MineCollectSchoolBean.RowsBean> rows = data.getRows();
                                    // Each favorite wraps its school in ykSchool. Only the fields
                                    // copied here reach the SchoolBean row the right adapter
                                    // needs; beijin and the show flag stay unset.
                                    List<SchoolBean.RowsBean> schoolRowBen = new ArrayList<>();
                                    for (int i = 0; i < rows.size(); i++) {
                                        MineCollectSchoolBean.RowsBean rowsBean = rows.get(i);
                                        MineCollectSchoolBean.RowsBean.YkSchoolBean ykSchool = rowsBean.getYkSchool();
                                        SchoolBean.RowsBean rowsBean2 = new SchoolBean.RowsBean();
                                        rowsBean2.setId(ykSchool.getId());
                                        rowsBean2.setName(ykSchool.getName());
                                        rowsBean2.setPhoto(ykSchool.getPhoto());
                                        rowsBean2.setJianzhang(ykSchool.getJianzhang());
                                        rowsBean2.setChengji(ykSchool.getChengji());
                                        //收藏状态
                                        rowsBean2.setCollectionStatus(ykSchool.getCollectionStatus());
                                        rowsBean2.setPeoplenums(ykSchool.getPeoplenums());
                                        schoolRowBen.add(rowsBean2);
                                    }
                                    if (isFresh) {
                                        mRightAdapter.setNewData(schoolRowBen);
                                    } else {
                                        mRightAdapter.addData(schoolRowBen);
                                    }
                                } else if (!isFresh && pageNum > 1) {
                                    pageNum -= 1;
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                    refreshLayout.finishRefresh();
                                }
                            }
                        }

                        @Override
                        public void onFail(Call<MineCollectSchoolBean> call, Error error, String errorMsg) {
                            // A network failure rolls the page back the same way; the pageNum > 1
                            // check keeps it from dropping below 1.
                            if (!isFresh && pageNum > 1) {
                                pageNum -= 1;
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                            }
                            if (isFresh) {
                                hideLoading();
                            }
                        }
                    });
        } else if (leftTabId == -2) {
            //统考
            postProvinceData(isFresh);
        } else if (leftTabId == -3) {
            //校考
            if (topMajorId != 0) {
                // topMajorId 0 is the 全部 tab, so in that case no schoolzhuanye filter is sent.
                map.put("schoolzhuanye", "" + topMajorId);
            }
            // The school-exam entry queries the same school list as the final branch and differs
            // only in sending no schoolleixin.
            MyHttpUtil.getApiClass(SchoolMajorListInterface.class)
                    .postData(map)
                    .enqueue(new MyHttpCallBack<SchoolBean>() {
                        @Override
                        public void onSuccess(Call<SchoolBean> call, Object o) {
                            SchoolBean data = (SchoolBean) o;
                            if (isFresh) {
                                hideLoading();
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                            }
                            if (data != null) {
                                {
                                    if ("500".equals(data.getStatus())) {
                                        showExitDialog();
                                        return;
                                    }
                                }
                                if (data.getCode() == 0) {
                                    allTotal = data.getTotal();
                                    List<SchoolBean.RowsBean> rows = data.getRows();
                                    // Server SchoolBean rows go into the adapter without
                                    // conversion: they replace the list on refresh and are
                                    // appended otherwise.
                                    if (isFresh) {
                                        mRightAdapter.setNewData(rows);
                                    } else {
                                        mRightAdapter.addData(rows);
                                    }

                                } else if (!isFresh && pageNum > 1) {
                                    pageNum -= 1;
                                }
                            }
                        }

                        @Override
                        public void onFail(Call<SchoolBean> call, Error error, String errorMsg) {
                            if (!isFresh && pageNum > 1) {
                                pageNum -= 1;
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                            }
                            if (isFresh) {
                                hideLoading();
                            }
                        }
                    });


        } else {
            // Any server category id is sent as schoolleixin, together with the optional major
            // filter.
            map.put("schoolleixin", "" + leftTabId);
            if (topMajorId != 0) {
                map.put("schoolzhuanye", "" + topMajorId);
            }
            MyHttpUtil.getApiClass(SchoolMajorListInterface.class)
                    .postData(map)
                    .enqueue(new MyHttpCallBack<SchoolBean>() {
                        @Override
                        public void onSuccess(Call<SchoolBean> call, Object o) {
                            SchoolBean data = (SchoolBean) o;
                            if (isFresh) {
                                hideLoading();
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                            }
                            if (data != null) {
                                {
                                    if ("500".equals(data.getStatus())) {
                                        showExitDialog();
                                        return;
                                    }
                                }
                                if (data.getCode() == 0) {
                                    allTotal = data.getTotal();
                                    List<SchoolBean.RowsBean> rows = data.getRows();
                                    if (isFresh) {
                                        mRightAdapter.setNewData(rows);
                                    } else {
                                        mRightAdapter.addData(rows);
                                    }

                                } else if (!isFresh && pageNum > 1) {
                                    pageNum -= 1;
                                }
                            }
                        }

                        @Override
                        public void onFail(Call<SchoolBean> call, Error error, String errorMsg) {
                            if (!isFresh && pageNum > 1) {
                                pageNum -= 1;
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                            }
                            if (isFresh) {
                                hideLoading();
                            }
                        }
                    });

        }


    }


    /**
     * Fetches the majors for the top tabs. A failure is ignored, which leaves no tabs and
     * topMajorId at 0, so the school queries stay unfiltered.
     */
    private void postMajorData() {
        MyHttpUtil.getApiClass(SchoolMajorInterface.class)
                .postData()
                .enqueue(new MyHttpCallBack<SchoolMajorBean>() {
                    @Override
                    public void onSuccess(Call<SchoolMajorBean> call, Object o) {
                        SchoolMajorBean data = (SchoolMajorBean) o;
                        if (data != null) {
                            {
                                if ("500".equals(data.getStatus())) {
                                    showExitDialog();
                                    return;
                                }
                            }
                            if (data.getCode() == 0) {
                                List<SchoolMajorBean.RowsBean> rows = data.getRows();
                                //设置到tab中
                                setTopMajor(rows);
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<SchoolMajorBean> call, Error error, String errorMsg) {

                    }
                });
    }

    /**
     * Prepends 全部 with id 0 and adds one tab per row, so tab position i maps to topTabs index i.
     * The listener is attached only after all tabs exist. It ignores selections while topTabs is
     * null; otherwise it refreshes the right list for the current left entry with the new filter.
     */
    private void setTopMajor(List<SchoolMajorBean.RowsBean> rows) {
        if (rows != null) {
            SchoolMajorBean.RowsBean rowsBean = new SchoolMajorBean.RowsBean();
            rowsBean.setName("全部");
            rowsBean.setId(0);
            rows.add(0, rowsBean);
            for (int i = 0; i < rows.size(); i++) {
                String name = rows.get(i).getName();
                XTabLayout.Tab tab = mTab.newTab();
                tab.setText(name);
                mTab.addTab(tab);
            }
            //监听tab切换
            mTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    if (topTabs != null) {
                        int position = tab.getPosition();
                        topMajorId = topTabs.get(position).getId();
                        //刷新数据
                        postRightData(true);
                    }
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });
        }
        // Stored even when rows is null; in that case no tabs or listener were created.
        this.topTabs = rows;
    }


    /**
     * Type 0 rebuilds the left list from the server, which also reselects favorites and reloads
     * the right list; other types are ignored. Delivery is on the main thread because the handler
     * ends up touching views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FreshEvent event) {
        int type = event.getType();
        if (type == 0) {
            //刷新左边tab
            postLeftTab();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
    }


}
