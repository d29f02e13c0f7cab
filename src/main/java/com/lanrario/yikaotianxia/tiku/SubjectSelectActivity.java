/*
 * Lets the user pick one subject from a paged list and saves it as the current major. initView
 * sizes the title bar, builds the adapter and refresh listeners, then loads page 1;
 * pull-to-refresh reloads page 1 and load-more asks for the next page until the loaded count
 * reaches the server total. The selection lives in subName, subId and proType, which a tap sets
 * and initSub restores from preferences, and the save button writes them back to preferences and
 * posts a SubjectEvent before closing.
 */
package com.lanrario.yikaotianxia.tiku;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SubjectInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.event.SubjectEvent;
import com.lanrario.yikaotianxia.home.zy.ZyBean;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SubjectSelectActivity extends BaseActivity {
    @BindView(R.id.sub_rv)
    RecyclerView mRv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.bar_iv)
    ImageView ivBar;
    SubjectAdapter mAdapter;
    String subName;
    int subId,proType;
    /**
     * Server-reported row count from the last successful response; load-more stops once the
     * adapter holds this many rows.
     */
    int allTotal;
    int pageSize = 10;
    /**
     * Page index sent with each request: set to 1 on refresh, raised before a load-more request
     * and lowered again if that request fails.
     */
    int pageNum = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_select;
    }

    @Override
    public void initView() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)ivBar.getLayoutParams();
        layoutParams.height = statusBarHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);
        StatusBarUtil.setTranslucentForImageView(this,0,viewNeedOffSet);
        initRv();
        postData(true);
    }

    private void postData(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        // The area comes from the preferences key "location", and each request asks for pages of
        // 20 rows.
        map.put("area", SPUtils.getInstance().getString("location"));
        map.put("pageSize","20");
        map.put("pageNum",""+pageNum);
        MyHttpUtil.getApiClass(SubjectInterface.class)
                .postData(map).enqueue(new MyHttpCallBack<ZyBean>() {
                    @Override
                    public void onSuccess(Call<ZyBean> call, Object o) {
                        DialogUtil.hindLoading();
                        ZyBean zyBean = (ZyBean) o;
                        if("500".equals(zyBean.getStatus())){
                                showExitDialog();
                        }else{
                            if(zyBean.getCode() == 0){
                                // The total is stored before the rows are applied, so initSub's
                                // end-of-list check compares against this response.
                                allTotal = zyBean.getTotal();
                                List<ZyDetailsBean> zyDetailsBeanList = zyBean.getRows();
                                if(zyDetailsBeanList != null){
                                    initSub(zyDetailsBeanList,isRefresh);
                                }
                            }else{
                                MyToastUtil.showShort("error");
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<ZyBean> call, Error error, String msg) {
                        // On failure the indicator matching the request kind is stopped and a
                        // failed load-more rolls pageNum back; for example pageNum 3 falls back to
                        // 2, so the next pull asks for page 3 again.
                        DialogUtil.hindLoading();
                        if (mRefresh != null) {
                            if (isRefresh) {
                                mRefresh.finishRefresh();
                            } else {
                                mRefresh.finishLoadMore();
                            }
                        }
                        if (!isRefresh) {
                            pageNum--;
                        }
                    }
                });
    }

    @OnClick({R.id.back_iv, R.id.sub_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sub_save:
                // An empty subName means nothing was tapped and nothing was restored from
                // preferences, so there is nothing to save.
                if(TextUtils.isEmpty(subName)){
                    ToastUtil.showError(this,"请选择科目");
                    return;
                }
                // These keys are the ones initSub reads to restore the selection, and the event
                // carries the same three values to its subscribers before the screen closes.
                SPUtils.getInstance().put("yk_majorId",subId);
                SPUtils.getInstance().put("yk_majorName",subName);
                SPUtils.getInstance().put("yk_majorType",proType);
                EventBus.getDefault().post(new SubjectEvent(subId,subName,proType));
                finish();
                break;
        }
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SubjectAdapter(R.layout.item_subject);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ZyDetailsBean> zyDetailsBeanList = adapter.getData();
                // Single selection: every flag on the loaded rows is cleared first, then only the
                // tapped row is set, and notifyDataSetChanged redraws all rows so the old checkbox
                // turns off.
                for(int i = 0; i < zyDetailsBeanList.size(); i++){
                    ZyDetailsBean b = zyDetailsBeanList.get(i);
                    b.setChecked(false);
                }
                ZyDetailsBean bean = zyDetailsBeanList.get(position);
                subId = bean.getId();
                String pArea = bean.getProArea();
                // The label format is chosen by whether proArea is empty, e.g. name "Piano" with
                // an empty area and school "S" gives "Piano(S校考)"; initSub compares saved labels
                // against this exact format.
                if(TextUtils.isEmpty(pArea)){
                    subName = bean.getName()+"("+bean.getSchoolName()+"校考)";
                }else{
                    subName = bean.getName()+"("+pArea+"统考)";
                }
                proType = bean.getProItype();
                bean.setChecked(true);
                mAdapter.notifyDataSetChanged();
            }
        });
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, and initSub then replaces the adapter data
                // instead of appending.
                pageNum = 1;
                postData(true);
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With a total of 45 and pages of 20, pulls load 20, 40 and 45 rows; the next pull
                // only shows the no-more toast.
                if(allTotal == mAdapter.getData().size()){
                    mRefresh.finishLoadMore();
                    MyToastUtil.showShort("没有更多了");
                }else{
                    pageNum++;
                    postData(false);
                }
            }
        });
    }

    /**
     * Finishes the refresh or load-more indicator, marks the current selection on the new page and
     * puts the page into the adapter, replacing rows on refresh and appending on load-more.
     */
    private void initSub(List<ZyDetailsBean> list,boolean isRefresh) {
        if (mRefresh != null) {
            if (isRefresh) {
                mRefresh.finishRefresh();
            } else {
                mRefresh.finishLoadMore();
            }
        }
        // Re-check the previously saved subject in the freshly loaded page
        if (TextUtils.isEmpty(subName)) {
            subName = SPUtils.getInstance().getString("yk_majorName");
            subId = SPUtils.getInstance().getInt("yk_majorId");
            proType = SPUtils.getInstance().getInt("yk_majorType");
        }
        // subName is restored from the saved values only while nothing is selected. The check only counts as a
        // match if the label is built in exactly the format used in onItemClick.
        if(!TextUtils.isEmpty(subName)){
            // Only the rows of the page just received are marked; rows already in the adapter keep
            // their flags.
            for(int i = 0; i < list.size(); i++){
                ZyDetailsBean b = list.get(i);
                String pArea = b.getProArea();
                String name = b.getName();
                if(TextUtils.isEmpty(pArea)){
                    String schoolName = b.getSchoolName();
                    if(subName.equals(name+"("+schoolName+"校考)")){
                        b.setChecked(true);
                    }else{
                        b.setChecked(false);
                    }
                }else{
                    if(subName.equals(name+"("+pArea+"统考)")){
                        b.setChecked(true);
                    }else{
                        b.setChecked(false);
                    }
                }
            }
        }
        if (list != null) {
            if (isRefresh) {
                mAdapter.loadMoreComplete();
                mAdapter.setNewData(list);
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            }
            // Once every row reported by the server is loaded, loadMoreEnd tells the adapter there
            // is no further page.
            if (allTotal == mAdapter.getData().size()) {
                mAdapter.loadMoreEnd();
            }
        }
    }
}
