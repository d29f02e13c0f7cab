/*
 * Shows a school directory filtered two ways: a top tab row of majors and a left list of school
 * types, with a paged, pull-to-refresh list of schools on the right. Loading is chained. initView
 * fetches majors, building the tabs then fetches types, and building the left list starts the
 * first school load with the favourites entry selected. Tab clicks, refresh, load-more and
 * favourite toggles all read and write the shared fields topTabId, leftTabId, pageNum, allTotal
 * and requestSeq before calling postRightData. Tapping a school opens its detail screen, and
 * tapping its favourite button adds or removes it for the stored user id.
 */
package com.lanrario.yikaotianxia.aaversion.school;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.lanrario.yikaotianxia.aaversion.school.adapter.SchoolLeftAdapter;
import com.lanrario.yikaotianxia.aaversion.school.adapter.SchoolRightAdapter;
import com.lanrario.yikaotianxia.aaversion.school.bean.MineCollectSchoolBean;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolBean;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolMajorBean;
import com.lanrario.yikaotianxia.api.CancelSchoolColectInterface;
import com.lanrario.yikaotianxia.api.CollectSchoolInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SchoolCollectListInterface;
import com.lanrario.yikaotianxia.api.SchoolMajorInterface;
import com.lanrario.yikaotianxia.api.SchoolMajorListInterface;
import com.lanrario.yikaotianxia.api.SchoolTypeInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 院校目录
 */
public class SchoolDirectoryActivity extends BaseActivity {

    @BindView(R.id.school_tab)
    XTabLayout mTab;

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    @BindView(R.id.school_left_rv)
    RecyclerView mRvLeft;

    @BindView(R.id.school_right_rv)
    RecyclerView mRvRight;

    SchoolLeftAdapter mLeftAdapter;
    SchoolRightAdapter mRightAdapter;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    int pageSize = 10;//每页显示多少条数据

    /**
     * Page number sent with the next request. A reload resets it to 1, and load-more derives it
     * from the rows already shown.
     */
    int pageNum = 1;//页码
    /**
     * Total row count the server reported for the current filter. Load-more stops when the adapter
     * holds exactly this many rows.
     */
    int allTotal;
    /**
     * Id of the selected major tab. 0 is the added 全部专业 entry and means no major filter is sent.
     */
    int topTabId;//头部的TAB id
    /**
     * Index-aligned with the tabs in mTab, so a tab position maps straight to its major id.
     */
    List<SchoolMajorBean.RowsBean> topTabs;//头部的TAB 集合
    /**
     * Selected left entry: -1 means the favourites list, 0 means all types, and any other value is
     * a school type id sent as schoolleixin.
     */
    int leftTabId;
    /**
     * Raised on every reload of the right list, so responses for an older filter are dropped.
     */
    int requestSeq;


    @Override
    public int getLayoutId() {
        return R.layout.activity_school_directory;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        // Both adapters must exist before postTopTab, because its callback chain ends in
        // setNewData on them.
        initLeftRv();
        initRightRv();
        postTopTab();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                postRightData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the adapter holds allTotal rows, no request is made, but finishLoadMore
                // must still be called to end the footer spinner.
                if (allTotal == mRightAdapter.getData().size()) {
                    MyToastUtil.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                } else {
                    // Next page is derived from the rows already loaded. For example, 20 rows with
                    // pageSize 10 gives 20 / 10 + 1 = 3.
                    pageNum = mRightAdapter.getData().size() / pageSize + 1;
                    // false keeps the current requestSeq, so this page is dropped if the filter
                    // changes before it arrives.
                    postRightData(false);
                }
            }
        });
    }

    //左边的TAB
    private void postLeftTab() {
        // A failed request leaves the left list empty and no school list is requested, since only
        // initLeftTab starts the first load.
        MyHttpUtil.getApiClass(SchoolTypeInterface.class).postData().enqueue(new MyHttpCallBack<SchoolMajorBean>() {
            @Override
            public void onFail(Call<SchoolMajorBean> call, Error error, String msg) {

            }

            @Override
            public void onSuccess(Call<SchoolMajorBean> call, Object o) {
                SchoolMajorBean bean = (SchoolMajorBean) o;
                if (bean != null) {
                    // Status "500" shows the exit dialog and skips building the list. Every
                    // callback in this class follows the same rule.
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                        return;
                    }
                    List<SchoolMajorBean.RowsBean> rows = bean.getRows();
                    initLeftTab(rows);
                }
            }
        });
    }

    /**
     * Inserts two synthetic entries at the front of the server list in place. 全部 (id 0) goes in
     * first, then 收藏夹 (id -1) is pushed ahead of it, giving the order 收藏夹, 全部, server types. A
     * null list leaves no left entries and no school load.
     */
    private void initLeftTab(List<SchoolMajorBean.RowsBean> list) {
        if (list != null) {
            SchoolMajorBean.RowsBean all = new SchoolMajorBean.RowsBean();
            all.setId(0);
            all.setName("全部");
            list.add(0, all);

            //收藏夹
            SchoolMajorBean.RowsBean collect = new SchoolMajorBean.RowsBean();
            collect.setId(-1);
            collect.setName("收藏夹");
            // Favourites starts highlighted, so leftTabId is set to -1 to match it before the
            // first load.
            collect.setSelect(true);
            list.add(0, collect);
            leftTabId = -1;
            mLeftAdapter.setNewData(list);
            // First load of the right list. true resets to page 1 and opens a new request
            // sequence.
            postRightData(true);
        }
    }

    /**
     * Builds the paging map and chooses an endpoint from leftTabId: the favourites list for -1,
     * otherwise the school list with schoolzhuanye and schoolleixin filters added as set. true
     * replaces the list starting from page 1, and false appends the page held in pageNum.
     */
    private void postRightData(boolean isShowLoadIng) {
        int userId = SPUtils.getInstance().getInt("yk_userId");
        // Reloads take a new sequence number, while load-more reuses the current one. Each
        // callback hides loading first and only then compares its captured seq with requestSeq. A
        // response for an older filter therefore still ends its dialog but leaves the list alone.
        final int seq = isShowLoadIng ? ++requestSeq : requestSeq;
        if (isShowLoadIng) {
            pageNum = 1;
            showLoading();
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        map.put("userId", userId + "");
        // The favourites branch sends no major or type filter, so topTabId has no effect while it
        // is selected.
        if (leftTabId == -1) {
            map.put("userId", SPUtils.getInstance().getInt("yk_userId") + "");
            MyHttpUtil.getApiClass(SchoolCollectListInterface.class).postData(map).enqueue(new MyHttpCallBack<MineCollectSchoolBean>() {
                @Override
                public void onFail(Call<MineCollectSchoolBean> call, Error error, String msg) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    // Only reloads showed the loading dialog, so only they hide it.
                    if (isShowLoadIng) {
                        hideLoading();
                    }
                }

                @Override
                public void onSuccess(Call<MineCollectSchoolBean> call, Object o) {
                    MineCollectSchoolBean bean = (MineCollectSchoolBean) o;
                    if (isShowLoadIng) {
                        hideLoading();
                    }
                    if (bean != null) {
                        if ("500".equals(bean.getStatus())) {
                            showExitDialog();
                            return;
                        }
                        if (seq != requestSeq) {
                            return;
                        }
                        // Only this endpoint's code is checked. A non-zero code leaves the list as
                        // it was but still ends refresh and load-more.
                        if (bean.getCode() == 0) {
                            allTotal = bean.getTotal();
                            List<MineCollectSchoolBean.RowsBean> rows = bean.getRows();
                            // Favourite rows wrap the school in ykSchool. They are copied into
                            // SchoolBean rows so the right adapter holds one row type, and the
                            // click handlers can cast to SchoolBean.RowsBean.
                            List<SchoolBean.RowsBean> list = new ArrayList<>();
                            for (int i = 0; i < rows.size(); i++) {
                                MineCollectSchoolBean.RowsBean.YkSchoolBean ykSchool = rows.get(i).getYkSchool();
                                SchoolBean.RowsBean r = new SchoolBean.RowsBean();
                                r.setId(ykSchool.getId());
                                r.setName(ykSchool.getName());
                                r.setPhoto(ykSchool.getPhoto());
                                r.setJianzhang(ykSchool.getJianzhang());
                                r.setChengji(ykSchool.getChengji());
                                r.setCollectionStatus(ykSchool.getCollectionStatus());
                                r.setPeoplenums(ykSchool.getPeoplenums());
                                list.add(r);
                            }
                            if (isShowLoadIng) {
                                mRightAdapter.setNewData(list);
                            } else {
                                mRightAdapter.addData(list);
                            }
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                }
            });
        } else if (leftTabId == 0) {
            // The major filter is sent only when a specific major tab is selected, since topTabId
            // 0 stands for all majors.
            if (topTabId != 0) {
                map.put("schoolzhuanye", topTabId + "");
            }
            MyHttpUtil.getApiClass(SchoolMajorListInterface.class).postData(map).enqueue(new MyHttpCallBack<SchoolBean>() {
                @Override
                public void onFail(Call<SchoolBean> call, Error error, String msg) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    if (isShowLoadIng) {
                        hideLoading();
                    }
                }

                @Override
                public void onSuccess(Call<SchoolBean> call, Object o) {
                    SchoolBean bean = (SchoolBean) o;
                    if (isShowLoadIng) {
                        hideLoading();
                    }
                    if (bean != null) {
                        if ("500".equals(bean.getStatus())) {
                            showExitDialog();
                            return;
                        }
                        if (seq != requestSeq) {
                            return;
                        }
                        allTotal = bean.getTotal();
                        List<SchoolBean.RowsBean> rows = bean.getRows();
                        if (isShowLoadIng) {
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
            });
        } else {
            // The type filter is always sent here, and the major is added only when set. For
            // example, leftTabId 5 with topTabId 0 sends schoolleixin=5 alone.
            if (topTabId == 0) {
                map.put("schoolleixin", leftTabId + "");
            } else {
                map.put("schoolzhuanye", topTabId + "");
                map.put("schoolleixin", leftTabId + "");
            }

            MyHttpUtil.getApiClass(SchoolMajorListInterface.class).postData(map).enqueue(new MyHttpCallBack<SchoolBean>() {
                @Override
                public void onFail(Call<SchoolBean> call, Error error, String msg) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    if (isShowLoadIng) {
                        hideLoading();
                    }
                }

                @Override
                public void onSuccess(Call<SchoolBean> call, Object o) {
                    SchoolBean bean = (SchoolBean) o;
                    if (isShowLoadIng) {
                        hideLoading();
                    }
                    if (bean != null) {
                        if ("500".equals(bean.getStatus())) {
                            showExitDialog();
                            return;
                        }
                        if (seq != requestSeq) {
                            return;
                        }
                        allTotal = bean.getTotal();
                        List<SchoolBean.RowsBean> rows = bean.getRows();
                        if (isShowLoadIng) {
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
            });
        }
    }

    //请求头部TAB
    private void postTopTab() {
        // The dialog covers only the majors request and is hidden in both callbacks.
        showLoading();
        MyHttpUtil.getApiClass(SchoolMajorInterface.class).postData().enqueue(new MyHttpCallBack<SchoolMajorBean>() {
            @Override
            public void onFail(Call<SchoolMajorBean> call, Error error, String msg) {
                // On failure no tabs are built, so the left list and school list are never
                // requested either.
                hideLoading();
            }

            @Override
            public void onSuccess(Call<SchoolMajorBean> call, Object o) {
                SchoolMajorBean bean = (SchoolMajorBean) o;
                hideLoading();
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                        return;
                    }
                    List<SchoolMajorBean.RowsBean> rows = bean.getRows();
                    initTopTab(rows);
                }
            }
        });
    }

    //设置头部的TAB
    private void initTopTab(List<SchoolMajorBean.RowsBean> list) {
        // Keeps a reference to the server list, so inserting 全部专业 below also updates topTabs.
        topTabs = list;
        if (topTabs != null) {
            topTabId = 0;
            SchoolMajorBean.RowsBean bean = new SchoolMajorBean.RowsBean();
            bean.setName("全部专业");
            bean.setId(0);
            // The all-majors entry at index 0 keeps tab positions equal to list indexes, so tab 0
            // gives topTabId 0.
            list.add(0, bean);
            for (int i = 0; i < topTabs.size(); i++) {
                String mTitle = topTabs.get(i).getName();
                XTabLayout.Tab tab = mTab.newTab();
                tab.setText(mTitle);
                mTab.addTab(tab);
            }

            //请求左侧的 TAB
            postLeftTab();
            // Registered after the tabs are added, so building them does not go through this
            // listener.
            mTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    if (topTabs != null && topTabs.size() > 0) {
                        int position = tab.getPosition();
                        topTabId = topTabs.get(position).getId();
                        // A new major keeps the current left entry and reloads from page 1.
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

    //init right RV
    private void initRightRv() {
        mRvRight.setLayoutManager(new LinearLayoutManager(this));
        mRightAdapter = new SchoolRightAdapter(R.layout.item_rv_right_school_lay);
        mRvRight.setAdapter(mRightAdapter);
        mRightAdapter.setEmptyView(getEmpty());
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This cast holds for favourite rows too, because postRightData converts them to
                // SchoolBean.RowsBean.
                SchoolBean.RowsBean rowsBean = (SchoolBean.RowsBean) adapter.getData().get(position);
                int id = rowsBean.getId();
                String name = rowsBean.getName();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("title", name);
                // The detail screen receives the school id and name under the keys id and title.
                ActivityUtils.startActivity(bundle, SchoolDirectoryDetailsActivity.class);
            }
        });
        mRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the favourite button is handled. Other child views of the row are ignored
                // here.
                if (view.getId() == R.id.item_school_sc_tv) {
                    SchoolBean.RowsBean rowsBean = (SchoolBean.RowsBean) adapter.getData().get(position);
                    String collectionStatus = rowsBean.getCollectionStatus();
                    // "0" means not collected. Any other value, including null, takes the cancel
                    // path.
                    if ("0".equals(collectionStatus)) {
                        collectMethod(rowsBean);
                    } else {
                        //取消收藏
                        cancelCollect(rowsBean);
                    }

                }
            }
        });
    }

    //cancel collect method
    private void cancelCollect(SchoolBean.RowsBean rowsBean) {
        // Removes the school from the user's favourites, and failures are silent. On code 0 the
        // whole right list reloads from page 1 under the current filter, rather than updating the
        // row as collectMethod does.
        int id = rowsBean.getId();
        int userId = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(CancelSchoolColectInterface.class).postData(userId, id).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onFail(Call<BasicBean> call, Error error, String msg) {

            }

            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean bean = (BasicBean) o;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                        return;
                    }
                    int code = bean.getCode();
                    if (code == 0) {
                        MyToastUtil.showShort("取消收藏成功");

                        //刷新列表
                        postRightData(true);
                    }
                }
            }
        });
    }

    //收藏
    private void collectMethod(SchoolBean.RowsBean rowsBean) {
        int userId = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(CollectSchoolInterface.class).postData(userId, rowsBean.getId()).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onFail(Call<BasicBean> call, Error error, String msg) {
                MyToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean bean = (BasicBean) o;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                        return;
                    }
                    int code = bean.getCode();
                    if (code == 0) {
                        MyToastUtil.showShort("收藏成功");
                        // Marks the row "1" in place so the next tap on it takes the cancel path,
                        // without reloading the list.
                        rowsBean.setCollectionStatus("1");
                        mRightAdapter.notifyDataSetChanged();
                    } else {
                        MyToastUtil.showShort(bean.getMsg());
                    }
                }
            }
        });
    }

    //init left RV
    private void initLeftRv() {
        mRvLeft.setLayoutManager(new LinearLayoutManager(this));
        mLeftAdapter = new SchoolLeftAdapter(R.layout.item_rv_left_school_lay);
        mRvLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<SchoolMajorBean.RowsBean> rowsBeans = adapter.getData();
                // Clears every flag first, so only the tapped entry stays highlighted.
                for (int i = 0; i < rowsBeans.size(); i++) {
                    rowsBeans.get(i).setSelect(false);
                }
                SchoolMajorBean.RowsBean rowsBean = (SchoolMajorBean.RowsBean) adapter.getData().get(position);
                rowsBean.setSelect(true);
                // The tapped entry's id becomes the filter: -1 for favourites, 0 for all types,
                // otherwise the type id.
                leftTabId = rowsBean.getId();
                mLeftAdapter.notifyDataSetChanged();
                postRightData(true);
            }
        });
    }


    @OnClick(R.id.back_iv)
    public void onClick() {
        // Bound to back_iv through the ViewBinding class below.
        finish();
    }
}
