/*
 * Shows one paged list of goods, either books or classes depending on the intent extras, and opens
 * ClassDetailsActivity with the tapped row's id. initView reads the flags, initRv builds the
 * matching adapter and its listeners, and then the first page is requested behind a loading
 * dialog. postData builds the request parameters from the flags and two SPUtils values, and its
 * callback either replaces the adapter's rows (refresh) or appends them (load more). The fields
 * pageNum and allTotal are shared by the pull-to-refresh listener, the load-more listeners and the
 * callback, which keeps paging in step.
 */
package com.lanrario.yikaotianxia.home.kc;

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
import com.lanrario.yikaotianxia.api.GoodsInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.fl.TypeBooksAdapter;
import com.lanrario.yikaotianxia.fl.TypeClassAdapter;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

    public class NewClassActivity extends BaseActivity {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_rv)
    RecyclerView mRv;
    /**
     * Only one of these adapters is created, chosen by isBooks in initRv, and the other stays
     * null; every later use branches on isBooks the same way so it never touches the null one.
     */
    TypeClassAdapter mClassAdapter;
    TypeBooksAdapter mBooksAdapter;
    String title;
    boolean isBooks;
    /**
     * pageNum is 1-based and sent as text with pageSize; allTotal holds the total row count from
     * the latest response and is compared with the adapter's row count to decide when paging ends.
     */
    int pageSize=10;
    int pageNum=1;
    int allTotal;
    boolean isProvince;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    boolean isBx;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_class;
    }

    @Override
    public void initView() {
        // The extras are read under the keys "isBook", "isPro" and "isBx"; any missing flag
        // defaults to false.
        title = getIntent().getStringExtra("title");
        isBooks = getIntent().getBooleanExtra("isBook", false);
        isProvince = getIntent().getBooleanExtra("isPro", false);
        isBx = getIntent().getBooleanExtra("isBx", false);

        tvTitle.setText(title);
        // The adapters must exist before postData runs, because its callback writes into them.
        initRv();
        DialogUtil.showLoading(this,"请稍等...");
        postData(true);
    }
    private void postData(boolean isRefresh) {
        int schoolId = SPUtils.getInstance().getInt("yk_schoolId");
        String location = SPUtils.getInstance().getString("location");
        Map<String, String> map = new HashMap<>();
        // isBooks takes precedence over isBx for "type": books send 3, isBx sends 1, everything
        // else sends 2. For example, isBook=true and isPro=false with a stored schoolId of 7 send
        // gIschool "7", type "3" and gItype "1".
        if (isBooks){
            if (!isProvince){
                map.put("gIschool",schoolId+"");
            }
            map.put("type","3");
        }else if (isBx){
            map.put("type","1");
        }
        else {
            map.put("type","2");
        }
        if (isProvince){
            map.put("gItype","0");
        }else {
            map.put("gItype","1");
        }
        map.put("free","0");
        map.put("area",location);
        map.put("pageSize",pageSize+"");
        map.put("pageNum",pageNum+"");
        MyHttpUtil.getApiClass(GoodsInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ClassBean>() {
                    @Override
                    public void onSuccess(Call<ClassBean> call, Object result) {
                        ClassBean bean = (ClassBean) result;
                        // The dialog is hidden on every success, even when the bean is null and
                        // nothing else happens.
                        DialogUtil.hindLoading();
                        if (bean!=null){
                            String status = bean.getStatus();
                            // A "500" status calls showExitDialog and leaves the list untouched;
                            // any other status is handled as a normal page.
                            if ("500".equals(status)){
                                showExitDialog();
                            }else {
                                //正常返回
                                List<ClassDetailsBean> rows = bean.getRows();
                                allTotal = bean.getTotal();
                                // The binding's unbind sets refreshLayout to null, so a response
                                // arriving after that skips this call.
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                                // isRefresh is the value captured when the request was made, so
                                // replace versus append follows the path that started it.
                                if (isRefresh) {
                                    if (isBooks) {
                                        mBooksAdapter.loadMoreComplete();
                                        mBooksAdapter.setNewData(rows);
                                    } else {
                                        mClassAdapter.loadMoreComplete();
                                        mClassAdapter.setNewData(rows);
                                    }
                                } else {
                                    if (isBooks) {
                                        mBooksAdapter.loadMoreComplete();
                                        mBooksAdapter.addData(rows);
                                    } else {
                                        mClassAdapter.loadMoreComplete();
                                        mClassAdapter.addData(rows);
                                    }
                                }
                                if (isBooks) {
                                    // With a total of 23 and a pageSize of 10, the third page
                                    // brings the count to 23, equal to allTotal, and loadMoreEnd
                                    // stops further load-more requests.
                                    if (allTotal == mBooksAdapter.getData().size()) {
                                        mBooksAdapter.loadMoreEnd();
                                    }
                                } else {
                                    if (allTotal == mClassAdapter.getData().size()) {
                                        mClassAdapter.loadMoreEnd();
                                    }
                                }

                            }
                        }
                    }
                    @Override
                    public void onFail(Call<ClassBean> call,final Error error, String content) {
                        // A failure leaves the rows as they are, clears the loading and refresh
                        // indicators, and on load-more steps pageNum back so the page is retried.
                        DialogUtil.hindLoading();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (!isRefresh) {
                            pageNum--;
                            if (isBooks) {
                                mBooksAdapter.loadMoreFail();
                            } else {
                                mClassAdapter.loadMoreFail();
                            }
                        }
                    }
                });
    }
    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        if (isBooks){
            mBooksAdapter = new TypeBooksAdapter(R.layout.item_class_jc_lay);
            mBooksAdapter.setEmptyView(getEmpty());
            mRv.setAdapter(mBooksAdapter);
            mBooksAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // When every row is already loaded, nothing is requested and pageNum stays
                    // where it is.
                    if (allTotal == mBooksAdapter.getData().size()){
                        return;
                    }
                    // pageNum advances before the request goes out; onFail steps it back if that
                    // page fails.
                    pageNum++;
                    postData(false);
                }
            },mRv);
            mBooksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the adapter's own data list; the details screen receives
                    // only the row id under the key "id".
                    ClassDetailsBean item = (ClassDetailsBean) adapter.getData().get(position);
                    int id = item.getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",id);
                    ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);

                }
            });

        }else {
            mClassAdapter = new TypeClassAdapter(R.layout.item_class_lay);
            mClassAdapter.setEmptyView(getEmpty());
            mRv.setAdapter(mClassAdapter);
            mClassAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    if (allTotal == mClassAdapter.getData().size()){
                        return;
                    }
                    pageNum++;
                    postData(false);
                }
            },mRv);
            mClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ClassDetailsBean item = (ClassDetailsBean) adapter.getData().get(position);
                    int id = item.getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",id);
                    ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
                }
            });
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                // Pull-to-refresh restarts from page 1 and asks for rows that replace the list
                // rather than extend it.
                pageNum=1;
                postData(true);
            }
        });
    }


    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
