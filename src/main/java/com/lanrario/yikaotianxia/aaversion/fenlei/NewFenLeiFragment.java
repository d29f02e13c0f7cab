/*
 * Shows a school browser made of a top tab strip of majors, a left list of school categories and a
 * right paged list of schools, with pull-to-refresh, load-more, and collect or uncollect on each
 * school. Loading runs as a chain. onLoadData requests the majors; their result, or their failure,
 * requests the categories; the categories' result selects the collection entry and requests the
 * right list. The fields topTabId and leftTabId hold the current filters and decide which endpoint
 * postRightData calls. pageNum and allTotal hold the paging state shared by the refresh listeners
 * and every response handler. A FreshEvent of type 0 replays the whole chain, which rebuilds the
 * tabs and resets both filters once the lists come back.
 */
package com.lanrario.yikaotianxia.aaversion.fenlei;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.lanrario.yikaotianxia.aaversion.school.adapter.SchoolRightAdapter;
import com.lanrario.yikaotianxia.aaversion.school.bean.MineCollectSchoolBean;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolBean;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolMajorBean;
import com.lanrario.yikaotianxia.api.CancelSchoolColectInterface;
import com.lanrario.yikaotianxia.api.CollectSchoolInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.ProvinceInterface;
import com.lanrario.yikaotianxia.api.SchoolCollectListInterface;
import com.lanrario.yikaotianxia.api.SchoolMajorInterface;
import com.lanrario.yikaotianxia.api.SchoolMajorListInterface;
import com.lanrario.yikaotianxia.api.SchoolTypeInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.util.AppLog;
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

/**
 * Views are bound through the BindView fields. initView wires the two lists and the refresh
 * listeners; onLoadData starts the network chain that fills them.
 */
public class NewFenLeiFragment extends BaseLazyFragment {
    @BindView(R.id.school_tab)
    XTabLayout mTab;
    @BindView(R.id.school_left_rv)
    RecyclerView mRvLeft;
    @BindView(R.id.school_right_rv)
    RecyclerView mRvRight;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows are server category rows plus three fixed entries added in initLeftTab, and exactly one
     * of them is marked selected.
     */
    SchoolLeftAdapter mLeftAdapter;
    /**
     * Holds SchoolBean.RowsBean for every source, so collection rows and province rows are
     * converted into this type before they are shown.
     */
    SchoolRightAdapter mRightAdapter;
    /**
     * Sent with every paged request; with 10, page 2 covers rows 11 to 20.
     */
    int pageSize = 10;
    /**
     * Starts at 1. Every refresh sets it back to 1, load-more increments it, and a failed
     * load-more steps it back.
     */
    int pageNum = 1;
    /**
     * Total row count reported for the current list, compared with the adapter size to stop
     * load-more; the province loader sets it to the number of rows shown.
     */
    int allTotal;
    /**
     * Top tab rows including the prepended 全部 entry, so index i is the row behind tab position i.
     */
    List<SchoolMajorBean.RowsBean> topTabs;
    /**
     * Id of the selected major; 0 is 全部 and adds no schoolzhuanye parameter in the school-type
     * branch.
     */
    int topTabId;
    /**
     * Selected left entry: -1 is the collection, -2 the provincial exams, 0 the famous-school
     * exams, and any other value a server category id sent as schoolleixin.
     */
    int leftTabId;

    @Override
    public void initView() {
        // Needed for onMessage to receive FreshEvent; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Pads viewNeedOffSet under a fully transparent status bar (alpha 0).
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, viewNeedOffSet);
        initLeftRv();
        initRightRv();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Reloads page 1 of whatever the current filters select; for leftTabId -2 this
                // goes to the province loader.
                postRightData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                AppLog.e("total---:" + allTotal + "--===-" + mRightAdapter.getData().size());
                // Only exact equality stops here. Example: with a total of 23 and 23 rows loaded
                // the toast shows; with 20 rows loaded pageNum goes from 2 to 3 and the next page
                // is requested.
                if (allTotal == mRightAdapter.getData().size()) {
                    MyToastUtil.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Incremented before the request so postRightData sends the next page; the failure
                // handlers undo this so a retry asks for the same page.
                pageNum++;
                // Province rows come from a different endpoint that is not paged, so the list for
                // -2 is already complete and load-more ends there.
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
        postTopTab();
    }

    private void postLeftTab() {
        showLoading();
        // Requests the school categories for the left list.
        MyHttpUtil.getApiClass(SchoolTypeInterface.class).postData()
                .enqueue(new MyHttpCallBack<SchoolMajorBean>() {
                    @Override
                    public void onSuccess(Call<SchoolMajorBean> call, Object o) {
                        SchoolMajorBean data = (SchoolMajorBean) o;
                        hideLoading();
                        if (data != null) {
                            String status = data.getStatus();
                            // A status of "500" opens the exit dialog and stops all further
                            // handling of the response; every handler in this class checks for it
                            // in the same way.
                            if ("500".equals(status)) {
                                showExitDialog();
                                return;
                            }
                            // A null row list leaves both the left and the right list untouched.
                            List<SchoolMajorBean.RowsBean> rows = data.getRows();
                            initLeftTab(rows);
                        }

                    }

                    @Override
                    public void onFail(Call<SchoolMajorBean> call, MyHttpCallBack.Error error, String msg) {
                        hideLoading();
                    }
                });
    }

    /**
     * Prepends three fixed entries to the list it receives. Each add at index 0 pushes the earlier
     * ones down, so server rows [A, B] become [收藏夹 (-1), 省级统考 (-2), 名校校考 (0), A, B]. The
     * collection entry then starts selected and its list is loaded.
     */
    private void initLeftTab(List<SchoolMajorBean.RowsBean> rows) {
        if (rows != null) {
            SchoolMajorBean.RowsBean schoolExam = new SchoolMajorBean.RowsBean();
            schoolExam.setId(0);
            schoolExam.setName("名校校考");
            rows.add(0, schoolExam);

            SchoolMajorBean.RowsBean unifiedExam = new SchoolMajorBean.RowsBean();
            unifiedExam.setId(-2);
            unifiedExam.setName("省级统考");
            rows.add(0, unifiedExam);

            SchoolMajorBean.RowsBean collect = new SchoolMajorBean.RowsBean();
            collect.setId(-1);
            collect.setName("收藏夹");
            // The only entry marked selected, which matches leftTabId being set to -1 below.
            collect.setSelect(true);
            rows.add(0, collect);

            leftTabId = -1;
            mLeftAdapter.setNewData(rows);
            // A fresh load, so the collection list replaces whatever the right list showed before.
            postRightData(true);
        }
    }

    /**
     * Builds the paged query and picks the endpoint from leftTabId. With isRefresh true the page
     * goes back to 1, the loading view shows and the result replaces the adapter data. With false
     * the result is appended and a failure steps pageNum back.
     */
    private void postRightData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            showLoading();
        }
        // All values are strings, built by appending "" to the numbers.
        Map map = new HashMap();
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        // User id read from the shared preferences key yk_userId.
        map.put("userId", SPUtils.getInstance().getInt("yk_userId") + "");
        if (leftTabId == -1) {//收藏夹接口
            MyHttpUtil.getApiClass(SchoolCollectListInterface.class).postData(map)
                    .enqueue(new MyHttpCallBack<MineCollectSchoolBean>() {
                        @Override
                        public void onSuccess(Call<MineCollectSchoolBean> call, Object o) {
                            MineCollectSchoolBean data = (MineCollectSchoolBean) o;
                            if (isRefresh) {
                                hideLoading();
                            }

                            if (data != null) {
                                String status = data.getStatus();
                                if ("500".equals(status)) {
                                    showExitDialog();
                                    return;
                                }
                                // Code 0 is success. Any other code leaves the list as it is and,
                                // for a load-more, steps back the page that onLoadMore advanced.
                                if (data.getCode() == 0) {
                                    allTotal = data.getTotal();
                                    List<MineCollectSchoolBean.RowsBean> rows = data.getRows();
                                    List<SchoolBean.RowsBean> rowsBeans = new ArrayList<>();
                                    // Each collection row wraps its school in getYkSchool. The
                                    // fields are copied into a SchoolBean row so the right adapter
                                    // shows it like any other school. showSc stays unset, so
                                    // tapping it opens the details by id.
                                    for (int i = 0; i < rows.size(); i++) {
                                        MineCollectSchoolBean.RowsBean.YkSchoolBean ykSchoolBean = rows.get(i).getYkSchool();
                                        SchoolBean.RowsBean rowsBean = new SchoolBean.RowsBean();
                                        rowsBean.setId(ykSchoolBean.getId());
                                        rowsBean.setName(ykSchoolBean.getName());
                                        rowsBean.setPhoto(ykSchoolBean.getPhoto());
                                        rowsBean.setJianzhang(ykSchoolBean.getJianzhang());
                                        rowsBean.setChengji(ykSchoolBean.getChengji());
                                        rowsBean.setCollectionStatus(ykSchoolBean.getCollectionStatus());
                                        rowsBean.setPeoplenums(ykSchoolBean.getPeoplenums());
                                        rowsBeans.add(rowsBean);
                                    }
                                    if (isRefresh) {
                                        mRightAdapter.setNewData(rowsBeans);
                                    } else {
                                        mRightAdapter.addData(rowsBeans);
                                    }
                                } else if (!isRefresh) {
                                    // Example: pageNum was 2, onLoadMore raised it to 3, the
                                    // server answered with an error code, so it is back to 2 for
                                    // the next attempt.
                                    pageNum--;
                                }
                                // Guards against the bound view being cleared before the callback
                                // arrives; both finishes are called because either a refresh or a
                                // load-more may be pending.
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                    refreshLayout.finishRefresh();
                                }
                            }
                        }

                        @Override
                        public void onFail(Call<MineCollectSchoolBean> call, MyHttpCallBack.Error error, String msg) {
                            // Undoes the increment from onLoadMore so the same page is asked for
                            // again.
                            if (!isRefresh) {
                                pageNum--;
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                            }

                            if (isRefresh) {
                                hideLoading();
                            }
                        }
                    });
        } else if (leftTabId == 0) {//名校校考-走接口
            // The famous-school branch sends no schoolleixin; with 全部 selected it sends no filter
            // at all besides paging and user id.
            if (topTabId != 0) {
                map.put("schoolzhuanye", topTabId + "");
            }
            MyHttpUtil.getApiClass(SchoolMajorListInterface.class).postData(map)
                    .enqueue(new MyHttpCallBack<SchoolBean>() {
                        @Override
                        public void onSuccess(Call<SchoolBean> call, Object o) {
                            SchoolBean data = (SchoolBean) o;
                            if (isRefresh) {
                                hideLoading();
                            }
                            if (data != null) {
                                String status = data.getStatus();
                                if ("500".equals(status)) {
                                    showExitDialog();
                                    return;
                                }

                                // Unlike the collection branch, no code is checked; the total and
                                // rows are taken as returned.
                                allTotal = data.getTotal();
                                List<SchoolBean.RowsBean> rows = data.getRows();
                                if (isRefresh) {
                                    mRightAdapter.setNewData(rows);
                                } else {
                                    mRightAdapter.addData(rows);
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                    refreshLayout.finishRefresh();
                                }
                            }
                        }

                        @Override
                        public void onFail(Call<SchoolBean> call, MyHttpCallBack.Error error, String msg) {
                            if (!isRefresh) {
                                pageNum--;
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                            }

                            if (isRefresh) {
                                hideLoading();
                            }
                        }
                    });
        } else if (leftTabId == -2) {
            // Always a fresh province load, even when called from load-more, since that endpoint
            // has no pages.
            postProvinceData(true);
        } else {
            // Other categories always send schoolleixin and add schoolzhuanye only for a specific
            // major. Example: leftTabId 7 with topTabId 3 sends schoolleixin=7 and
            // schoolzhuanye=3; with topTabId 0 only schoolleixin=7.
            if (topTabId == 0) {//全部
                map.put("schoolleixin", leftTabId + "");
            } else {
                map.put("schoolzhuanye", topTabId + "");
                map.put("schoolleixin", leftTabId + "");
            }
            MyHttpUtil.getApiClass(SchoolMajorListInterface.class).postData(map)
                    .enqueue(new MyHttpCallBack<SchoolBean>() {
                        @Override
                        public void onSuccess(Call<SchoolBean> call, Object o) {
                            SchoolBean data = (SchoolBean) o;
                            if (isRefresh) {
                                hideLoading();
                            }
                            if (data != null) {
                                String status = data.getStatus();
                                if ("500".equals(status)) {
                                    showExitDialog();
                                    return;
                                }
                                allTotal = data.getTotal();
                                List<SchoolBean.RowsBean> rows = data.getRows();
                                if (isRefresh) {
                                    mRightAdapter.setNewData(rows);
                                } else {
                                    mRightAdapter.addData(rows);
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                    refreshLayout.finishRefresh();
                                }
                            }
                        }

                        @Override
                        public void onFail(Call<SchoolBean> call, MyHttpCallBack.Error error, String msg) {
                            if (!isRefresh) {
                                pageNum--;
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                            }
                            if (isRefresh) {
                                hideLoading();
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the majors for the top tab row. A failure shows the message and still requests the
     * left list, which then requests the right list.
     */
    private void postTopTab() {
        MyHttpUtil.getApiClass(SchoolMajorInterface.class).postData()
                .enqueue(new MyHttpCallBack<SchoolMajorBean>() {
                    @Override
                    public void onSuccess(Call<SchoolMajorBean> call, Object o) {
                        SchoolMajorBean data = (SchoolMajorBean) o;
                        if (data != null) {
                            String status = data.getStatus();
                            if ("500".equals(status)) {
                                showExitDialog();
                                return;
                            }
                            List<SchoolMajorBean.RowsBean> rows = data.getRows();
                            // Success continues through initTopTab, which requests the left list.
                            // A null body, or a 500 status, requests nothing further.
                            initTopTab(rows);
                        }
                    }

                    @Override
                    public void onFail(Call<SchoolMajorBean> call, MyHttpCallBack.Error error, String msg) {
                        MyToastUtil.showShort(msg);
                        postLeftTab();
                    }
                });
    }

    /**
     * Prepends 全部 with id 0 and builds one tab per row in list order, so tab position equals row
     * index. It also resets topTabId to 0 and then requests the left list.
     */
    private void initTopTab(List<SchoolMajorBean.RowsBean> rows) {
        if (rows != null) {
            topTabId = 0;
            SchoolMajorBean.RowsBean rowsBean = new SchoolMajorBean.RowsBean();
            rowsBean.setName("全部");
            rowsBean.setId(0);
            rows.add(0, rowsBean);
            // A reload (FreshEvent 0) builds the strip again from the new list.
            mTab.removeAllTabs();
            // Without clearing, a reload would add a second listener and each tab selection would
            // request the right list twice.
            mTab.clearOnTabSelectedListeners();
            for (int i = 0; i < rows.size(); i++) {
                String name = rows.get(i).getName();
                XTabLayout.Tab tab = mTab.newTab();
                tab.setText(name);
                mTab.addTab(tab);
            }

            // Requested before the listener is attached, so the first right-list load comes from
            // initLeftTab and not from a tab selection.
            postLeftTab();
            mTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    // Reads topTabs when a tab is selected; the field is assigned at the end of
                    // initTopTab, after the listener is attached.
                    if (topTabs != null && topTabs.size() > 0) {
                        //切换刷新
                        int position = tab.getPosition();
                        // Indexing by tab position works only because tabs were added in the same
                        // order as the rows.
                        SchoolMajorBean.RowsBean rowsBean = topTabs.get(position);
                        if (rowsBean != null) {
                            topTabId = rowsBean.getId();
                            // Reloads page 1 for the new major. The collection and province
                            // branches ignore topTabId, so on those entries this only reloads the
                            // same list.
                            postRightData(true);
                        }
                    }
                }
            });
        }
        // Also assigned when rows is null, so a listener left from an earlier build finds a null
        // list and does nothing.
        topTabs = rows;
    }

    private void initLeftRv() {
        mRvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeftAdapter = new SchoolLeftAdapter(R.layout.item_rv_left_zixun_lay);
        mRvLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every entry is cleared first, then only the tapped one is
                // marked and its id becomes the filter.
                List datas = adapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    SchoolMajorBean.RowsBean rowsBean = (SchoolMajorBean.RowsBean) datas.get(i);
                    rowsBean.setSelect(false);
                }
                SchoolMajorBean.RowsBean rowsBean = (SchoolMajorBean.RowsBean) adapter.getData().get(position);
                rowsBean.setSelect(true);
                leftTabId = rowsBean.getId();
                // Redraws the whole list so the old highlight disappears too.
                mLeftAdapter.notifyDataSetChanged();
                //走接口请求数据
                if (leftTabId == -2) {
                    // Calls the province loader directly; postRightData would route -2 the same
                    // way.
                    postProvinceData(true);
                } else {
                    postRightData(true);
                }

            }
        });

    }

    private void initRightRv() {
        mRvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        mRightAdapter = new SchoolRightAdapter(R.layout.item_rv_right_zixun_lay);
        mRvRight.setAdapter(mRightAdapter);
        // Shown whenever the adapter has no rows, for example after an empty province refresh.
        mRightAdapter.setEmptyView(getEmpty());
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SchoolBean.RowsBean rowsBean = (SchoolBean.RowsBean) adapter.getData().get(position);
                // True only for rows built by postProvinceData, marking a province instead of a
                // school.
                boolean isShowSc = rowsBean.isShowSc();
                int id = rowsBean.getId();
                String name = rowsBean.getName();
                Bundle bundle = new Bundle();
                // Province rows pass their name as area and title; school rows pass title and the
                // school id.
                if (isShowSc) {//地区
                    bundle.putString("area", name);
                    bundle.putString("title", name);
                } else {
                    bundle.putString("title", name);
                    bundle.putInt("id", id);
                }
                ActivityUtils.startActivity(bundle, FenLeiDetailsActivity.class);
            }
        });

        mRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the collect view reacts; other child views of the row are ignored here.
                if (view.getId() == R.id.item_school_sc_tv) {
                    SchoolBean.RowsBean rowsBean = (SchoolBean.RowsBean) adapter.getData().get(position);
                    String status = rowsBean.getCollectionStatus();
                    // "0" means not collected; any other value, including null, goes to
                    // cancelCollect.
                    if ("0".equals(status)) {//未收藏
                        collectMethod(rowsBean);
                    } else {
                        //取消收藏
                        cancelCollect(rowsBean);
                    }
                }
            }
        });
    }

    /**
     * Removes the school from the user's collection. On success it reloads the current list from
     * page 1, so on the collection entry the school drops out of the list. A failure shows
     * nothing.
     */
    private void cancelCollect(SchoolBean.RowsBean rowsBean) {
        int id = rowsBean.getId();
        int userId = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(CancelSchoolColectInterface.class).postData(userId, id)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object o) {
                        BasicBean data = (BasicBean) o;
                        if (data != null) {
                            String status = data.getStatus();
                            if ("500".equals(status)) {
                                showExitDialog();
                                return;
                            }
                            if (data.getCode() == 0) {
                                MyToastUtil.showShort("取消收藏成功");
                                // A full reload rather than a local change, which also refreshes
                                // allTotal for load-more.
                                postRightData(true);
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {

                    }
                });
    }

    /**
     * Adds the school to the user's collection. On success only the tapped row is updated and
     * redrawn, so the list position and loaded pages stay. A non-zero code shows the server
     * message, and a failure shows the error message.
     */
    private void collectMethod(SchoolBean.RowsBean rowsBean) {
        int userId = SPUtils.getInstance().getInt("yk_userId");
        int id = rowsBean.getId();
        MyHttpUtil.getApiClass(CollectSchoolInterface.class).postData(userId, id)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object o) {
                        BasicBean data = (BasicBean) o;
                        if (data != null) {
                            String status = data.getStatus();
                            if ("500".equals(status)) {
                                showExitDialog();
                                return;
                            }
                            int code = data.getCode();
                            if (code == 0) {
                                MyToastUtil.showShort("收藏成功");
                                // Makes the next tap on this row go to cancelCollect.
                                rowsBean.setCollectionStatus("1");
                                mRightAdapter.notifyDataSetChanged();
                            } else {
                                MyToastUtil.showShort(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {
                        MyToastUtil.showShort(msg);
                    }
                });
    }

    //请求省级统考数据
    private void postProvinceData(boolean isFresh) {
        // With isFresh true the page is reset and the loading view shown; every call in this class
        // passes true.
        if (isFresh) {
            pageNum = 1;
            showLoading();
        }
        // The stored currentLocation is sent as the area to look up.
        String areaLocation = SPUtils.getInstance().getString("currentLocation");
        MyHttpUtil.getApiClass(ProvinceInterface.class).postData(areaLocation)
                .enqueue(new MyHttpCallBack<ProvinceBean>() {
                    @Override
                    public void onSuccess(Call<ProvinceBean> call, Object o) {
                        ProvinceBean data = (ProvinceBean) o;
                        if (isFresh) {
                            hideLoading();
                        }
                        if (data != null) {
                            if (refreshLayout != null) {
                                // Both finishes run before the status check, so the refresh
                                // indicator stops even when the exit dialog follows.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                            String status = data.getStatus();
                            if ("500".equals(status)) {
                                showExitDialog();
                                return;
                            }
                            List<ProvinceBean.RowsBean> rows = data.getRows();
                            // A null or empty row list clears the adapter on refresh and leaves
                            // it as it is otherwise.
                            if (rows != null && rows.size() > 0) {
                                List<SchoolBean.RowsBean> rowsBeans = new ArrayList<>();
                                for (int i = 0; i < rows.size(); i++) {
                                    ProvinceBean.RowsBean rowsBean = rows.get(i);
                                    SchoolBean.RowsBean rowsBean1 = new SchoolBean.RowsBean();
                                    rowsBean1.setId(rowsBean.getId());
                                    rowsBean1.setChengji(rowsBean.getChengji());
                                    rowsBean1.setPhoto(rowsBean.getPhoto());
                                    rowsBean1.setPeoplenums(rowsBean.getPeoplenums());
                                    rowsBean1.setJianzhang(rowsBean.getJianzhang());
                                    rowsBean1.setKaoshi(rowsBean.getKaoshi());
                                    // The province name becomes the row name, which the item click
                                    // passes on as area and title.
                                    rowsBean1.setName(rowsBean.getProvinces());
                                    // Marks the row as a province for the right list's item click.
                                    rowsBean1.setShowSc(true);
                                    rowsBeans.add(rowsBean1);
                                }
                                if (isFresh) {
                                    mRightAdapter.setNewData(rowsBeans);
                                } else {
                                    mRightAdapter.addData(rowsBeans);
                                }
                            } else if (isFresh) {
                                // Clears stale rows from the previous entry, so the empty view
                                // shows.
                                mRightAdapter.setNewData(new ArrayList<>());
                            }
                            // The provincial endpoint is not paged, so the rows shown are the
                            // whole list.
                            allTotal = mRightAdapter.getData().size();
                        }
                    }

                    @Override
                    public void onFail(Call<ProvinceBean> call, MyHttpCallBack.Error error, String msg) {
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

    /**
     * Delivered on the main thread because the handler starts requests that end in UI updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FreshEvent event) {
        // Only type 0 restarts the chain; other types are ignored here.
        if (event.getType() == 0) {
            postTopTab();
        }
    }

    @Override
    public int getViewId() {
        // Layout that holds every view bound above.
        return R.layout.fragment_new_fen_lei;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initView so no more events reach this fragment.
        EventBus.getDefault().unregister(this);
    }
}
