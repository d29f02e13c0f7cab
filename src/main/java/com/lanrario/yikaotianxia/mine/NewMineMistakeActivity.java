/*
 * Shows the user's error records as a paged, pull-to-refresh list of rows, with buttons for search
 * and a detail pager. initView sizes the top bar, sets up the list and its listeners, and then
 * loads page one. postError fetches a page of 10 and either replaces or appends the adapter data.
 * pageNum and allTotal are shared by the refresh, load-more and network callbacks. A successful
 * delete resets pageNum to 1 and reloads from the start.
 */
package com.lanrario.yikaotianxia.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.DeleteMineErrorInterface;
import com.lanrario.yikaotianxia.api.MineErrorInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class NewMineMistakeActivity extends BaseActivity {

    @BindView(R.id.new_mistake_rv)
    RecyclerView mRv;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.bar_iv)
    ImageView ivBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_mine_mistake;
    }

    /**
     * Both ids share this handler, and the binding class debounces clicks before they reach it.
     */
    @OnClick({R.id.mis_back, R.id.mistake_search_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mis_back:
                finish();
                break;
            case R.id.mistake_search_iv:
                ActivityUtils.startActivity(SearchMistakeActivity.class);
                break;
        }
    }

    @Override
    public void initView() {

        int statusBarHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivBar.getLayoutParams();

        // The bar is the status bar height plus 44dp, so the image also fills the area behind the
        // transparent status bar. For example, a 72px status bar plus 132px (44dp at density 3)
        // gives 204px.
        params.height = statusBarHeight + SizeUtils.dp2px(44f);
        ivBar.setLayoutParams(params);


        // Alpha 0 makes the status bar fully transparent, and viewNeedOffSet is moved below it so
        // its content is not covered.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);

        // initRv must run first because the success callback writes into mAdapter.
        initRv();
        postError(true);
    }

    NewMistakeAdapter mAdapter;

    /**
     * One-based page index sent to the server. Refresh resets it to 1, and load-more advances it
     * before each request.
     */
    int pageNum = 1;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Row total reported by the last successful response. Load-more compares it with the adapter's
     * item count to decide whether another page exists.
     */
    int allTotal;

    private void postError(boolean isRefresh) {
        Map<String, String> map1 = new HashMap<>();
        // The user id is read from shared preferences as an int and sent as text, like the paging
        // values.
        map1.put("userId", SPUtils.getInstance().getInt("yk_userId") + "");
        map1.put("pageSize", "10");
        map1.put("pageNum", pageNum + "");
        MyHttpUtil.getApiClass(MineErrorInterface.class)
                .postData(map1)
                .enqueue(new MyHttpCallBack<NewMistakeBean>() {
                    @Override
                    public void onSuccess(Call<NewMistakeBean> call, Object data) {
                        NewMistakeBean body = (NewMistakeBean) data;

                        // This null check covers a response that arrives after unbind has cleared
                        // the bound views.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        if (body != null) {
                            String isfalse = body.getStatus();
                            // A status of "500" goes to showExitDialog, and no list data is
                            // applied.
                            if ("500".equals(isfalse)) {
                                showExitDialog();
                            } else {
                                if (body.getCode() == 0) {
                                    List<NewMistakeBean.RowsBean> rows = body.getRows();
                                    allTotal = body.getTotal();
                                    // A null rows list leaves the adapter unchanged, even on
                                    // refresh.
                                    if (rows != null) {
                                        if (isRefresh) {
                                            // Refresh replaces all items, while load-more appends
                                            // the next page. With 23 rows, pages 1, 2 and 3 bring
                                            // the list to 10, 20 and 23 items.
                                            mAdapter.setNewData(rows);
                                        } else {
                                            mAdapter.addData(rows);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<NewMistakeBean> call, Error error, String msg) {

                        // On failure the spinners stop, and a failed load-more steps pageNum back.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewMistakeAdapter(R.layout.new_mistake_lay1);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmpty());


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                postError(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the list holds as many rows as the server total, no request is made and a
                // "no more" toast is shown. finishLoadMore must still be called to stop the
                // spinner.
                if (allTotal == mAdapter.getData().size()) {
                    refreshLayout.finishLoadMore();
                    MyToastUtil.showShort("没有更多了");
                } else {
                    pageNum++;
                    postError(false);
                }

            }
        });

        // The delete callback passes a single record, and only its id is sent to the server.
        mAdapter.setOnLongClick(new NewMistakeAdapter.OnDeleteClick() {
            @Override
            public void onDeleteClick(NewMistakeBean.RowsBean.YkErrorRecordsBean bean) {
                int id = bean.getId();
                postDelete(id);
            }
        });

        mAdapter.setItemClick(new NewMistakeAdapter.OnItemClick() {
            @Override
            public void onClick(int pos, int pos2) {
                // pos2 is the outer row's position and selects the row that is passed in full. pos
                // is the record's index within that row and becomes the pager's starting page on
                // the details screen.
                NewMistakeBean.RowsBean rowsBean = mAdapter.getData().get(pos2);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", rowsBean);
                bundle.putInt("pos", pos);
                MyActivityUtil.jumpActivity(NewMineMistakeActivity.this, NewMistakeDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Deletes one record by id. On code 0 it reloads page one instead of removing the item
     * locally, so both the list and allTotal come from the server again. Any other code shows the
     * server's message.
     */
    private void postDelete(int id) {
        //删除错题
        MyHttpUtil.getApiClass(DeleteMineErrorInterface.class)
                .postData(id)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object data) {
                        BasicBean bean = (BasicBean) data;
                        if (bean != null) {
                            String isfalse = bean.getStatus();
                            if ("500".equals(isfalse)) {
                                showExitDialog();
                            } else {
                                if (bean.getCode() == 0) {
                                    pageNum = 1;
                                    postError(true);
                                    ToastUtil.showSuccess(NewMineMistakeActivity.this, "删除成功");
                                } else {
                                    ToastUtil.showError(NewMineMistakeActivity.this, bean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, Error error, String msg) {

                    }
                });
    }
}
