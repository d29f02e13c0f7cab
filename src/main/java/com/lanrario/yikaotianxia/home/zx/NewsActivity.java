/*
 * Hosts the news screen: a tab strip and ViewPager whose tabs come from the news type list fetched
 * at start-up, under a header showing the stored province and either the selected school or the
 * province. initView registers for EventBus events, fills the header from SPUtils and calls
 * postData, whose callback builds the pager through initVp. SchoolEvent and province String events
 * rewrite the stored selection and the header, then request the tab list again. onDestroy
 * unregisters from the bus.
 */
package com.lanrario.yikaotianxia.home.zx;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.activity.SelectSchoolActivity;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsTabInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.event.SchoolEvent;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class NewsActivity extends BaseActivity {
    @BindView(R.id.news_tab)
    TabLayout mTab;
    @BindView(R.id.news_vp)
    ViewPager mVp;
    @BindView(R.id.major_title_tv)
    TextView tvMajorTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    LoginManager manager;
    String location;

    @Override
    public void initView() {
        manager = LoginManager.getInstance(this);
        EventBus.getDefault().register(this);
        location = SPUtils.getInstance().getString("location");
        if (!TextUtils.isEmpty(location)) {
            tvLocation.setText(location);
        }

        // The header shows the school name with the (校考) suffix when a school is stored, otherwise
        // the location with (统考).
        String school = SPUtils.getInstance().getString("yk_school");
        if (!TextUtils.isEmpty(school)) {
            tvMajorTitle.setText(school + "(校考)");
        } else {
            tvMajorTitle.setText(location + "(统考)");
        }

        postData(location);//获取头部的信息
    }

    //获取地址首页对应的头部信息
    private void postData(String location) {
        MyHttpUtil.getApiClass(NewsTabInterface.class).postData().enqueue(new MyHttpCallBack<InformationBean>() {
            @Override
            public void onSuccess(Call<InformationBean> call, Object response) {
                InformationBean bean = (InformationBean) response;
                if (bean != null) {
                    // Status "500" opens the base activity's exit dialog before the code is
                    // checked; other nonzero codes leave the tabs as they are.
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else if (bean.getCode() == 0) {
                        List<NewsTypeBean> rows = bean.getRows();
                        if (rows != null) {
                            initVp(rows);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<InformationBean> call, Error e, String message) {
                MyToastUtil.showShort(message);
            }
        });
    }

    InformationPagerAdapter mAdapter;

    private void initVp(List<NewsTypeBean> list) {
        // The response arrives asynchronously, so the pager is only built while the activity is
        // still alive.
        if (isDestroyed()) return;
        final NewsTypeBean bean = new NewsTypeBean();
        bean.setId(0);
        bean.setName("编辑推荐");
        // Puts an entry with id 0 and the name 编辑推荐 at position 0; InformationFragment requests
        // tuijian=0 for id 0 instead of a category.
        list.add(0, bean);//创建一个编辑推荐
        mAdapter = new InformationPagerAdapter(getSupportFragmentManager(), 1, list);
        mVp.setAdapter(mAdapter);
        mTab.setupWithViewPager(mVp);
        // Keeps every created page alive, so switching tabs does not drop a page and reload its
        // list.
        mVp.setOffscreenPageLimit(list.size());
    }

    @OnClick({R.id.back_iv, R.id.ll_location, R.id.ll_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ll_title:
                // The school selector receives the current school name as its title, or the
                // location when no school is stored.
                Bundle bundle = new Bundle();
                String school = SPUtils.getInstance().getString("yk_school");
                if (TextUtils.isEmpty(school)) {
                    bundle.putString("title", location);
                } else {
                    bundle.putString("title", school);
                }
                ActivityUtils.startActivity(bundle, SelectSchoolActivity.class);
                break;
            case R.id.ll_location:
                // Changing the city requires a logged-in user; otherwise a toast is shown.
                if (manager.isLogin()) {
                    MyActivityUtil.jumpActivity(this, CitySelectActivity.class);
                } else {
                    MyToastUtil.showShort("请先登录");
                }
                break;
        }
    }

    //订阅事件总线的消费
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SchoolEvent event) {
        // Re-reads location because onMessageProvince may have changed it. A selected name equal
        // to the province is stored as yk_is_tk 0 with the (统考) header; any other name is treated
        // as a school and stored as yk_is_tk 1.
        location = SPUtils.getInstance().getString("location");
        String name = event.getName();
        int id = event.getId();
        if (name.equals(location)) {
            tvMajorTitle.setText(location + "(统考)");
            SPUtils.getInstance().put("yk_is_tk", 0);
        } else {
            tvMajorTitle.setText(name + "(校考)");
            SPUtils.getInstance().put("yk_is_tk", 1);
        }
        postData(name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(String province) {
        // A new province clears the stored school and its id and sets yk_is_tk back to 0, so
        // InformationFragment filters by iaddr afterwards.
        SPUtils.getInstance().put("location", province);
        SPUtils.getInstance().put("yk_is_tk", 0);
        tvMajorTitle.setText(province + "(统考)");
        SPUtils.getInstance().put("yk_school", "");
        SPUtils.getInstance().put("yk_schoolId", 0);
        tvLocation.setText(province);//更新事件
        postData(province);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus stops delivering events to a finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
