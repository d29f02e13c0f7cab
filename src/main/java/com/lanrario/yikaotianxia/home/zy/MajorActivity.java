/*
 * Shows a two-column grid of majors, either for a province (proItype 0) or for a school (proItype
 * 1). The current choice is read from the SPUtils keys "location", "yk_school" and "yk_schoolId".
 * initView registers with EventBus, builds the list and issues the first request, and
 * pull-to-refresh reruns the request from the saved values. A String event switches to a province
 * and a SchoolEvent to either mode; each calls postData, whose callback fills HomeZyAdapter.
 * Tapping a cell opens MajorDetailsActivity, which fetches the same list itself.
 */
package com.lanrario.yikaotianxia.home.zy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lanrario.yikaotianxia.activity.SelectSchoolActivity;
import com.lanrario.yikaotianxia.activity.SelectSchoolTwoActivity;
import com.lanrario.yikaotianxia.api.HomeZy3Interface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.event.SchoolEvent;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MajorActivity extends BaseActivity {

    @BindView(R.id.major_rv)
    RecyclerView rvMajor;
    HomeZyAdapter mAdapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.major_title_tv)
    TextView tvMajorTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    String location;
    boolean isSchool;
    boolean isPro;
    @Override
    public void initView() {
        // Registering first lets posted String or SchoolEvent objects reach onMessage while the
        // activity lives; onDestroy undoes it.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        isSchool = intent.getBooleanExtra("isSchool", false);
        isPro = intent.getBooleanExtra("isPro", false);
        initRv();
        location = SPUtils.getInstance().getString("location");
        DialogUtil.showLoading(this,"加载中...");
        if (!TextUtils.isEmpty(location)){
            tvLocation.setText(location);
        }
        // Province mode sends the location with no school. School mode sends an empty location, so
        // postData takes its school branch with the saved id.
        if (isPro){
            tvMajorTitle.setText(location+"(统考)");
            postData(location,"",0);
        }else {
            String yk_school = SPUtils.getInstance().getString("yk_school");
            if (!TextUtils.isEmpty(yk_school)){
                tvMajorTitle.setText(yk_school+"(校考)");
            }
            postData("",yk_school,SPUtils.getInstance().getInt("yk_schoolId"));
        }

    }

    /**
     * Sets up the grid, empty view, item clicks and refresh. This must run before any postData,
     * because the callback writes into mAdapter.
     */
    private void initRv() {
        int spanCount = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(this,spanCount);
        rvMajor.setLayoutManager(layoutManager);
        mAdapter = new HomeZyAdapter(R.layout.item_zy_lay);
        rvMajor.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // MajorDetailsActivity uses "pos" as the page to open once it has loaded its own
                // list, for the saved area or school that this list was loaded for.
                bundle.putInt("pos",position);
                bundle.putBoolean("isPro", isPro);
                // Only province mode passes an area. A null area makes MajorDetailsActivity fall
                // back to the school id and title, which are sent in both modes.
                bundle.putString("area", isPro ? SPUtils.getInstance().getString("location") : null);
                bundle.putInt("id", SPUtils.getInstance().getInt("yk_schoolId"));
                bundle.putString("title", SPUtils.getInstance().getString("yk_school"));
                ActivityUtils.startActivity(bundle, MajorDetailsActivity.class);
            }
        });
        // 设置刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reads SPUtils again rather than fields, so it follows whatever province
                // or school is saved at that moment.
                if (isPro){
                    String pro_string = SPUtils.getInstance().getString("location");
                    postData(pro_string,"",0);
                }else {
                    String school = SPUtils.getInstance().getString("yk_school");
                    int schoolId = SPUtils.getInstance().getInt("yk_schoolId");
                    postData("",school,schoolId);
                }
            }
        });
    }

    /**
     * Builds the form for HomeZy3Interface. An empty location selects the school query
     * (proIschool=id, proItype=1); otherwise it sends proArea with proItype=0. For example,
     * postData("", "A", 7) sends proIschool=7 and proItype=1.
     */
    private void postData(String location, String school, int schoolId) {
        Map<String,String> map = new HashMap<>();
        if (TextUtils.isEmpty(location)){
            map.put("proIschool",""+schoolId);
            map.put("proItype","1");
        }else {
            map.put("proArea",location);
            map.put("proItype","0");
        }
        MyHttpUtil.getApiClass(HomeZy3Interface.class).postData(map).enqueue(new MyHttpCallBack<ZyBean>() {
            @Override
            public void onSuccess(Call<ZyBean> call, Object o) {
                ZyBean object = (ZyBean) o;
                DialogUtil.hindLoading();
                // The bound view field is cleared if the binding is unbound before the response
                // arrives, hence the null check.
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                }
                if (object != null) {
                    // Status "500" opens the exit dialog and leaves the list alone. Only code 0
                    // replaces the rows, and setNewData swaps the whole list, so a refresh never
                    // appends.
                    if ("500".equals(object.getStatus())) {
                        showExitDialog();
                    } else {
                        if (object.getCode() == 0) {
                            List<ZyDetailsBean> rows = object.getRows();
                            if (object != null) {
                                mAdapter.setNewData(rows);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ZyBean> call, MyHttpCallBack.Error error, String info) {
                DialogUtil.hindLoading();
                if (refreshLayout != null){
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_major;
    }


    /**
     * MajorActivity_ViewBinding routes clicks on the back icon, title row and location row here
     * through debounced listeners.
     */
    @OnClick({R.id.back_iv, R.id.ll_title, R.id.ll_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ll_title:
                Bundle bundle = new Bundle();
                String yk_school = SPUtils.getInstance().getString("yk_school");
                String pro_string = SPUtils.getInstance().getString("location");
                // isSchool is set only from the launching intent, so it picks the same picker for
                // the screen's whole lifetime. The other picker gets the current province or
                // school name as "title".
                if (isSchool){
                    ActivityUtils.startActivity(bundle, SelectSchoolTwoActivity.class);
                }else {
                    if (isPro){
                        bundle.putString("title",pro_string);
                    }else {
                        bundle.putString("title",yk_school);
                    }
                    ActivityUtils.startActivity(bundle, SelectSchoolActivity.class);
                }
                break;
            case R.id.ll_location:
                ActivityUtils.startActivity(CitySelectActivity.class);
                break;
        }
    }

    /**
     * A plain String event is treated as a newly chosen province: it is saved under "location",
     * forces province mode and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(String location){
        tvLocation.setText(location);
        SPUtils.getInstance().put("location",location);
        isPro = true;
        postData(location,"",0);
        tvMajorTitle.setText(location+"(统考)");

    }

    /**
     * If the SchoolEvent name equals the saved location, the province itself was picked, so
     * province mode loads by area. Any other name loads that school by its id. The event name and
     * saved location must be non-null for the equals calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SchoolEvent event){
        location = SPUtils.getInstance().getString("location");
        String name = event.getName();
        int id = event.getId();
        if (name.equals(location)){
            tvMajorTitle.setText(location+"(统考)");
        }else {
            tvMajorTitle.setText(name+"(校考)");
        }
        if (location.equals(name)){
            isPro = true;
            postData(location,"",0);
        }else {
            isPro = false;
            postData("",name,id);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
