/*
 * Shows the paged list of hot courses with type argument 1 replaced by 0 in the postData call,
 * plus pageNum, pageSize and the stored "location". Unlike the free list, it loads at once in
 * initView and checks no login. A tap opens ClassDetailsActivity with the row id and type 2.
 * Location events reset to page 1 and reload, and scrolling to the end appends pages until the
 * adapter size equals allTotal.
 */
package com.lanrario.yikaotianxia.home.kc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.HomeClassInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.event.LocationEvent;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class HotClassFragment extends BaseFragment {

    @BindView(R.id.hot_rv)
    RecyclerView rvHot;
    HotClassAdapter mAdapter;
    /**
     * This is the 1-based page of the last request. Load-more raises it first, and failures lower
     * it back.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * The server's total row count. It is updated only from responses with code 0 and is 0 before
     * the first one.
     */
    int allTotal;
    @Override
    public int getViewId() {
        return R.layout.fragment_hot_class;
    }

    @Override
    public void initView() {
        // Must come before any location event is posted. It is undone in onDestroy.
        EventBus.getDefault().register(this);

        initRv();
        // Runs after initRv because the callback writes into mAdapter.
        postData(true);
    }

    /**
     * isRefresh true replaces the adapter's rows; false appends the fetched page.
     */
    private void postData(boolean isRefresh) {
        String location = SPUtils.getInstance().getString("location");
        MyHttpUtil.getApiClass(HomeClassInterface.class)
                .postData(pageNum,pageSize,0,location)
                .enqueue(new MyHttpCallBack<ClassBean>() {
                    @Override
                    public void onSuccess(Call<ClassBean> call, Object o) {
                        ClassBean data = (ClassBean) o;
                        if(data!=null){
                            int code = data.getCode();

                            if(code==0){
                                allTotal = data.getTotal();
                                List<ClassDetailsBean> rows = data.getRows();
                                if(rows!=null){
                                    if(isRefresh){
                                        // loadMoreComplete resets the footer state before the rows
                                        // change, in both branches.
                                        mAdapter.loadMoreComplete();

                                        mAdapter.setNewData(rows);
                                    }else {
                                        mAdapter.loadMoreComplete();

                                        mAdapter.addData(rows);
                                    }
                                }
                                // With 25 total and pageSize 10, the third page brings the size to
                                // 25 and ends loading.
                                int size = mAdapter.getData().size();
                                if(size==allTotal){
                                    mAdapter.loadMoreEnd();

                                }
                            }else {
                                // A failed load-more restores pageNum, so the next scroll requests
                                // the same page.
                                if(!isRefresh){
                                    pageNum--;
                                }
                                mAdapter.loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<ClassBean> call, Error error, String message) {
                        // Unlike the free list, a network failure here also calls loadMoreFail
                        // after a refresh.
                        if(!isRefresh){
                            pageNum--;
                        }
                        mAdapter.loadMoreFail();
                    }
                });
    }

    private void initRv() {
        rvHot.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows use item_class_hot_lay, bound by HotClassAdapter.
        mAdapter = new HotClassAdapter(R.layout.item_class_hot_lay);
        rvHot.setAdapter(mAdapter);
        mAdapter.setEmptyView(getSmallEmpty());
        // The size check runs before pageNum++, so the page only advances when a request is sent.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                int size = mAdapter.getData().size();
                if(size==allTotal){
                    mAdapter.loadMoreEnd();
                    ToastUtil.showNormal(getActivity(),"没有更多了");
                }else {
                    pageNum++;
                    postData(false);
                }
            }
        },rvHot);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassDetailsBean classDetailsBean =(ClassDetailsBean) adapter.getData().get(position);
                int id = classDetailsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id",id);
                // The details screen receives the row id plus a fixed type of 2.
                bundle.putInt("type",2);
                MyActivityUtil.jumpActivity(getActivity(), ClassDetailsActivity.class,bundle);
            }
        });

    }

    /**
     * Only String events reach this method. The string is stored as the location, and the list
     * reloads from page 1.
     */
    @Subscribe(threadMode =ThreadMode.MAIN)
    public  void onMessageProvince(String msg){
        SPUtils.getInstance().put("location",msg);
        pageNum = 1;
        postData(true);

    }

    @Subscribe(threadMode =ThreadMode.MAIN)
    public void onMessageProvince(LocationEvent locationEvent){
        String location = locationEvent.getLocation();
        // an already stored location takes precedence over the located one
        String storedLocation = SPUtils.getInstance().getString("location");
        if(!TextUtils.isEmpty(storedLocation)){
            pageNum = 1;
            postData(true);
        }else {
            pageNum = 1;
            // The located value is saved only when no location was stored before.
            SPUtils.getInstance().put("location",location);

            postData(true);

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);

    }
}
