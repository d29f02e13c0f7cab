/*
 * Builds an app home screen from several independent network requests, most of them keyed on the
 * "location" string kept in SPUtils. initView reads that stored location and starts every load,
 * and each response callback rebuilds only its own section: the banner, the headline flipper, the
 * horizontal recommended list, the province tabs, the school tabs and the teacher tabs. EventBus
 * subscribers for a bare String, SchoolEvent, FreshEvent and LocationEvent rerun different subsets
 * of these loads. The loads share state through the stored location, the homeSchool id used by the
 * click bundles, and the userId/userName pair sent by sendPostMsg. Pull-to-refresh is ended by the
 * news and banner callbacks, not by the other requests.
 */
package com.lanrario.yikaotianxia.aaversion.shouye;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.kc.MoreClassActivity;
import com.lanrario.yikaotianxia.aaversion.newlive.NewLiveActivity;
import com.lanrario.yikaotianxia.aaversion.province.ProvinceActivity;
import com.lanrario.yikaotianxia.aaversion.school.SchoolDirectoryActivity;
import com.lanrario.yikaotianxia.aaversion.school.bean.CustomTypeBean;
import com.lanrario.yikaotianxia.aaversion.shiting.FreeClassActivity;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.HomeHotKcNewAdapter;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.NewTeacherFragmentAdapter;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.NewTkFragmentAdapter;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.NewXiaoKaoFragmentAdapter;
import com.lanrario.yikaotianxia.aaversion.zixun.ProvinceZiXunActivity;
import com.lanrario.yikaotianxia.aaversion.zixun.ZiXunSelectActivity;
import com.lanrario.yikaotianxia.activity.SelectSchoolTwoActivity;
import com.lanrario.yikaotianxia.api.GoodsInterface;
import com.lanrario.yikaotianxia.api.HomeBannerInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SchoolListInterface;
import com.lanrario.yikaotianxia.api.TeacherTabInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.bean.SchoolDetailsBean;
import com.lanrario.yikaotianxia.bean.SchoolListBean;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.bean.YkUserBean;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.event.LocationEvent;
import com.lanrario.yikaotianxia.event.SchoolEvent;
import com.lanrario.yikaotianxia.home.banner.BannerDetailsActivity;
import com.lanrario.yikaotianxia.home.banner.HomeBannerBean;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.home.kc.ClassBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.home.news.ToutiaosBean;
import com.lanrario.yikaotianxia.home.teacher.NewTeacherListActivity;
import com.lanrario.yikaotianxia.home.teacher.TeacherTabBean;
import com.lanrario.yikaotianxia.home.zx.NewsDetailsActivity;
import com.lanrario.yikaotianxia.http.OkHttp3Utils;
import com.lanrario.yikaotianxia.http.ResultListener;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.model.YkGoodsTui;
import com.lanrario.yikaotianxia.model.YkProfessional;
import com.lanrario.yikaotianxia.util.AppLog;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.view.CustomViewPager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home fragment whose EventBus subscriptions are live from the register call in initView until the
 * unregister in onDestroy.
 */
public class NewHomeFragment extends BaseLazyFragment {
    /**
     * Jump-to-top button; the scroll listener in initView shows it only past 750 px of vertical
     * scroll.
     */
    @BindView(R.id.fast_top_iv)
    ImageView ivFastTop;
    @BindView(R.id.viewflipper)
    ViewFlipper mViewFlip;
    @BindView(R.id.tong_vp)
    CustomViewPager mTkPager;
    @BindView(R.id.xiao_vp)
    CustomViewPager mXiaoPager;
    @BindView(R.id.xiao_tab)
    XTabLayout mXiaoTab;
    @BindView(R.id.tong_tab)
    XTabLayout mTkTab;
    @BindView(R.id.hot_kc_rv)
    RecyclerView mHotKcRv;
    @BindView(R.id.teacher_tab)
    SlidingTabLayout mTeacherTab;
    @BindView(R.id.teacher_viewpager)
    CustomViewPager mTeacherPager;
    /**
     * View that StatusBarUtil offsets in initView so the content clears the translucent status
     * bar.
     */
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.scroll_view)
    NestedScrollView mScroll;
    @BindView(R.id.home_banner)
    Banner mBanner;
    @BindView(R.id.home_location_tv)
    TextView tvLocation;
    @BindView(R.id.tongkao_location_tv)
    TextView tvTongKaoArea;
    @BindView(R.id.xiaokao_name_tv)
    TextView tvXiaoKaoSchool;
    /**
     * Each of these four adapters is replaced with a new instance whenever its section's data
     * arrives, so they hold no state across reloads.
     */
    NewXiaoKaoFragmentAdapter mXiaoKaoAdapter;
    NewTkFragmentAdapter mTkAdapter;
    HomeHotKcNewAdapter mKcAdapter;
    NewTeacherFragmentAdapter mTeacherAdapter;
    /**
     * Used by onClick to gate the live-course and city-selection entries behind login.
     */
    LoginManager mLoginManager;
    /**
     * Recommended goods from the latest postBx response; replaced with a new list at the start of
     * each response.
     */
    private List<YkGoodsTui> details;
    List<ToutiaosBean.ToutiaoBean> beanList;
    /**
     * Banner rows kept so the banner click listener can map a clicked position back to its row.
     */
    private List<HomeBannerBean.RowsBean> lunbo;

    @Override
    public int getViewId() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void initView() {
        // Registration must happen before any event is posted; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mLoginManager = LoginManager.getInstance(getContext());
        // Alpha 0 makes the status bar fully transparent over viewNeedOffSet.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, viewNeedOffSet);
        String location = SPUtils.getInstance().getString("location");
        if (!TextUtils.isEmpty(location)) {
            postHomeBanner(location);
        }
        // Headlines, the default school and teachers are requested whether or not a location is
        // stored.
        postHomeNews();
        initHotKcNewRv();
        //统考省分
        String tongkaoLocation = SPUtils.getInstance().getString("location");
        if (!TextUtils.isEmpty(tongkaoLocation)) {
            tvTongKaoArea.setText(tongkaoLocation);
            postHomeProvinceData();
        }
        if (!TextUtils.isEmpty(location)) {
            postBx(location);
            tvLocation.setText(location);
        }
        //校考学校
        postDefaultSchool();
        postTeacher();
        mScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: scrollY 800 shows the button and scrollY 700 hides it again.
                if (scrollY > 750) {
                    //置顶按钮显示
                    ivFastTop.setVisibility(View.VISIBLE);
                } else {
                    ivFastTop.setVisibility(View.GONE);
                }
            }
        });

        //刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The location is reread here so a value saved by an event since initView is used.
                String location = SPUtils.getInstance().getString("location");
                if (!TextUtils.isEmpty(location)) {
                    postHomeBanner(location);
                }
                // Unlike the banner, postBx runs even when location is empty and sends that empty
                // area.
                postBx(location);
                postHomeNews();
                postDefaultSchool();
                postTeacher();
                // Only the news and banner callbacks call finishRefresh; the other reloads finish
                // without touching the refresh header.
                postHomeProvinceData();
            }
        });
        // userId and userName stay "" when no user is stored, and sendPostMsg then sends those
        // empty values.
        YkUserBean userInfo = LoginManager.getInstance(getActivity()).getUserInfo();
        if (userInfo != null) {
            userId = String.valueOf(userInfo.getId());
            userName = userInfo.getUsername();
        }
    }

    /**
     * Requests the goods list for the stored area and turns the rows into province tabs; a failed
     * request or a non-"0" code leaves the current tabs unchanged.
     */
    private void postHomeProvinceData() {
        String location = SPUtils.getInstance().getString("location");
        AppLog.e("刷新--nowArea---" + location);
        Map<String, String> map = new HashMap<>();
        // gItype is "0" here and "1" in postHomeSchoolTabData, which filters by gIschool instead
        // of area.
        map.put("free", "0");
        map.put("area", location);
        map.put("gItype", "0");

        AppLog.e("---list--" + map.toString());
        OkHttp3Utils.sendPostRequest("https://www.api-host.example/YK/api/ykGoods/list", map, new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                List<YkGoodsTui> list = new ArrayList<>();
                if (response != null && !response.equals("")) {
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        // The code is compared as the string "0". An empty rows array leaves
                        // initProvinceTab just the 统考资讯 tab.
                        if (jsonObject.optString("code").equals("0")) {
                            JSONArray rows = jsonObject.optJSONArray("rows");
                            for (int i = 0; i < rows.length(); i++) {
                                YkGoodsTui details1 = new YkGoodsTui();
                                JSONObject obj = rows.getJSONObject(i);
                                JSONObject professional = obj.optJSONObject("ykProfessional");
                                if (obj != null) {
                                    // Each row is deserialized whole with Gson and added to the
                                    // list passed to initProvinceTab.
                                    YkGoodsTui details2 = new Gson().fromJson(obj.toString(), YkGoodsTui.class);

                                    if (professional != null) {
                                        details1.setYkProfessional(new Gson().fromJson(professional.toString(), YkProfessional.class));
                                    }
                                    list.add(details2);
                                }
                            }
                            // The tab pager is rebuilt from scratch on every successful response.
                            initProvinceTab(list);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * Id of the school last passed to postHomeSchoolTabData; it is 0 until the first school loads
     * and is sent as "school" by several onClick entries.
     */
    int homeSchool;

    /**
     * Stores the id before the request so click bundles and the tab adapter see the school whose
     * data is loading.
     */
    private void postHomeSchoolTabData(int id) {
        homeSchool = id;
        Map<String, String> map = new HashMap<>();
        map.put("free", "0");
        map.put("gItype", "1");
        map.put("gIschool", "" + id);
        // The Retrofit callback hands over the parsed ClassBean as an Object, hence the cast.
        MyHttpUtil.getApiClass(GoodsInterface.class).postData(map).enqueue(new MyHttpCallBack<ClassBean>() {
            @Override
            public void onSuccess(retrofit2.Call<ClassBean> call, Object result) {
                ClassBean bean = (ClassBean) result;
                if (bean != null) {
                    // Only code 0 rebuilds the tabs; any other code or a failure keeps the
                    // previous school tabs.
                    if (bean.getCode() == 0) {
                        List<ClassDetailsBean> rows = bean.getRows();
                        initSchoolTab(rows);
                    }
                }
            }

            @Override
            public void onFail(retrofit2.Call<ClassBean> call, Error error, String msg) {

            }
        });
    }

    /**
     * Set by initSchoolTab, which resets all three to false before scanning each new response.
     */
    boolean isSchoolHaveBx = false;
    boolean isSchoolHaveKc = false;
    boolean isSchoolHaveBook = false;

    /**
     * Builds the school tabs in a fixed order: 班型 (type 1), 辅导课程 (2), 辅导书 (3), then 校考资讯 (4),
     * which is always last and always present. Example: row types [2, 2, 3] yield 校考辅导课程, 校考辅导书,
     * 校考资讯. A type other than 1 to 3 adds no tab.
     */
    private void initSchoolTab(List<ClassDetailsBean> rows) {
        isSchoolHaveBx = isSchoolHaveKc = isSchoolHaveBook = false;
        List<CustomTypeBean> stateBeans = new ArrayList<>();
        if (rows != null && rows.size() > 0) {
            for (int i = 0; i < rows.size(); i++) {
                int type = rows.get(i).getType();
                if (type == 1) {
                    isSchoolHaveBx = true;
                } else if (type == 2) {
                    isSchoolHaveKc = true;
                } else if (type == 3) {
                    isSchoolHaveBook = true;
                }
            }

            if (isSchoolHaveBx) {
                CustomTypeBean bean = new CustomTypeBean();
                bean.name = "校考班型";
                bean.type = 1;
                stateBeans.add(bean);
            }
            if (isSchoolHaveKc) {
                CustomTypeBean bean = new CustomTypeBean();
                bean.name = "校考辅导课程";
                bean.type = 2;
                stateBeans.add(bean);
            }
            if (isSchoolHaveBook) {
                CustomTypeBean bean = new CustomTypeBean();
                bean.name = "校考辅导书";
                bean.type = 3;
                stateBeans.add(bean);
            }
            CustomTypeBean b = new CustomTypeBean();
            b.name = "校考资讯";
            b.type = 4;
            stateBeans.add(b);
        } else {
            CustomTypeBean b = new CustomTypeBean();
            b.name = "校考资讯";
            b.type = 4;
            stateBeans.add(b);
        }
        // The adapter gets the child fragment manager, the tab list and homeSchool, so each page
        // can load data for the current school.
        mXiaoKaoAdapter = new NewXiaoKaoFragmentAdapter(getChildFragmentManager(),
                1, stateBeans, homeSchool, "");
        mXiaoPager.setAdapter(mXiaoKaoAdapter);
        mXiaoTab.setupWithViewPager(mXiaoPager);
        // Setting the offscreen limit to the tab count keeps every page alive once it has been
        // created.
        mXiaoPager.setOffscreenPageLimit(stateBeans.size());
    }

    /**
     * Builds the province tabs with the same fixed order and always-last 统考资讯 tab as
     * initSchoolTab, but uses local flags.
     */
    private void initProvinceTab(List<YkGoodsTui> rows) {
        List<CustomTypeBean> stateBeans = new ArrayList<>();
        if (rows != null && rows.size() > 0) {
            boolean isHaveBx = false;
            boolean isHaveKc = false;
            boolean isHaveBook = false;
            for (int i = 0; i < rows.size(); i++) {
                // getType is a String here, so it must hold a decimal integer for
                // Integer.parseInt.
                int type = Integer.parseInt(rows.get(i).getType());
                if (type == 1) {
                    isHaveBx = true;
                }
                if (type == 2) {
                    isHaveKc = true;
                }
                if (type == 3) {
                    isHaveBook = true;
                }
            }
            if (isHaveBx) {
                CustomTypeBean bean = new CustomTypeBean();
                bean.name = "统考班型";
                bean.type = 1;
                stateBeans.add(bean);
            }
            if (isHaveKc) {
                CustomTypeBean bean = new CustomTypeBean();
                bean.name = "统考辅导课程";
                bean.type = 2;
                stateBeans.add(bean);
            }
            if (isHaveBook) {
                CustomTypeBean bean = new CustomTypeBean();
                bean.name = "统考辅导书";
                bean.type = 3;
                stateBeans.add(bean);
            }
            CustomTypeBean b = new CustomTypeBean();
            b.name = "统考资讯";
            b.type = 4;
            stateBeans.add(b);
        } else {
            CustomTypeBean b = new CustomTypeBean();
            b.name = "统考资讯";
            b.type = 4;
            stateBeans.add(b);
        }
        // The adapter receives the area read now from SPUtils, not the value sent with the
        // request.
        String location = SPUtils.getInstance().getString("location");
        mTkAdapter = new NewTkFragmentAdapter(getChildFragmentManager(),
                1, stateBeans, location);
        mTkPager.setAdapter(mTkAdapter);
        mTkTab.setupWithViewPager(mTkPager);
        mTkPager.setOffscreenPageLimit(stateBeans.size());
    }

    /**
     * Loads the recommended goods for an area into the horizontal list. Rows without a
     * ykProfessional object are kept with no professional set. A non-"0" code leaves details
     * empty, so the list is cleared, while a "0" code with no rows returns early and keeps the old
     * items.
     */
    private void postBx(String area) {
        Map<String, String> map = new HashMap<>();
        map.put("area", area);
        OkHttp3Utils.sendPostRequest("https://www.api-host.example/YK/api/ykGoods/tuijian", map, new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                details = new ArrayList<>();

                if (response != null && !response.equals("")) {
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.optString("code").equals("0")) {
                            JSONArray rows = jsonObject.optJSONArray("rows");
                            // Returning here skips setNewData, so the previously shown items stay.
                            if (rows.length() == 0) {
                                return;
                            }
                            for (int i = 0; i < rows.length(); i++) {

                                JSONObject obj = rows.getJSONObject(i);
                                if (obj != null) {
                                    JSONObject professional = obj.optJSONObject("ykProfessional");
                                    YkGoodsTui details1 = new Gson().fromJson(obj.toString(), YkGoodsTui.class);
                                    // A row without a ykProfessional object is kept with no
                                    // professional set.
                                    if (professional != null) {
                                        details1.setYkProfessional(new Gson().fromJson(professional.toString(), YkProfessional.class));
                                    }
                                    details.add(details1);
                                }
                            }
                        }
                        // details was assigned a new list above, so this always replaces the
                        // adapter data, possibly with an empty list.
                        if (details != null) mKcAdapter.setNewData(details);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * A status of "500" calls showExitDialog instead of building tabs; otherwise a non-null rows
     * list becomes the teacher pager.
     */
    private void postTeacher() {
        MyHttpUtil.getApiClass(TeacherTabInterface.class).postData().enqueue(new MyHttpCallBack<TeacherTabBean>() {
            @Override
            public void onSuccess(retrofit2.Call<TeacherTabBean> call, Object result) {
                TeacherTabBean bean = (TeacherTabBean) result;
                if (bean != null) {
                    String status = bean.getStatus();
                    if ("500".equals(status)) {
                        showExitDialog();
                    } else {
                        List<TeacherTabBean.RowsBean> rows = bean.getRows();
                        if (rows != null) {
                            initTeacherPager(rows);
                        }
                    }
                }
            }

            @Override
            public void onFail(retrofit2.Call<TeacherTabBean> call, Error error, String msg) {

            }
        });
    }

    /**
     * Inserts a 全部 tab with id 0 at the front of the response list itself, so three categories
     * give four tabs with 全部 first.
     */
    private void initTeacherPager(List<TeacherTabBean.RowsBean> rows) {
        TeacherTabBean.RowsBean bean = new TeacherTabBean.RowsBean();
        bean.setId(0);
        bean.setName("全部");
        rows.add(0, bean);
        mTeacherAdapter = new NewTeacherFragmentAdapter(getChildFragmentManager(),
                1, rows, false);
        mTeacherPager.setAdapter(mTeacherAdapter);
        mTeacherTab.setViewPager(mTeacherPager);
        // rows.size() already counts the inserted 全部 tab, so every page stays alive.
        mTeacherPager.setOffscreenPageLimit(rows.size());
    }

    /**
     * Sets up the horizontal recommended list; a tap opens ClassDetailsActivity with the item's id
     * and its type parsed from a String.
     */
    private void initHotKcNewRv() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHotKcRv.setLayoutManager(manager);
        mKcAdapter = new HomeHotKcNewAdapter(R.layout.item_new_hot_kc);
        mHotKcRv.setAdapter(mKcAdapter);
        mKcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YkGoodsTui info = (YkGoodsTui) adapter.getData().get(position);
                // The item's type must be a numeric string for this parse.
                int type = Integer.parseInt(info.getType());
                int gId = info.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", gId);
                bundle.putInt("type", type);
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });
    }

    /**
     * Routes taps on the home shortcuts and the more links by view id.
     */
    @OnClick({R.id.home_mingxiaoxiaokao, R.id.home_redianzixun,
            R.id.home_tongkaoshengfen, R.id.home_zhibokecheng, R.id.fast_top_iv,
            R.id.home_zhuanye, R.id.kecheng_more_tv, R.id.news_more_tv,
            R.id.ll_school_select, R.id.teacher_more_tv, R.id.ll_location,
            R.id.tongkao_shiting_iv, R.id.xiaokao_shiting_iv, R.id.ll_tongkao_area,
            R.id.tv_more_xiaokao, R.id.tv_more_shengkao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_mingxiaoxiaokao:
                ActivityUtils.startActivity(SchoolDirectoryActivity.class);
                break;
            case R.id.home_redianzixun:
                ActivityUtils.startActivity(ZiXunSelectActivity.class);
                break;
            case R.id.home_tongkaoshengfen:
                ActivityUtils.startActivity(ProvinceActivity.class);
                break;
            case R.id.home_zhibokecheng:
                // The live-course entry requires login; without it only a toast is shown and
                // nothing opens.
                boolean login = mLoginManager.isLogin();
                if (!login) {
                    MyToastUtil.showShort("请先登录");
                    return;
                }
                ActivityUtils.startActivity(NewLiveActivity.class);
                break;
            // Opens the same activity as the home_redianzixun entry, but with the "zy" flag set to
            // true.
            case R.id.home_zhuanye:
                Bundle bundle = new Bundle();
                bundle.putBoolean("zy", true);
                ActivityUtils.startActivity(bundle, ZiXunSelectActivity.class);
                break;
            case R.id.fast_top_iv:
                mScroll.smoothScrollTo(0, 0);
                break;
            case R.id.kecheng_more_tv://首页热门课程
                String area = SPUtils.getInstance().getString("location");
                Bundle bd = new Bundle();
                // Sends homeSchool and the stored area; homeSchool is 0 if no school has loaded
                // yet.
                bd.putInt("school", homeSchool);
                bd.putString("area", area);
                ActivityUtils.startActivity(bd, MoreClassActivity.class);
                break;
            case R.id.ll_school_select:
                ActivityUtils.startActivity(SelectSchoolTwoActivity.class);
                break;
            case R.id.news_more_tv:
                String area1 = SPUtils.getInstance().getString("location");
                Bundle bundle1 = new Bundle();
                bundle1.putString("area", area1);
                // The stored area doubles as the screen title.
                bundle1.putString("title", area1);
                ActivityUtils.startActivity(bundle1, ProvinceZiXunActivity.class);
                break;
            case R.id.teacher_more_tv:
                ActivityUtils.startActivity(NewTeacherListActivity.class);
                break;
            // Both location rows lead to city selection and share the same login gate.
            case R.id.ll_location:
            case R.id.ll_tongkao_area:
                boolean login1 = mLoginManager.isLogin();
                if (!login1) {
                    MyToastUtil.showShort("请先登录");
                    return;
                }
                ActivityUtils.startActivity(CitySelectActivity.class);
                break;
            case R.id.tongkao_shiting_iv:
                String area2 = SPUtils.getInstance().getString("location");
                Bundle tb = new Bundle();
                // Both free-class entries send the same school and area and differ only in "pos".
                tb.putInt("school", homeSchool);
                tb.putString("area", area2);
                //统考
                tb.putInt("pos", 0);
                ActivityUtils.startActivity(tb, FreeClassActivity.class);
                break;
            case R.id.xiaokao_shiting_iv:
                String area3 = SPUtils.getInstance().getString("location");
                Bundle tb0 = new Bundle();
                tb0.putInt("school", homeSchool);
                tb0.putString("area", area3);
                //校考
                tb0.putInt("pos", 1);
                ActivityUtils.startActivity(tb0, FreeClassActivity.class);
                break;
            case R.id.tv_more_shengkao:
            case R.id.tv_more_xiaokao:
                // Both more links post FreshEvent type 3; this fragment's own FreshEvent handler
                // acts only on type 0, so it ignores this event.
                EventBus.getDefault().post(new FreshEvent(3));
                break;
        }
    }

    //切换城市，刷新banner，资讯
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(String location) {
        // The location must be saved first, because postHomeProvinceData and postHomeNews read it
        // back from SPUtils instead of taking it as a parameter.
        SPUtils.getInstance().put("location", location);
        tvTongKaoArea.setText(location);
        postHomeProvinceData();
        postHomeNews();
        postBx(location);
        postHomeBanner(location);
        tvLocation.setText(location);
        // Sends the new area to the server together with the user id and name captured in
        // initView.
        sendPostMsg(location);
    }

    /**
     * Posts the id, username and area to the user edit endpoint; the response and any failure are
     * only logged.
     */
    private void sendPostMsg(String area) {
        Map<String, String> map = new HashMap<>();
        map.put("id", userId);
        map.put("username", userName);
        map.put("area", area);
        AppLog.e("map 发送服务 " + map.toString());
        OkHttp3Utils.sendPostRequest("https://www.api-host.example/YK/api/ykUser/edit", map, new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("改变信息 " + response);
            }

            @Override
            public void onFilure(Call call) {
                AppLog.e("改变信息 onFilure");
            }
        });

    }

    /**
     * Filled in initView from the stored user, if one exists.
     */
    private String userId = "", userName = "";

    //切换学校
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SchoolEvent event) {
        String schoolTitle = event.getName();
        tvXiaoKaoSchool.setText(schoolTitle);
        postHomeSchoolTabData(event.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FreshEvent event) {
        if (event.getType() == 0) {
            String location = SPUtils.getInstance().getString("location");
            if (!TextUtils.isEmpty(location)) {
                postHomeBanner(location);
            }
            postBx(location);
            postHomeNews();
            postDefaultSchool();
            postTeacher();
        }
    }

    //定位，刷新班型
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(LocationEvent event) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("location"))) {
            String location = event.getLocation();
            SPUtils.getInstance().put("location", location);
            AppLog.e("onMessageProvince--" + location);
            tvTongKaoArea.setText(location);
            postHomeProvinceData();
            postBx(location);
            tvLocation.setText(location);
            tvTongKaoArea.setText(location);
            postHomeBanner(location);
            postHomeNews();
        }
    }

    /**
     * Requests the school list with an empty filter and takes the first row as the default school.
     * It saves that row's id and name to SPUtils and loads its tabs. Because refresh also calls
     * this method, a school chosen through SchoolEvent is replaced by the first row after a
     * refresh.
     */
    private void postDefaultSchool() {
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtil.getApiClass(SchoolListInterface.class).postData(map).enqueue(new MyHttpCallBack<SchoolListBean>() {
            @Override
            public void onSuccess(retrofit2.Call<SchoolListBean> call, Object result) {
                SchoolListBean bean = (SchoolListBean) result;
                if (bean != null) {
                    String status = bean.getStatus();
                    if ("500".equals(status)) {
                        showExitDialog();
                    } else {
                        int code = bean.getCode();
                        if (code == 0) {
                            List<SchoolDetailsBean> rows = bean.getRows();
                            if (rows != null && rows.size() > 0) {
                                SchoolDetailsBean schoolDetailsBean = rows.get(0);
                                String name = schoolDetailsBean.getName();
                                int id = schoolDetailsBean.getId();
                                SPUtils.getInstance().put("yk_schoolId", id);
                                SPUtils.getInstance().put("yk_school", name);
                                tvXiaoKaoSchool.setText(name);
                                postHomeSchoolTabData(id);
                            }

                        }
                    }


                }
            }

            @Override
            public void onFail(retrofit2.Call<SchoolListBean> call, Error error, String msg) {

            }
        });
    }

    /**
     * Requests the first page of up to 10 headlines for the stored location and passes them to
     * setNewsData. finishRefresh runs on both success and failure.
     */
    private void postHomeNews() {
        Log.e("--han", "头条新闻");
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("pageNum", "1");
        params.put("toutiao", "1");
        params.put("itype", "0");
        params.put("iaddr", SPUtils.getInstance().getString("location"));
        AppLog.e("toux " + params.toString());
        OkHttp3Utils.sendPostRequest("https://www.api-host.example/YK/api/ykInformation/list", params, new ResultListener() {
            @Override
            public void onFilure(Call call) {
                if (mRefresh != null) {
                    mRefresh.finishRefresh();
                }
            }

            @Override
            public void onSucess(Call call, String response) {
                try {
                    JSONObject jsMain = new JSONObject(response);
                    if (mRefresh != null) {
                        mRefresh.finishRefresh();
                    }
                    beanList = new ArrayList<>();
                    int code = jsMain.optInt("code");
                    // On a non-zero code beanList stays empty, so setNewsData clears the flipper.
                    if (code == 0) {
                        JSONArray array = jsMain.optJSONArray("rows");
                        if (array != null && array.length() != 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                //数据实体对象
                                ToutiaosBean.ToutiaoBean bean = new Gson().fromJson(obj.toString(), ToutiaosBean.ToutiaoBean.class);
                                beanList.add(bean);
                            }
                        }
                    }
                    setNewsData(beanList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //头条数据
    private void setNewsData(final List<ToutiaosBean.ToutiaoBean> toutiao) {
        mViewFlip.removeAllViews();
        for (int i = 0; i < toutiao.size(); i++) {
            Log.e("--han", "头条新闻----" + toutiao.get(i).getTitle());
            View view = View.inflate(getActivity(), R.layout.item_viewflipper_new, null);
            //点击事件
            LinearLayout linearLayout = view.findViewById(R.id.ll_toutiao);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mViewFlip != null) {
                        //当前view
                        int position = mViewFlip.getDisplayedChild();
                        Log.e("--han", "头条新闻点击 " + position + " ---  " + toutiao.size());
                        // This keeps the index inside the list captured when the rows were built.
                        if (toutiao.size() > 0 && position < toutiao.size()) {
                            ToutiaosBean.ToutiaoBean toutiaoBean = toutiao.get(position);
                            if (toutiaoBean != null) {
                                // The detail screen receives the headline's information-type name
                                // as "type", alongside the headline id.
                                String title = toutiaoBean.getYkInformationType().getName();
                                int id = toutiaoBean.getId();
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", id);
                                bundle.putString("type", title);
                                MyActivityUtil.jumpActivity(getActivity(), NewsDetailsActivity.class, bundle);
                            }
                        }
                    }

                }
            });

            TextView textView = view.findViewById(R.id.tou_text);
            ToutiaosBean.ToutiaoBean toutiaoBean = toutiao.get(i);
            if (toutiaoBean != null) {
                YkProfessionalBean professional = toutiaoBean.getYkProfessional();
                if (professional != null) {
                    textView.setText("" + professional.getName());
                }
                textView.setText("" + toutiaoBean.getTitle());
            }

            mViewFlip.addView(view);
            mViewFlip.startFlipping();
        }

    }

    /**
     * Loads the banner for an area; a "500" status calls showExitDialog, and code 0 with rows
     * builds the banner. Both the success and failure paths end the refresh.
     */
    private void postHomeBanner(String area) {
        MyHttpUtil.getApiClass(HomeBannerInterface.class).postBanner(area).enqueue(new MyHttpCallBack<HomeBannerBean>() {
            @Override
            public void onSuccess(retrofit2.Call<HomeBannerBean> call, Object result) {
                HomeBannerBean bean = (HomeBannerBean) result;
                if (bean != null) {
                    if (mRefresh != null) {
                        mRefresh.finishRefresh();
                    }
                    String status = bean.getStatus();
                    if (!TextUtils.isEmpty(status) && "500".equals(status)) {
                        showExitDialog();
                    } else {
                        int code = bean.getCode();
                        if (code == 0) {
                            List<HomeBannerBean.RowsBean> rows = bean.getRows();
                            initBanner(rows);
                        }
                    }
                }
            }

            @Override
            public void onFail(retrofit2.Call<HomeBannerBean> call, Error error, String msg) {
                if (mRefresh != null) {
                    mRefresh.finishRefresh();
                }
            }
        });
    }

    /**
     * A null banner view or a null or empty row list leaves the current banner as it is. Otherwise
     * the image URLs of the non-null rows become the pages, which rotate every 3000 ms. A click
     * opens BannerDetailsActivity only when that row has a non-null photo.
     */
    private void initBanner(List<HomeBannerBean.RowsBean> rows) {
        if (mBanner != null && rows != null && rows.size() > 0) {
            this.lunbo = rows;
            List<String> images = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                HomeBannerBean.RowsBean rowsBean = rows.get(i);
                if (rowsBean != null) {
                    images.add(rowsBean.getUrl());
                }
            }
            BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(images);
            mBanner.setAdapter(bannerImageAdapter);
            mBanner.setIndicator(new CircleIndicator(getContext()));
            mBanner.setIndicatorSelectedColor(Color.parseColor("#FF2142"));
            mBanner.setLoopTime(3000);
            // 1: indicator centred
            mBanner.setIndicatorGravity(1);
            mBanner.start();
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    HomeBannerBean.RowsBean rowsBean = lunbo.get(position);
                    if (rowsBean != null) {
                        String photo = rowsBean.getPhoto();
                        if (photo != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("image", rowsBean.getPhoto());
                            MyActivityUtil.jumpActivity(getActivity(), BannerDetailsActivity.class, bundle);
                        }
                    }
                }
            });

        }
    }

    /**
     * Empty because all data loading starts in initView and in the event handlers.
     */
    @Override
    public void onLoadData() {

    }

    /**
     * Restarts banner autoplay when the fragment becomes visible again; onStop pauses it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mBanner != null) {
            mBanner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBanner != null) {
            mBanner.stop();
        }
    }

    /**
     * Releases the banner and removes the EventBus registration made in initView, so no subscriber
     * runs after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBanner != null) {
            mBanner.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

}
