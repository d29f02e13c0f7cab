/*
 * Shows a five-tab list of live lessons under a header with the current major and location, both
 * read from SPUtils preferences when the view is built. Tapping the major area opens
 * SubjectSelectActivity. Tapping the location opens CitySelectActivity, but only for a logged-in
 * user. The activity also listens on EventBus. A SubjectEvent stores the chosen major id. A plain
 * String is taken as a new location: it is saved and used to request majors for that area, and the
 * first returned major is written back to preferences. Both paths end by posting a PlayEvent.
 */
package com.lanrario.yikaotianxia.live;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SubjectInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.event.SubjectEvent;
import com.lanrario.yikaotianxia.home.zy.ZyBean;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.tiku.SubjectSelectActivity;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class LivePageActivity extends BaseActivity {

    LivePagerAdapter mPagerAdapter;

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager mPager;
    LoginManager mLogin;
    int subId;
    int proType;
    @BindView(R.id.ti_title_tv)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_page;
    }

    @Override
    public void initView() {
        mLogin = LoginManager.getInstance(this);
        // Registration must stay paired with the unregister in onDestroy; otherwise EventBus keeps
        // a reference to the finished activity and keeps delivering events to it.
        EventBus.getDefault().register(this);
        String subName = SPUtils.getInstance().getString("yk_majorName");
        proType = SPUtils.getInstance().getInt("yk_majorType");
        // An empty or missing stored name shows the placeholder instead of a blank title.
        if (TextUtils.isEmpty(subName)) {
            tvTitle.setText("(暂无)");
        } else {
            tvTitle.setText(subName);
        }
        String location = SPUtils.getInstance().getString("location");
        // Without a stored location, the layout's own text is left in place.
        if (!TextUtils.isEmpty(location)) {
            tvLocation.setText(location);
        }
        initViewPager();
    }

    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("直播中");
        titles.add("未开始");
        titles.add("回放");
        titles.add("直播公开课");
        // Each title becomes one tab. LivePagerAdapter passes the tab index as posType, so the
        // order here fixes which index each page receives; for example, 直播中 gets 1. Only the
        // visible page is resumed.
        mPagerAdapter = new LivePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titles);
        mPager.setAdapter(mPagerAdapter);
        mTab.setViewPager(mPager);
        // A limit equal to the tab count (5) keeps every page's fragment alive while swiping, so
        // pages are not recreated.
        mPager.setOffscreenPageLimit(titles.size());
    }

    /**
     * The three views share this handler, and the view id picks the action.
     */
    @OnClick({R.id.ti_type_ll, R.id.ll_location, R.id.back_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ti_type_ll:
                ActivityUtils.startActivity(SubjectSelectActivity.class);
                break;
            case R.id.ll_location:
                // Choosing a city needs a logged-in user; otherwise only a toast is shown and
                // nothing opens.
                if (mLogin.isLogin()) {
                    ActivityUtils.startActivity(CitySelectActivity.class);
                } else {
                    MyToastUtil.showShort("请先登录");
                }

                break;
        }
    }

    /**
     * Delivered on the main thread, so the TextView can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubjectEvent event) {
        // Only the id is persisted here; the stored major name and type keep their earlier values.
        SPUtils.getInstance().put("yk_majorId", event.getId());
        String majorName = event.getName();
        tvTitle.setText(majorName);
        // Posted after the id is stored, so the new id is already in preferences when the
        // PlayEvent is delivered.
        EventBus.getDefault().post(new PlayEvent());
    }

    /**
     * Receives every String posted on the default EventBus and treats it as a location name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(String location) {
        SPUtils.getInstance().put("location", location);
        tvLocation.setText(location);
        /*请求专业*/
        postZy(location);
    }

    /**
     * Sends the area to SubjectInterface.postData asynchronously; title and preferences change
     * only in the success callback.
     */
    private void postZy(String provice) {
        Map<String, String> map = new HashMap<>();
        map.put("area", provice);
        MyHttpUtil.getApiClass(SubjectInterface.class).postData(map).enqueue(new MyHttpCallBack<ZyBean>() {
            @Override
            public void onSuccess(Call<ZyBean> call, Object o) {
                // The loading dialog is closed on both success and failure.
                DialogUtil.hindLoading();
                ZyBean bean = (ZyBean) o;
                // Status "500" is checked before the code and shows the exit dialog. Code 0 is the
                // success case; any other code only toasts.
                if ("500".equals(bean.getStatus())) {
                    showExitDialog();
                } else if (bean.getCode() == 0) {
                    List<ZyDetailsBean> beanList = bean.getRows();
                    // A null or empty row list leaves the title and preferences unchanged and
                    // posts no PlayEvent.
                    if (beanList == null || beanList.size() <= 0) {
                        return;
                    }
                    // Only the first major returned for the area is used.
                    ZyDetailsBean zyDetailsBean = beanList.get(0);
                    setZyBean(zyDetailsBean);
                } else {
                    MyToastUtil.showShort("error");
                }
            }

            @Override
            public void onFail(Call<ZyBean> call, MyHttpCallBack.Error error, String desp) {
                // A failure only closes the loading dialog; no message is shown.
                DialogUtil.hindLoading();
            }
        });
    }

    /**
     * Builds the title from the major's name and type, then stores the id, the full displayed
     * title and the type. Example: name 美术, area 山东, type 0 gives 美术(山东统考); any non-zero type
     * gives 美术(校考).
     */
    private void setZyBean(ZyDetailsBean zyBean) {
        String title = zyBean.getName();
        int proItype = zyBean.getProItype();
        int id = zyBean.getId();
        String proArea = zyBean.getProArea();
        if (proItype == 0) {
            tvTitle.setText(title + "(" + proArea + "统考)");
            SPUtils.getInstance().put("yk_majorId", id);
            // The stored name includes the suffix, so initView later shows exactly this text.
            SPUtils.getInstance().put("yk_majorName", tvTitle.getText().toString());
            SPUtils.getInstance().put("yk_majorType", proItype);
        } else {
            tvTitle.setText(title + "(校考)");
            SPUtils.getInstance().put("yk_majorId", id);
            SPUtils.getInstance().put("yk_majorName", tvTitle.getText().toString());
            SPUtils.getInstance().put("yk_majorType", proItype);
        }
        // Posted only after all three values are stored.
        EventBus.getDefault().post(new PlayEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
