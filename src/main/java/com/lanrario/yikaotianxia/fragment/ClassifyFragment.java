/*
 * Shows a tabbed pager of majors whose tab list is fetched from the server in one of two modes
 * kept in SPUtils preferences. Region mode is keyed by the stored location and school mode by the
 * stored school id, and the yk_is_tk flag chooses between them. initView registers for EventBus
 * events and runs the first fetch. The subscriber methods rewrite the stored location, mode and
 * school values, update the two header labels and call getTab again, which rebuilds the pager from
 * the response. The header title click opens school selection, and the location click opens city
 * selection only when the user is logged in.
 */
package com.lanrario.yikaotianxia.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.activity.SelectSchoolActivity;
import com.lanrario.yikaotianxia.api.FLTabInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.event.LocationEvent;
import com.lanrario.yikaotianxia.event.SchoolEvent;
import com.lanrario.yikaotianxia.fl.FlPageAdapter;
import com.lanrario.yikaotianxia.fl.FlTabBean;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ClassifyFragment extends BaseFragment {
    @BindView(R.id.cf_tab)
    TabLayout mTab;
    @BindView(R.id.cf_vp)
    ViewPager mVp;
    /**
     * Replaced with a new instance on every successful tab fetch, so the earlier pages are dropped
     * each time initTab runs.
     */
    FlPageAdapter adapter;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Cached stored location; initView, the title click and onMessage(SchoolEvent) reload it from
     * preferences, while the city and LocationEvent handlers do not touch this field.
     */
    String location;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    /**
     * Set in initView and read by the location click to allow city selection only when logged in.
     */
    LoginManager manager;
    @BindView(R.id.major_title_tv)
    TextView tvMajorTitle;

    @Override
    public int getViewId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initView() {
        // An alpha of 0 makes the status bar fully transparent, and viewNeedOffSet is pushed down
        // so the header is not drawn beneath it.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, viewNeedOffSet);
        manager = LoginManager.getInstance(getContext());
        // Registration is paired with the unregister in onDestroy and must happen before any event
        // for this fragment is posted.
        EventBus.getDefault().register(this);

        // The request is enqueued asynchronously, so the label updates below run before the tabs
        // arrive.
        getTab();

        location = SPUtils.getInstance().getString("location");
        if (!TextUtils.isEmpty(location)) {
            tvLocation.setText(location);
        }
        String yk_school = SPUtils.getInstance().getString("yk_school");
        int yk_schoolId = SPUtils.getInstance().getInt("yk_schoolId");
        // With no stored school name, the title falls back to the stored location in unified-exam
        // form.
        if (!TextUtils.isEmpty(yk_school)) {
            tvMajorTitle.setText(yk_school+"(校考)");
        }else{
            tvMajorTitle.setText(location+"(统考)");
        }
    }

    /**
     * With yk_is_tk 0 (the default when unset), the request sends the stored location as proArea
     * and proItype "0"; otherwise it sends the stored school id as proIschool and proItype "1".
     * For example, yk_is_tk 1 with yk_schoolId 12 gives {proIschool: "12", proItype: "1"}. Results
     * are applied only in onSuccess, so a failed request leaves the current tabs as they are.
     */
    private void getTab() {
        String location = SPUtils.getInstance().getString("location");
        int yk_is_tk = SPUtils.getInstance().getInt("yk_is_tk", 0);
        int yk_schoolId = SPUtils.getInstance().getInt("yk_schoolId");
        Map<String,String> map=new HashMap<>();
        if (yk_is_tk==0) {
            map.put("proArea", location);
            map.put("proItype","0");
        }else{
            //校考
            map.put("proIschool",""+yk_schoolId);
            map.put("proItype","1");
        }
        MyHttpUtil.getApiClass(FLTabInterface.class).postData(map).enqueue(new MyHttpCallBack<FlTabBean>() {
            @Override
            public void onSuccess(Call<FlTabBean> call, Object response) {
                FlTabBean tabend= (FlTabBean) response;
                if(tabend!=null){
                    String status=tabend.getStatus();
                    // A status of "500" is checked first and shows the exit dialog without
                    // touching the tabs; otherwise only code 0 with a non-null row list rebuilds
                    // the pager.
                    if(!TextUtils.isEmpty(status)&&"500".equals(status)){
                        showExitDialog();
                    }else{
                        int code=tabend.getCode();
                        if(code==0){
                            List<YkProfessionalBean> list=tabend.getRows();
                            if(list!=null){
                                initTab(list);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<FlTabBean> call, MyHttpCallBack.Error error, String content) {

            }
        });
    }

    /**
     * Both views reach this handler through the listeners attached in
     * ClassifyFragment_ViewBinding.
     */
    @OnClick({R.id.ll_location, R.id.major_title_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_location:
                //城市选择
                if (manager.isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), CitySelectActivity.class);
                } else {
                    MyToastUtil.showShort("请先登录");
                }
                break;
            case R.id.major_title_tv:
                Bundle bundle = new Bundle();
                String yk_school = SPUtils.getInstance().getString("yk_school");
                if (TextUtils.isEmpty(yk_school)) {
                    //地区
                    bundle.putString("title", location = SPUtils.getInstance().getString("location"));
                } else {
                    //校考
                    bundle.putString("title", yk_school);
                }
                // SelectSchoolActivity receives the region or school name under the "title" key.
                ActivityUtils.startActivity(bundle, SelectSchoolActivity.class);
                break;
        }
    }

    /**
     * Calling setupWithViewPager after the adapter is set lets the tab layout create one tab per
     * page. The off-screen limit equals the page count, so every page stays alive once built; for
     * example, 4 rows give a limit of 4, and an empty list asks for 0, which ViewPager raises to
     * 1.
     */
    private void initTab(List<YkProfessionalBean> list) {
        adapter = new FlPageAdapter(getChildFragmentManager(), 0, list);
        mVp.setAdapter(adapter);
        mTab.setupWithViewPager(mVp);
        mVp.setOffscreenPageLimit(list.size());
    }

    /**
     * 城市变更通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(String province) {
        // Picking a city switches back to region mode, clears the stored school name and id, and
        // resets both labels to the new province.
        SPUtils.getInstance().put("location", province);
        SPUtils.getInstance().put("yk_is_tk", 0);
        // The refetch is posted to run 300 ms later on the main thread, after this handler has
        // written the school fields and labels below.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getTab();
            }
        }, 300);
        tvMajorTitle.setText(province+"(统考)");
        SPUtils.getInstance().put("yk_school", "");
        SPUtils.getInstance().put("yk_schoolId", 0);
        tvLocation.setText(province);
    }

    /**
     * This handler neither stores the location nor resets yk_is_tk, so getTab builds its request
     * from the mode and location already in preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(LocationEvent event) {
        String location = event.getLocation();
        tvLocation.setText(location);
        tvMajorTitle.setText(location+"(统考)");
        getTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FreshEvent event) {
        // mDialog comes from BaseFragment; if it is showing, it is closed on every FreshEvent,
        // whatever the event type.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (event.getType() == 0) {
            //重新刷新数据
            getTab();
        }
    }

    /**
     * A school whose name equals the stored location is treated as region mode (yk_is_tk 0); any
     * other name switches to school mode (yk_is_tk 1). The event's id is not stored here, so in
     * school mode getTab sends the yk_schoolId that is already in preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SchoolEvent event) {
        location = SPUtils.getInstance().getString("location");
        String schoolName = event.getName();
        int schoolId = event.getId();
        if (schoolName.equals(location)) {
            tvMajorTitle.setText(location+"(统考)");
            SPUtils.getInstance().put("yk_is_tk", 0);
        } else {
            //校考
            tvMajorTitle.setText(schoolName+"(校考)");
            SPUtils.getInstance().put("yk_is_tk", 1);
        }
        getTab();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
