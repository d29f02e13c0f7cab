/*
 * Shows the current user's practice records as a paged list with pull-to-refresh and load-more,
 * opens a record's answers on tap and offers deletion on a long press. initView reads the stored
 * user id, builds the list and its listeners, then requests page 1. A refresh resets pageNum to 1
 * and replaces the rows, while load-more increments pageNum and appends. The request callback and
 * the listeners share pageNum, allTotal and the adapter's data, and allTotal from the latest
 * response decides when load-more stops. A successful delete reloads from page 1.
 */
package com.lanrario.yikaotianxia.record;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.DeleteRecordInterface;
import com.lanrario.yikaotianxia.api.MineRecordInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.dialog.DeleteCenterDialog;
import com.lanrario.yikaotianxia.dialog.OnClickDialogInterface;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MineRecordActivity extends BaseActivity {
    @BindView(R.id.record_rv)
    RecyclerView mRv;
    /**
     * One-based page index sent with every request; raised before a load-more request and lowered
     * again if that request fails.
     */
    int pageNum = 1;
    int userId;
    /**
     * Total record count reported by the last successful response, compared with the number of
     * loaded rows to decide whether another page exists.
     */
    int allTotal;
    RecordAdapter mAdapter;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_record;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        userId = SPUtils.getInstance().getInt("yk_userId");
        // Must run before postData, because the response callback writes into mAdapter.
        initRv();
        postData(true);
    }

    private void postData(boolean isRefresh) {
        // Page size is fixed at 10, and every value is sent as a string.
        Map map = new HashMap();
        map.put("pageSize","10");
        map.put("pageNum",""+pageNum);
        map.put("userId",""+userId);
        MyHttpUtil.getApiClass(MineRecordInterface.class).postData(map)
                .enqueue(new MyHttpCallBack<RecordBean>() {
                    @Override
                    public void onSuccess(Call<RecordBean> call, Object data) {
                        RecordBean recordBean = (RecordBean) data;
                        // Both indicators are stopped whichever gesture started the request; the
                        // null check covers the fields having been cleared by the binding's
                        // unbind.
                        if (refreshLayout != null){
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                        if (recordBean != null){
                            // A status of "500" is checked before the code and skips applying any
                            // rows.
                            if ("500".equals(recordBean.getStatus())){
                                showExitDialog();
                            }else if (recordBean.getCode() == 0){
                                List<RecordBean.RowsBean> rows = recordBean.getRows();
                                // allTotal is updated even when rows is null, so the load-more
                                // check uses the newest total.
                                allTotal = recordBean.getTotal();
                                if (rows != null){
                                    // For example, with a total of 25 the pages return 10, 10 and
                                    // 5 rows: page 1 replaces the list and pages 2 and 3 append.
                                    if (isRefresh){
                                       mAdapter.setNewData(rows);
                                    }else {
                                       mAdapter.addData(rows);
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<RecordBean> call, Error error, String msg) {
                        // Undoes the increment made in onLoadMore, so the next load-more asks for
                        // the same page again; a refresh needs no rollback because pageNum is
                        // already 1.
                        if (!isRefresh){
                            pageNum--;
                        }
                        if (refreshLayout != null){
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecordAdapter(R.layout.item_practice_records);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmpty());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request, because postData reads pageNum when it builds the map.
                pageNum = 1;
                postData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops paging once the loaded row count equals the server total; for example,
                // with 25 loaded out of 25 it only shows a toast and sends no request.
                if (allTotal == mAdapter.getData().size()){
                    refreshLayout.finishLoadMore();
                    MyToastUtil.showShort("没有更多了");
                }else {
                    pageNum++;
                    postData(false);
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data; only the record id and a fixed
                // title are passed on to QuestionAnswerActivity.
                RecordBean.RowsBean rowsBean = (RecordBean.RowsBean) adapter.getData().get(position);
                int id = rowsBean.getId();
                Bundle bundle  = new Bundle();
                bundle.putInt("id",id);
                bundle.putString("title","真题答案");
                MyActivityUtil.jumpActivity(MineRecordActivity.this,QuestionAnswerActivity.class,bundle);
            }
        });
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                RecordBean.RowsBean rowsBean = (RecordBean.RowsBean) adapter.getData().get(position);
                showDeleteDialog(rowsBean);
                // Returning true consumes the long click.
                return true;
            }
        });
    }

    private void showDeleteDialog(RecordBean.RowsBean rowsBean) {
        // The id is read before the dialog is built, so onSure deletes the row that was pressed
        // even if the list changes meanwhile.
        int id = rowsBean.getId();
        DeleteCenterDialog dialog = new DeleteCenterDialog();
        dialog.setDialogInterface(new OnClickDialogInterface() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSure(String msg) {
                // Only the request is started here; the list reloads later, in postDelete's
                // success callback.
                postDelete(id);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(),"dialog");
    }

    /**
     * On code 0 it reloads page 1 with replacement, so the deleted row disappears and allTotal is
     * refreshed. Other codes show the server's message, and a failed request leaves the list
     * unchanged.
     */
    private void postDelete(int id) {
        MyHttpUtil.getApiClass(DeleteRecordInterface.class).postData(id)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object data) {
                        BasicBean basicBean = (BasicBean) data;
                        if (basicBean != null){
                            if ("500".equals(basicBean.getStatus())){
                                showExitDialog();
                            }else if (basicBean.getCode() == 0){
                                pageNum = 1;
                                postData(true);
                                ToastUtil.showSuccess(MineRecordActivity.this,"删除成功");
                            }else {
                                ToastUtil.showSuccess(MineRecordActivity.this,basicBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, Error error, String msg) {

                    }
                });
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
