/*
 * Shows majors in a two-column grid, loaded in one of two modes chosen by the "isPro" intent
 * extra. The area mode sends the stored "location" with proItype 0. The school mode sends the
 * stored school id with proItype 1. initView sets the title and makes the first request after
 * initRv has built the adapter. Pull-to-refresh repeats the same request, re-reading the stored
 * values each time. Tapping a tile opens MajorDetailsActivity with the position and the mode's
 * context values.
 */
package com.lanrario.yikaotianxia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.HomeZy3Interface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.home.zy.HomeZyAdapter;
import com.lanrario.yikaotianxia.home.zy.MajorDetailsActivity;
import com.lanrario.yikaotianxia.home.zy.ZyBean;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MoreMajorActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_major;
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    @BindView(R.id.major_rv)
    RecyclerView rvMajor;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.major_title_tv)
    TextView tvMajorTitle;
    HomeZyAdapter mAdapter;

    /**
     * Read once in initView, defaulting to false. It decides the title, the request sent on load
     * and refresh, and the extras passed on a tap.
     */
    boolean isPro;

    @Override
    public void initView() {
        isPro = getIntent().getBooleanExtra("isPro", false);
        // Must come first: postData's callback writes into mAdapter and refreshLayout, which
        // initRv sets up.
        initRv();
        if(isPro){
            String location = SPUtils.getInstance().getString("location");
            tvMajorTitle.setText("统考专业");
            postData(location,"",0);
        }else{
            String school = SPUtils.getInstance().getString("yk_school");
            // With no stored school name, the title keeps the layout's own text.
            if(!TextUtils.isEmpty(school)){
                tvMajorTitle.setText(school+"(校考)");
            }
            postData("",school,SPUtils.getInstance().getInt("yk_schoolId"));
        }
    }

    /**
     * The mode is picked by whether location is empty, not by isPro. For example, isPro true with
     * no stored location sends proIschool "0" and proItype "1".
     */
    private void postData(String location,String school,int proIschool) {
        Map<String, String> param = new HashMap<>();
        if(TextUtils.isEmpty(location)){
            param.put("proIschool",proIschool+"");
            param.put("proItype",1+"");        //0：关联省份  1：关联的学项
        }else{
            param.put("proArea", location);
            param.put("proItype", 0+"");
        }

        MyHttpUtil.getApiClass(HomeZy3Interface.class).postData(param).enqueue(new MyHttpCallBack<ZyBean>() {
            @Override
            public void onSuccess(Call<ZyBean> call, Object data) {
                ZyBean result = (ZyBean) data;
                DialogUtil.hindLoading();
                // The field is null once the binding is cleared, so a reply arriving after that
                // skips the refresh call.
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
                if(result!=null){
                    if("500".equals(result.getStatus())){
                        showExitDialog();
                    }else{
                        if(result.getCode()==0){
                            List<ZyDetailsBean> rows = result.getRows();
                            // Replaces the whole grid; an empty list lets the empty view from
                            // initRv show.
                            mAdapter.setNewData(rows);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ZyBean> call, MyHttpCallBack.Error error, String msg) {
                DialogUtil.hindLoading();
                if(refreshLayout!=null){
                    // Both the load-more and refresh indicators are stopped on failure, so a
                    // spinner never stays running.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    private void initRv() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvMajor.setLayoutManager(manager);
        mAdapter = new HomeZyAdapter(R.layout.item_zy_lay);
        rvMajor.setAdapter(mAdapter);
        // Shown whenever the adapter holds no rows, including before the first reply.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position and isPro are passed, not the tapped item, with the saved area or
                // school that this list was loaded for.
                bundle.putInt("pos", position);
                bundle.putBoolean("isPro",isPro);
                // The area is sent only in area mode and is null otherwise. The id and title
                // always come from the stored school, whichever mode is active.
                bundle.putString("area", isPro ? SPUtils.getInstance().getString("location") : null);
                bundle.putInt("id", SPUtils.getInstance().getInt("yk_schoolId"));
                bundle.putString("title", SPUtils.getInstance().getString("yk_school"));
                MyActivityUtil.jumpActivity(MoreMajorActivity.this, MajorDetailsActivity.class, bundle);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-reads the stored values, so a location or school changed elsewhere applies on
                // the next pull.
                if(isPro){
                    String location = SPUtils.getInstance().getString("location");
                    postData(location,"",0);
                }else{
                    String school = SPUtils.getInstance().getString("yk_school");
                    int schoolId = SPUtils.getInstance().getInt("yk_schoolId");
                    postData("",school,schoolId);

                }
            }
        });
    }
}
