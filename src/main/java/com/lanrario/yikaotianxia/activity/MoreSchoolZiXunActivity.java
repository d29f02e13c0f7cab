/*
 * Shows news categories as tabs for the school the user picked. initView registers on EventBus,
 * fills the location and school labels from SPUtils, then requests the category list. On success,
 * initVp puts a synthetic tab first and attaches a fresh pager adapter. The header rows open the
 * city and school pickers. Later EventBus messages update the labels, and a SchoolEvent
 * re-requests the tabs. Registration in initView is paired with unregister in onDestroy.
 */
package com.lanrario.yikaotianxia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsTabInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.event.SchoolEvent;
import com.lanrario.yikaotianxia.home.zx.InformationBean;
import com.lanrario.yikaotianxia.home.zx.InformationPagerAdapter;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MoreSchoolZiXunActivity extends BaseActivity {


    @BindView(R.id.news_tab)
    TabLayout mTab;
    @BindView(R.id.news_vp)
    ViewPager mVp;
    @BindView(R.id.major_title_tv)
    TextView tvMajorTitle;

    InformationPagerAdapter mAdapter;
    /**
     * Location read from preferences at start; only used to fill the location label.
     */
    String location;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_school_zi_xun;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        location = SPUtils.getInstance().getString("location");
        // isEmpty covers both null and empty, leaving the layout's own text in place.
        if (!TextUtils.isEmpty(location)) {
            tvLocation.setText(location);
        }
        // 1 is written under yk_is_tk each time this screen opens and each time a SchoolEvent
        // arrives.
        SPUtils.getInstance().put("yk_is_tk", 1);


        String schoolName = SPUtils.getInstance().getString("yk_school");
        if (!TextUtils.isEmpty(schoolName)) {
            // For a stored school name "X" the title reads "X(校考)"; with none stored it reads
            // "暂无".
            tvMajorTitle.setText(schoolName + "(校考)");
        } else {
            tvMajorTitle.setText("暂无");
        }

        postData();

    }

    private void postData() {
        MyHttpUtil.getApiClass(NewsTabInterface.class).postData().enqueue(new MyHttpCallBack<InformationBean>() {
            @Override
            public void onSuccess(Call<InformationBean> call, Object response) {
                InformationBean listBean = (InformationBean) response;

                if (listBean != null) {
                    // Status "500" is checked before code, so it wins even when code is 0;
                    // showExitDialog comes from BaseActivity.
                    if ("500".equals(listBean.getStatus())) {
                        showExitDialog();
                    } else if (listBean.getCode() == 0) {//返回成功
                        List<NewsTypeBean> mTabNameList = listBean.getRows();
                        if (mTabNameList != null) {
                            initVp(mTabNameList);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<InformationBean> call, MyHttpCallBack.Error error, String msg) {

            }
        });


    }


    private void initVp(List<NewsTypeBean> mTabNameList) {
        // The response can arrive after the activity is destroyed; building fragments then is
        // skipped.
        if (isDestroyed()) {// 可通过该方法来判断当前是不是销毁状态
            return;
        }

        NewsTypeBean bean = new NewsTypeBean();
        bean.setId(0);
        bean.setName("编辑推荐");
        // The server list is changed in place, so 3 categories become 4 tabs with "编辑推荐" (id 0) at
        // index 0.
        mTabNameList.add(0, bean);

        // With this behavior only the visible page's fragment is moved to the resumed state.
        mAdapter = new InformationPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mTabNameList);
        mVp.setAdapter(mAdapter);
        mTab.setupWithViewPager(mVp);
        // The limit equals the tab count, so every page stays alive once created instead of being
        // rebuilt on swipe.
        mVp.setOffscreenPageLimit(mTabNameList.size());//设置预加载
    }


    @OnClick({R.id.back_iv, R.id.ll_location, R.id.ll_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ll_location:
                //改变位置
                MyActivityUtil.jumpActivity(this, CitySelectActivity.class);
                break;
            case R.id.ll_title:
                //更改学校
                Bundle bundle = new Bundle();
                bundle.putString("title", SPUtils.getInstance().getString("yk_school"));
                ActivityUtils.startActivity(bundle, SelectSchoolTwoActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(String event) {
        tvLocation.setText(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SchoolEvent event) {
        String name = event.getName();
        tvMajorTitle.setText(name + "(校考)");
        SPUtils.getInstance().put("yk_is_tk", 1);
        postData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so events stop once the activity is torn down.
        EventBus.getDefault().unregister(this);
    }
}
