/*
 * Shows a paged list of course items, or textbook items when the "position" argument is 3, loaded
 * from the goods API with pull-to-refresh and load-more. initView reads the arguments, builds the
 * one adapter that mode needs and wires the refresh listeners. Both listeners call postData, which
 * builds the query from stored preferences and either replaces or appends rows. The callback stops
 * the spinners and keeps pageNum in step with the pages actually loaded. Item clicks open a detail
 * screen, or a learning screen for free items in type 2.
 */
package com.lanrario.yikaotianxia.fl;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.GoodsInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.home.kc.ClassBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.learn.LearnActivity;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class TypeSonFragment extends BaseLazyFragment {
    @BindView(R.id.type_son_rv)
    RecyclerView mRv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    LoginManager loginManager;
    /**
     * Only the adapter that matches mType is created, so every later use branches on mType the
     * same way to avoid touching the one left null.
     */
    TypeClassAdapter mClassAdapter;
    TypeBooksAdapter mBooksAdapter;
    /**
     * Pages are 1-based, so a refresh asks for page 1 with pageSize rows.
     */
    int pageNum=1;
    int pageSize=20;
    int mType;
    int pId;
    /**
     * Total row count from the last successful response; load-more stops once the adapter holds
     * exactly this many rows.
     */
    int allTotal;


    @Override
    public int getViewId() {
        return R.layout.fragment_type_son;
    }

    @Override
    public void initView() {
        loginManager=LoginManager.getInstance(getContext());
        // Both arguments must be supplied; Bundle.getInt returns 0 for a missing key, which would
        // select the course list.
        pId=getArguments().getInt("p_id");
        mType=getArguments().getInt("position");
        if (mType==3) {
            initBooks();
        }
        else {
            initClass();
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 together with isRefresh true makes the response replace the
                // list rather than extend it.
                pageNum=1;
               postData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mType==3) {
                    // Example: with a total of 45 and pages of 20, three loads give 20, 40 and 45
                    // rows, and the fourth pull only shows the toast.
                    if (mBooksAdapter.getData().size()==allTotal){
                        MyToastUtil.showShort("没有更多了...");
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    // pageNum moves forward before the request; postData's callback moves it back
                    // if the page does not arrive.
                    pageNum++;
                    postData(false);
                }
                else {
                    if (mClassAdapter.getData().size()==allTotal){
                        MyToastUtil.showShort("没有更多了...");
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    pageNum++;
                    postData(false);
                }
            }
        });
    }

    @Override
    public void onLoadData() {
       // The first load is a refresh, so the adapter gets its rows through setNewData.
       postData(true);
    }

    private void postData(boolean isRefresh) {
        String location = SPUtils.getInstance().getString("location");
        int schoolId = SPUtils.getInstance().getInt("yk_schoolId");
        // The value defaults to 0, which selects the area filter below.
        int isTk=SPUtils.getInstance().getInt("yk_is_tk",0);
        Map<String, String> map = new HashMap<>();
        map.put("pageSize",""+pageSize);
        map.put("pageNum",""+pageNum);
        map.put("type",""+mType);
        // Every request asks for items with free set to "0".
        map.put("free","0");
        map.put("pId",""+pId);
        // The query carries either the stored area with gItype 0 or the stored school id with
        // gItype 1, never both.
        if (isTk==0){
            map.put("area",location);
            map.put("gItype","0");
        }else {
            map.put("gItype","1");
            map.put("gIschool",""+schoolId);
        }
        MyHttpUtil.getApiClass(GoodsInterface.class).postData(map).enqueue(new MyHttpCallBack<ClassBean>(){
            @Override
            public void onSuccess(Call<ClassBean> call, Object response) {
                ClassBean bean = (ClassBean) response;
                if (bean!=null){
                    // The views can already be cleared by the binding's unbind when a late
                    // response arrives, so they are checked before use.
                    if (refreshLayout!=null){
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    // Any code other than 0 only stops the spinners, leaving the list and allTotal
                    // unchanged, and a load-more steps pageNum back so the page is asked again.
                    if (bean.getCode()==0){
                        List<ClassDetailsBean> rows = bean.getRows();
                        // allTotal is overwritten on every successful page, so the stop check
                        // always uses the latest total.
                        allTotal=bean.getTotal();
                        // Refresh replaces the adapter's data, while load-more appends the new
                        // page after the rows already shown.
                        if (isRefresh){
                            if (mType==3){
                                mBooksAdapter.setNewData(rows);
                            }
                            else {
                                mClassAdapter.setNewData(rows);
                            }
                        }
                        else {
                            if (mType==3){
                                mBooksAdapter.addData(rows);
                            }
                            else {
                                mClassAdapter.addData(rows);
                            }
                        }
                    }else if (!isRefresh && pageNum>1){
                        pageNum-=1;
                    }
                }
            }

            @Override
            public void onFail(Call<ClassBean> call, MyHttpCallBack.Error error, String extraInfo) {
                // Example: a load-more for page 3 that fails sets pageNum back to 2, so the next
                // pull asks for page 3 again; a refresh leaves pageNum at 1.
                if (!isRefresh && pageNum>1){
                    pageNum-=1;
                }
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void initClass(){
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mClassAdapter=new TypeClassAdapter(R.layout.item_class_lay);
        mRv.setAdapter(mClassAdapter);
        mClassAdapter.setEmptyView(getEmpty());
        mClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which holds the rows from every
                // page loaded so far.
                ClassDetailsBean srcBean = (ClassDetailsBean) adapter.getData().get(position);
                double srcPrice = srcBean.getPrice();
                if (mType==2){//选课，课程列表，试听
                    // A priced item opens the detail screen; a free one opens the learning screen
                    // directly with its title, details and photo, or the login screen if no user
                    // is logged in.
                    if (srcPrice>0){
                        int srcId = srcBean.getId();
                        Bundle bundle=new Bundle();
                        bundle.putInt("id",srcId);
                        bundle.putInt("type",mType);
                        MyActivityUtil.jumpActivity(getActivity(), ClassDetailsActivity.class,bundle);
                    }else {
                        if (loginManager.isLogin()){
                            int srcId = srcBean.getId();
                            String srcName = srcBean.getTitle();
                            String srcVersion = srcBean.getDetails();
                            String srcImage = srcBean.getPhoto();
                            Bundle bundle=new Bundle();
                            bundle.putInt("id",srcId);
                            bundle.putString("title",srcName);
                            bundle.putString("details",srcVersion);
                            bundle.putString("photo",srcImage);
                            MyActivityUtil.jumpActivity(getActivity(), LearnActivity.class,bundle);
                        }
                        else {
                            MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                        }
                    }
                }else {
                    // Every mode other than 2 opens the detail screen with just the id and the
                    // current mode.
                    int srcId = srcBean.getId();
                    Bundle bundle=new Bundle();
                    bundle.putInt("id",srcId);
                    bundle.putInt("type",mType);//主要是1直接课，2课程列表试听课，3精选教材
                    MyActivityUtil.jumpActivity(getActivity(), ClassDetailsActivity.class,bundle);
                }

            }
        });

    }

    private void initBooks(){
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Textbooks use their own row layout, but clicks still open the same detail screen as the
        // courses.
        mBooksAdapter=new TypeBooksAdapter(R.layout.item_class_jc_lay);
        mRv.setAdapter(mBooksAdapter);
        mBooksAdapter.setEmptyView(getEmpty());
        mBooksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassDetailsBean srcBean = (ClassDetailsBean) adapter.getData().get(position);
                int srcId = srcBean.getId();
                Bundle bundle=new Bundle();
                bundle.putInt("id",srcId);
                bundle.putInt("type",mType);//主要是1直接课，2课程列表试听课，3精选教材
                MyActivityUtil.jumpActivity(getActivity(), ClassDetailsActivity.class,bundle);
            }
        });
    }

    /**
     * A null list leaves the current rows in place; any other list replaces them in the adapter
     * for the current mode.
     */
    private void setRvData(List<ClassDetailsBean> list){
        if (list!=null){
            if (mType==3){
                mBooksAdapter.setNewData(list);
            }
            else {
                mClassAdapter.setNewData(list);
            }
        }
    }
}
