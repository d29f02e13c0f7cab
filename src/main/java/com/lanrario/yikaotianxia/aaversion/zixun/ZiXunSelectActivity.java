/*
 * Shows a two-pane browser in which a row of major tabs across the top and a list of categories on
 * the left together decide which rows the right list loads from the server. Start-up chains the
 * requests: the major tabs load first, their success then asks for the left categories, and that
 * success selects the favourites entry and fills the right list. postRightData picks the
 * favourites, unfiltered, provincial or per-category endpoint from leftTabId, and all branches
 * share pageNum, allTotal and the right adapter, which the refresh and load-more handlers drive.
 * Tapping a row opens a major detail screen or a provincial info screen, chosen by the launch
 * extra, and a button on each row toggles the school's favourite state.
 */
package com.lanrario.yikaotianxia.aaversion.zixun;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.home.zy.MajorDetailsActivity;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ZiXunSelectActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.school_tab)
    XTabLayout mTab;
    @BindView(R.id.school_left_rv)
    RecyclerView mRvLeft;

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    @BindView(R.id.school_right_rv)
    RecyclerView mRvRight;

    /**
     * Holds SchoolMajorBean.RowsBean entries whose select flag marks the highlighted category;
     * initLeftTab fills it and the item click handler updates it.
     */
    SchoolLeftAdapter mLeftAdapter;

    /**
     * Every branch converts its response into SchoolBean.RowsBean rows, because this one adapter
     * shows favourites, category results and provincial entries alike.
     */
    SchoolRightAdapter mRightAdapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Set once from the launch extra; besides the title, it decides which screen a row tap opens.
     */
    boolean isMajor = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zi_xun_select;
    }

    /**
     * Fixed page size sent to the paged endpoints; pageNum starts at 1 and is reset to 1 on every
     * refresh.
     */
    int pageSize = 10;
    int pageNum = 1;

    @Override
    public void initView() {
        // The "zy" extra defaults to false when absent, which gives the news title and the
        // provincial detail screen.
        isMajor = getIntent().getBooleanExtra("zy", false);
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        if (isMajor) {
            tvTitle.setText("艺考专业介绍");
        } else {
            tvTitle.setText("热点资讯");
        }
        initLeftRv();
        initRightRv();
        // Only the top tabs are requested here; the left list and the first right page follow from
        // its callback chain, so the right pane stays empty until both tab requests succeed.
        postTopTab();
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Pull-to-refresh reloads page one of whichever left category is selected; for -2,
                // postRightData passes the call on to postProvinceData.
                postRightData(true);
            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // allTotal is the total the server last reported for the current query, so
                // reaching it means nothing is left to fetch. Example: total 23 with pageSize 10
                // gives 20 rows after two pages, so page 3 is requested; after it the list holds
                // 23 rows and the toast shows instead.
                if (allTotal == mRightAdapter.getData().size()) {
                    MyToastUtil.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                } else {
                    // pageNum is raised before the request; each paged branch of postRightData
                    // lowers it again on failure, so the same page is asked for on the next
                    // attempt.
                    pageNum++;
                    // The province endpoint is not paged, so the list for -2 is already complete
                    // and load-more ends there.
                    if (leftTabId == -2) {
                        MyToastUtil.showShort("没有更多了");
                        refreshLayout.finishLoadMore();
                    } else {
                        postRightData(false);
                    }

                }

            }
        });
    }

    /**
     * Fetches the school categories for the left list. Only initTopTab calls it, after the major
     * tabs exist; a failure is ignored and leaves the left list empty.
     */
    private void postLeftTab() {
        MyHttpUtil.getApiClass(SchoolTypeInterface.class).postData().enqueue(new MyHttpCallBack<SchoolMajorBean>() {
            @Override
            public void onSuccess(Call<SchoolMajorBean> call, Object o) {
                SchoolMajorBean response = (SchoolMajorBean) o;
                if (response != null) {
                    String status = response.getStatus();
                    // A status of "500" goes to showExitDialog and skips building the list; each
                    // response handler in this class checks for it the same way.
                    if ("500".equals(status)) {
                        showExitDialog();
                    } else {
                        List<SchoolMajorBean.RowsBean> rows = response.getRows();
                        initLeftTab(rows);
                    }
                }
            }

            @Override
            public void onFail(Call<SchoolMajorBean> call, Error statusCode, String response) {

            }
        });
    }

    /**
     * Id of the selected left entry: -1 is favourites, 0 is all, -2 is the provincial exams, and
     * any other value is a server category id sent as schoolleixin.
     */
    int leftTabId;

    private void initLeftTab(List<SchoolMajorBean.RowsBean> rows) {
        // A null list leaves the left pane empty, and no right data is loaded.
        if (rows != null) {

            SchoolMajorBean.RowsBean unifiedExam = new SchoolMajorBean.RowsBean();
            unifiedExam.setId(-2);
            unifiedExam.setName("省级统考");
            // Each fixed entry is inserted at index 0, so the final order is 收藏夹 (-1), 全部 (0),
            // 省级统考 (-2), then the server rows; the list passed in is changed in place.
            rows.add(0, unifiedExam);

            SchoolMajorBean.RowsBean all = new SchoolMajorBean.RowsBean();
            all.setId(0);
            all.setName("全部");
            rows.add(0, all);

            SchoolMajorBean.RowsBean collect = new SchoolMajorBean.RowsBean();
            collect.setId(-1);
            collect.setName("收藏夹");
            collect.setSelect(true);
            rows.add(0, collect);
            // The favourites entry starts highlighted, and leftTabId is set to match it before the
            // first right load so that the highlight and the query agree.
            leftTabId = -1;
            mLeftAdapter.setNewData(rows);
            postRightData(true);




        }
    }


    /**
     * Written by every successful list load, including the provincial one, and read only by the
     * load-more handler.
     */
    int allTotal;

    private void postRightData(boolean isRefresh) {
        int userId = SPUtils.getInstance().getInt("yk_userId");
        // A refresh always starts again from page 1 and shows the loading indicator; load-more
        // keeps the pageNum the handler has already raised.
        if (isRefresh) {
            pageNum = 1;
            showLoading();
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "" + pageSize);
        params.put("pageNum", "" + pageNum);
        params.put("userId", "" + userId);
        if (leftTabId == -1) {//收藏夹类型
            params.put("userId", "" + SPUtils.getInstance().getInt("yk_userId"));
            MyHttpUtil.getApiClass(SchoolCollectListInterface.class).postData(params).enqueue(new MyHttpCallBack<MineCollectSchoolBean>() {
                @Override
                public void onSuccess(Call<MineCollectSchoolBean> call, Object o) {
                    MineCollectSchoolBean response = (MineCollectSchoolBean) o;
                    hideLoading();
                    if (response != null) {
                        String status = response.getStatus();
                        if ("500".equals(status)) {
                            showExitDialog();
                        } else {
                            // Only code 0 is treated as data; with any other code a load-more
                            // rolls pageNum back so that the page can be requested again.
                            if (response.getCode() == 0) {
                                allTotal = response.getTotal();
                                List<MineCollectSchoolBean.RowsBean> rows = response.getRows();
                                List<SchoolBean.RowsBean> list = new ArrayList<>();
                                // Each favourite wraps its school in getYkSchool. The school's
                                // fields are copied into a SchoolBean row, including collection
                                // status, so the row's favourite button shows its current state.
                                for (int i = 0; i < rows.size(); i++) {
                                    MineCollectSchoolBean.RowsBean.YkSchoolBean ykSchool = rows.get(i).getYkSchool();
                                    SchoolBean.RowsBean rowsBean = new SchoolBean.RowsBean();
                                    rowsBean.setId(ykSchool.getId());
                                    rowsBean.setName(ykSchool.getName());
                                    rowsBean.setPhoto(ykSchool.getPhoto());
                                    rowsBean.setJianzhang(ykSchool.getJianzhang());
                                    rowsBean.setChengji(ykSchool.getChengji());
                                    rowsBean.setCollectionStatus(ykSchool.getCollectionStatus());
                                    rowsBean.setPeoplenums(ykSchool.getPeoplenums());
                                    list.add(rowsBean);
                                }
                                // A refresh replaces the whole list; load-more appends the next
                                // page after the rows already shown.
                                if (isRefresh) {
                                    mRightAdapter.setNewData(list);
                                } else {
                                    mRightAdapter.addData(list);
                                }
                            } else if (!isRefresh) {
                                pageNum--;
                            }
                            if (refreshLayout != null) {
                                // Both finish calls are made whichever gesture started the
                                // request, so the refresh or load-more animation stops either way.
                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                            }
                        }
                    }
                }

                @Override
                public void onFail(Call<MineCollectSchoolBean> call, Error statusCode, String response) {
                    if (!isRefresh) {
                        // A failed load-more takes back its increment, so the next attempt
                        // requests the same page.
                        pageNum--;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                    hideLoading();
                }
            });
        } else if (leftTabId == 0) {
            // Top tab id 0 is the prepended 全部专业 entry, so no major filter is sent for it; any
            // other id goes as schoolzhuanye.
            if (topTabId != 0) {
                params.put("schoolzhuanye", "" + topTabId);
            }
            MyHttpUtil.getApiClass(SchoolMajorListInterface.class).postData(params).enqueue(new MyHttpCallBack<SchoolBean>() {
                @Override
                public void onSuccess(Call<SchoolBean> call, Object o) {
                    SchoolBean response = (SchoolBean) o;

                    hideLoading();
                    if (response != null) {
                        String status = response.getStatus();
                        if ("500".equals(status)) {
                            showExitDialog();
                        } else {
                            allTotal = response.getTotal();

                            List<SchoolBean.RowsBean> rows = response.getRows();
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
                }

                @Override
                public void onFail(Call<SchoolBean> call, Error statusCode, String response) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                    hideLoading();
                    if (!isRefresh) {
                        pageNum--;
                    }
                }
            });
        } else if (leftTabId == -2) {
            // This branch ignores isRefresh and always reloads from page 1, which is why the
            // load-more handler stops before getting here for -2.
            postProvinceData(true);
        } else {
            // A server category always sends its id as schoolleixin, and the major id is added
            // only when a specific major tab is selected. Example: leftTabId 5 with topTabId 0
            // sends schoolleixin=5 only, while topTabId 3 also sends schoolzhuanye=3.
            if (topTabId == 0) {
                params.put("schoolleixin", leftTabId + "");
            } else {
                params.put("schoolzhuanye", topTabId + "");
                params.put("schoolleixin", leftTabId + "");
            }
            MyHttpUtil.getApiClass(SchoolMajorListInterface.class).postData(params).enqueue(new MyHttpCallBack<SchoolBean>() {
                @Override
                public void onSuccess(Call<SchoolBean> call, Object o) {
                    SchoolBean response = (SchoolBean) o;

                    hideLoading();
                    if (response != null) {
                        String status = response.getStatus();
                        if ("500".equals(status)) {
                            showExitDialog();
                        } else {
                            allTotal = response.getTotal();
                            List<SchoolBean.RowsBean> rows = response.getRows();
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
                }

                @Override
                public void onFail(Call<SchoolBean> call, Error statusCode, String response) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                    hideLoading();
                    if (!isRefresh) {
                        pageNum--;
                    }
                }
            });
        }
    }

    /**
     * Fetches the majors for the top tab row. Success continues into initTopTab; a failure is
     * ignored, and since the left request is only made from there, both panes stay empty.
     */
    private void postTopTab() {
        MyHttpUtil.getApiClass(SchoolMajorInterface.class).postData().enqueue(new MyHttpCallBack<SchoolMajorBean>() {
            @Override
            public void onSuccess(Call<SchoolMajorBean> call, Object o) {
                SchoolMajorBean response = (SchoolMajorBean) o;
                if (response != null) {
                    String status = response.getStatus();
                    if ("500".equals(status)) {
                        showExitDialog();
                    } else {
                        List<SchoolMajorBean.RowsBean> rows = response.getRows();
                        initTopTab(rows);
                    }
                }
            }

            @Override
            public void onFail(Call<SchoolMajorBean> call, Error statusCode, String response) {

            }
        });
    }

    /**
     * The same list object that backs the tab row, prepended entry included, so a tab's position
     * indexes straight into it.
     */
    List<SchoolMajorBean.RowsBean> topTabs;
    /**
     * Id of the selected major tab; 0 means no major filter.
     */
    int topTabId;

    private void initTopTab(List<SchoolMajorBean.RowsBean> rows) {
        this.topTabs = rows;
        if (rows != null) {
            topTabId = 0;
            SchoolMajorBean.RowsBean bean = new SchoolMajorBean.RowsBean();
            bean.setName("全部专业");
            bean.setId(0);
            // The all-majors entry goes in at index 0 before the tabs are built, so tab 0 maps to
            // id 0.
            rows.add(0, bean);
            for (int i = 0; i < rows.size(); i++) {
                String name = rows.get(i).getName();
                XTabLayout.Tab tab = mTab.newTab();
                tab.setText(name);
                mTab.addTab(tab);
            }
            // The left categories are requested only now, so the first right load already sees
            // topTabId set to 0.
            postLeftTab();
            // Picking another major reloads the right list from page 1 with the new filter and
            // keeps the current left category.
            mTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    // topTabs is only assigned the non-empty prepended list, so this guard stops a
                    // lookup before the tabs are set.
                    if (topTabs != null && topTabs.size() > 0) {
                        int position = tab.getPosition();
                        topTabId = topTabs.get(position).getId();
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
    }

    private void initLeftRv() {
        mRvLeft.setLayoutManager(new LinearLayoutManager(this));
        mLeftAdapter = new SchoolLeftAdapter(R.layout.item_rv_left_zixun_lay);
        mRvLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //验证是哪种类型
                List<SchoolMajorBean.RowsBean> data = adapter.getData();
                // Only one entry is highlighted at a time: every entry is cleared before the
                // tapped one is marked, and notifyDataSetChanged redraws all rows so the old
                // highlight goes away.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }
                SchoolMajorBean.RowsBean bean = (SchoolMajorBean.RowsBean) adapter.getData().get(position);
                bean.setSelect(true);
                leftTabId = bean.getId();
                mLeftAdapter.notifyDataSetChanged();
                // Choosing 省级统考 calls postProvinceData directly; postRightData would send -2 to
                // the same call.
                if (leftTabId == -2) {
                    postProvinceData(true);
                } else {
                    postRightData(true);
                }
            }
        });
    }

    private void initRightRv() {
        mRvRight.setLayoutManager(new LinearLayoutManager(this));
        mRightAdapter = new SchoolRightAdapter(R.layout.item_rv_right_zixun_lay);
        mRvRight.setAdapter(mRightAdapter);
        // getEmpty supplies the view that is shown whenever a load leaves the right list with no
        // rows.
        mRightAdapter.setEmptyView(getEmpty());
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SchoolBean.RowsBean bean = (SchoolBean.RowsBean) adapter.getData().get(position);
                // Only postProvinceData sets isShowSc to true, so it marks provincial rows: they
                // pass their province name as area, while school rows pass their id.
                boolean isProvince = bean.isShowSc();
                int schoolId = bean.getId();
                String schoolName = bean.getName();
                //判断类型
                Bundle bundle = new Bundle();
                if (isProvince) {
                    bundle.putString("area", schoolName);
                    bundle.putString("title",schoolName);
                } else {
                    bundle.putString("title", schoolName);
                    bundle.putInt("id", schoolId);
                }
                // isMajor chooses the screen for every kind of row; the bundle built above is
                // passed unchanged to either one.
                if (isMajor){
                    ActivityUtils.startActivity(bundle, MajorDetailsActivity.class);
                }else {
                    ActivityUtils.startActivity(bundle, ProvinceZiXunActivity.class);
                }
            }
        });
        mRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // Only the row's favourite button toggles; a status of "0" means not yet saved,
                // and any other value, null included, is treated as saved and so leads to a
                // cancel.
                if (viewId == R.id.item_school_sc_tv) {
                    SchoolBean.RowsBean bean = (SchoolBean.RowsBean) adapter.getData().get(position);
                    String status = bean.getCollectionStatus();
                    if ("0".equals(status)) {
                        collectMethod(bean);
                    } else {
                        cancelCollect(bean);
                    }
                }
            }
        });
    }

    /**
     * Removes the school from the user's favourites. On code 0 it reloads page 1 of the current
     * category instead of editing the row, so in the favourites view the removed school drops out
     * of the list. Failures and other codes give no message.
     */
    private void cancelCollect(SchoolBean.RowsBean bean) {
        int schoolId = bean.getId();
        int userId = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(CancelSchoolColectInterface.class).postData(userId, schoolId).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean response = (BasicBean) o;
                if (response != null) {
                    String status = response.getStatus();
                    if ("500".equals(status)) {
                        showExitDialog();
                    } else {
                        if (response.getCode() == 0) {
                            MyToastUtil.showShort("取消收藏成功");
                            //更新数据
                            postRightData(true);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, Error statusCode, String response) {

            }
        });
    }

    /**
     * Adds the school to the user's favourites. On code 0 only the tapped row's status becomes "1"
     * and the list is redrawn without a reload; another code shows the server's message, and a
     * network failure shows the failure text.
     */
    private void collectMethod(SchoolBean.RowsBean bean) {
        int userId = SPUtils.getInstance().getInt("yk_userId");
        int schoolId = bean.getId();
        MyHttpUtil.getApiClass(CollectSchoolInterface.class).postData(userId, schoolId).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean response = (BasicBean) o;
                if (response != null) {
                    String status = response.getStatus();
                    if ("500".equals(status)) {
                        showExitDialog();
                    } else {
                        if (response.getCode() == 0) {
                            MyToastUtil.showShort("收藏成功");
                            bean.setCollectionStatus("1");
                            mRightAdapter.notifyDataSetChanged();
                        } else {
                            String msg = response.getMsg();
                            MyToastUtil.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, Error statusCode, String response) {
                MyToastUtil.showShort(response);
            }
        });
    }

    /**
     * 获取省级统考信息
     */
    private void postProvinceData(boolean isFresh) {
        if (isFresh) {
            pageNum = 1;
            showLoading();
        }
        // The query sends only the location string saved under currentLocation, with no page or
        // user parameters, so repeated calls for the same location ask for the same set.
        String mCurrentLocation = SPUtils.getInstance().getString("currentLocation");
        MyHttpUtil.getApiClass(ProvinceInterface.class).postData(mCurrentLocation).enqueue(new MyHttpCallBack<ProvinceBean>() {
            @Override
            public void onSuccess(Call<ProvinceBean> call, Object o) {
                ProvinceBean response = (ProvinceBean) o;
                if (response != null) {
                    // The refresh and load-more animations are stopped before the status check, so
                    // they also end on a "500" or a non-zero code.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    String status = response.getStatus();
                    if ("500".equals(status)) {
                        showExitDialog();
                    } else {
                        if (response.getCode() == 0) {
                            List<ProvinceBean.RowsBean> rows = response.getRows();
                            allTotal = response.getTotal();
                            List<SchoolBean.RowsBean> infos = new ArrayList<>();
                            for (int i = 0; i < rows.size(); i++) {
                                ProvinceBean.RowsBean rowsBean = rows.get(i);
                                SchoolBean.RowsBean rowsBean1 = new SchoolBean.RowsBean();
                                rowsBean1.setId(rowsBean.getId());
                                rowsBean1.setChengji(rowsBean.getChengji());
                                rowsBean1.setPhoto(rowsBean.getPhoto());
                                rowsBean1.setPeoplenums(rowsBean.getPeoplenums());
                                rowsBean1.setJianzhang(rowsBean.getJianzhang());
                                rowsBean1.setKaoshi(rowsBean.getKaoshi());
                                // The province name fills the name field, which the row click
                                // handler then passes on as both area and title.
                                rowsBean1.setName(rowsBean.getProvinces());
                                //是否右侧显示收藏
                                rowsBean1.setShowSc(true);
                                infos.add(rowsBean1);

                            }
                            // hideLoading runs here only for a refresh, which is the only case
                            // where the call started with showLoading.
                            if (isFresh) {
                                hideLoading();
                                mRightAdapter.setNewData(infos);
                            } else {
                                mRightAdapter.addData(infos);
                            }
                        } else {
                            hideLoading();
                            // A non-zero code keeps the rows already shown and displays the code
                            // in a toast.
                            MyToastUtil.showShort("错误码:" + response.getCode());
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ProvinceBean> call, Error statusCode, String response) {
                // As in the paged branches, only a load-more takes back its page step on failure.
                if (!isFresh) {
                    pageNum--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                hideLoading();
            }
        });
    }

    @OnClick({R.id.title_back_iv})
    public void onClick() {
        // The back arrow in the title bar closes the screen.
        finish();
    }
}
