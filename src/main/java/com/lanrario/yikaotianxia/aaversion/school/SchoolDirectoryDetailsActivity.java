/*
 * Builds a school detail screen from the school id and name in the launching intent. initView
 * starts independent requests, and each fills its own section when it answers: a banner carousel,
 * an HTML introduction in a web view, a four-item major grid, three category tab pagers, a news
 * tab pager and one promo cover image. A free-trial fragment is placed directly into the layout,
 * and ViewEvent messages arriving over EventBus show or hide four sections. The activity is
 * registered for those messages between initView and onDestroy. Every response except the
 * introduction's diverts to showExitDialog on status "500", and failed calls leave their section
 * as it was.
 */
package com.lanrario.yikaotianxia.aaversion.school;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.fenlei.FenLeiDetailsActivity;
import com.lanrario.yikaotianxia.aaversion.province.adapter.InformationFragmentAdapter;
import com.lanrario.yikaotianxia.aaversion.province.adapter.MajorNewAdapter;
import com.lanrario.yikaotianxia.aaversion.school.adapter.NewBookSchoolFragmentAdapter;
import com.lanrario.yikaotianxia.aaversion.school.adapter.NewBxSchoolFragmentAdapter;
import com.lanrario.yikaotianxia.aaversion.school.adapter.NewKcSchoolFragmentAdapter;
import com.lanrario.yikaotianxia.aaversion.shiting.FreeTkFragment;
import com.lanrario.yikaotianxia.aaversion.shouye.BannerImageAdapter;
import com.lanrario.yikaotianxia.aaversion.zixun.ProvinceZiXunActivity;
import com.lanrario.yikaotianxia.api.GoodsInterface;
import com.lanrario.yikaotianxia.api.HomeZy3Interface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewBannerInterface;
import com.lanrario.yikaotianxia.api.NewHomeTabInterface;
import com.lanrario.yikaotianxia.api.NewsTab2Interface;
import com.lanrario.yikaotianxia.api.SchoolDetailsInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.SchoolDetails2Bean;
import com.lanrario.yikaotianxia.bean.SchoolDetailsBean;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.event.ViewEvent;
import com.lanrario.yikaotianxia.fl.FlTabBean;
import com.lanrario.yikaotianxia.home.banner.BannerDetailsActivity;
import com.lanrario.yikaotianxia.home.banner.HomeBannerBean;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.home.kc.ClassBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.home.zx.InformationBean;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;
import com.lanrario.yikaotianxia.home.zy.MajorDetailsActivity;
import com.lanrario.yikaotianxia.home.zy.ZyBean;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.view.CustomViewPager;
import com.lanrario.yikaotianxia.view.CustomWebView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SchoolDirectoryDetailsActivity extends BaseActivity {
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.home_banner)
    Banner mBanner;

    @BindView(R.id.ll_zhaosheng)
    LinearLayout vZhaoSheng;
    @BindView(R.id.video_player)
    RoundedImageView standardPlayer;
    @BindView(R.id.major_rv)
    RecyclerView mMajorRv;
    @BindView(R.id.major_web)
    CustomWebView mWeb;
    @BindView(R.id.tong_tab)
    TabLayout mTkTab;
    @BindView(R.id.tong_vp)
    CustomViewPager mTkPager;
    NewBxSchoolFragmentAdapter mTkAdapter;
    @BindView(R.id.kc_tab)
    TabLayout mKcTab;
    @BindView(R.id.kc_vp)
    CustomViewPager mKcPager;

    NewKcSchoolFragmentAdapter mKcAdapter;
    @BindView(R.id.jc_tab)
    TabLayout mJcTab;
    @BindView(R.id.jc_vp)
    CustomViewPager mJcPager;

    //新教材fragment
    NewBookSchoolFragmentAdapter mJcAdapter;
    @BindView(R.id.zx_tab)
    SlidingTabLayout mZxTab;
    @BindView(R.id.zx_vp)
    CustomViewPager mZxPager;
    //资讯viewpager
    InformationFragmentAdapter mZiXunAdapter;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;


    /**
     * Banner rows from the latest non-empty banner response, used to look up the tapped row. It
     * stays null while only the placeholder page is shown, and the click handler relies on that to
     * ignore taps.
     */
    private List<HomeBannerBean.RowsBean> lunbo;

    //center的四个tab
    @BindView(R.id.ll_bx)
    View vBx;
    @BindView(R.id.ll_kc)
    View vKc;
    @BindView(R.id.ll_free_st)
    View vFree;
    @BindView(R.id.ll_jc)
    View vJc;

    /**
     * Read once in initView, and defaults to 0 when the intent has no "id" extra. Every request
     * map sends it as a string, and every follow-on screen receives it.
     */
    int schoolId;
    String schoolName;
    MajorNewAdapter mMajorAdapter;
    /**
     * First course row stored by postVideo. It remains null until that request returns at least
     * one row, so tapping the cover before then does nothing.
     */
    ClassDetailsBean classDetailsBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_school_directory_details;
    }

    @Override
    public void initView() {
        // This registration must be balanced by the unregister in onDestroy. From this point on,
        // onMessage can change section visibility.
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        schoolName = getIntent().getStringExtra("title");
        // With no "id" extra, every request below is sent for school 0.
        schoolId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(schoolName + "校考");
        // initWeb runs before postSchoolJs so JavaScript is already enabled when the introduction
        // HTML arrives and loads.
        initWeb();
        postBanner();
        postSchoolJs();
        // initMajor must create mMajorAdapter before postMajor's callback calls setNewData on it,
        // or that callback would hit a null adapter.
        initMajor();
        postMajor();
        // The three tab requests differ only in their type value (1, 2, 3), and each builds its
        // own pager. They may answer in any order because no pager depends on another.
        postSchoolBx();
        postSchoolKc();
        postSchoolJc();
        postZiXunTab();
        postVideo();
        // The free-trial section is a fragment placed straight into fl_st_container with an empty
        // area and this school's id. commitAllowingStateLoss lets the commit go through even after
        // state was saved, so that transaction may be lost if the activity is later restored.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        FreeTkFragment freeTkFragment = new FreeTkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("area", "");
        bundle.putInt("school", schoolId);
        freeTkFragment.setArguments(bundle);
        ft.replace(R.id.fl_st_container, freeTkFragment);
        ft.commitAllowingStateLoss();
    }

    @OnClick({R.id.back_iv,R.id.more_jc_tv,R.id.more_kc_tv,R.id.more_bx_tv,R.id.video_player,
    R.id.more_zixun_tv,R.id.more_major_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // All three "more" links open the same category screen with the school id and name
            // under "id" and "title".
            case R.id.more_jc_tv:
            case R.id.more_kc_tv:
            case R.id.more_bx_tv:
                Bundle bundle = new Bundle();
                bundle.putInt("id", schoolId);
                bundle.putString("title", schoolName);
                ActivityUtils.startActivity(bundle, FenLeiDetailsActivity.class);
                break;
            case R.id.more_zixun_tv:
                 Bundle bundle2 = new Bundle();
                bundle2.putInt("id", schoolId);
                bundle2.putString("title", schoolName);
                ActivityUtils.startActivity(bundle2, ProvinceZiXunActivity.class);
                break;
            case R.id.more_major_tv:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("id", schoolId);
                bundle1.putString("title", schoolName);
                ActivityUtils.startActivity(bundle1, MajorDetailsActivity.class);
                break;
            // The cover opens course details only after postVideo has stored a course. It forwards
            // that course's own id and type, not the school id.
            case R.id.video_player:
                if (classDetailsBean != null) {
                    int type=classDetailsBean.getType();
                    int id = classDetailsBean.getId();
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("id", id);
                    mBundle.putInt("type", type);
                    ActivityUtils.startActivity(mBundle, ClassDetailsActivity.class);
                }
                break;
        }
    }

    /**
     * Asks the goods endpoint for page 1 with a page size of 1, using fixed filters plus this
     * school's id. At most the first row becomes the promo. When there are no rows or the row has
     * an empty photo, the whole ll_zhaosheng block is hidden; otherwise the photo is drawn into
     * the cover image.
     */
    private void postVideo() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "1");
        map.put("pageNum", "1");
        map.put("type", "2");
        map.put("free", "0");
        map.put("courseType", "6");
        map.put("gItype", "1");
        map.put("gIschool", schoolId + "");
        MyHttpUtil.getApiClass(GoodsInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ClassBean>() {
                    @Override
                    public void onFail(Call<ClassBean> call, Error error, String errorText) {

                    }

                    @Override
                    public void onSuccess(Call<ClassBean> call, Object object) {
                        ClassBean classBean = (ClassBean) object;
                        if (classBean != null) {
                            // Status "500" stops here without touching the section, so the cover
                            // keeps whatever the layout shows by default.
                            if ("500".equals(classBean.getStatus())) {
                                showExitDialog();
                            } else {
                                List<ClassDetailsBean> rows = classBean.getRows();
                                if (rows != null && rows.size() > 0) {
                                    classDetailsBean = rows.get(0);
                                    String video = classDetailsBean.getPhoto();
                                    if (TextUtils.isEmpty(video)) {
                                        vZhaoSheng.setVisibility(View.GONE);
                                    } else if (!SchoolDirectoryDetailsActivity.this.isDestroyed()) {
                                        Glide.with(SchoolDirectoryDetailsActivity.this).load(video).into(standardPlayer);
                                    }
                                } else {
                                    vZhaoSheng.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the type-1 category tabs. A non-null row list still yields a pager even when empty,
     * because initBxTab adds its own leading tab. A non-zero code or a null list leaves this pager
     * with no adapter.
     */
    private void postSchoolBx() {
        Map<String, String> map = new HashMap<>();
        map.put("proIschool", schoolId + "");
        map.put("proItype", "1");
        map.put("free", "0");
        map.put("type", "1");
        MyHttpUtil.getApiClass(NewHomeTabInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<FlTabBean>() {
                    @Override
                    public void onSuccess(Call<FlTabBean> call, Object object) {
                        FlTabBean tabBean = (FlTabBean) object;
                        if (tabBean != null) {
                            if ("500".equals(tabBean.getStatus())) {
                                showExitDialog();
                            } else {
                                if (tabBean.getCode() == 0) {
                                    List<YkProfessionalBean> rows = tabBean.getRows();
                                    if (rows != null) {
                                        initBxTab(rows);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<FlTabBean> call, Error error, String errorText) {

                    }
                });
    }
    /**
     * Same request as postSchoolBx but with type 2, feeding the kc pager through initKcTab.
     */
    private void postSchoolKc() {
        Map<String, String> map = new HashMap<>();
        map.put("proIschool", schoolId + "");
        map.put("proItype", "1");
        map.put("free", "0");
        map.put("type", "2");
        MyHttpUtil.getApiClass(NewHomeTabInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<FlTabBean>() {
                    @Override
                    public void onSuccess(Call<FlTabBean> call, Object object) {
                        FlTabBean tabBean = (FlTabBean) object;
                        if (tabBean != null) {
                            if ("500".equals(tabBean.getStatus())) {
                                showExitDialog();
                            } else {
                                if (tabBean.getCode() == 0) {
                                    List<YkProfessionalBean> rows = tabBean.getRows();
                                    if (rows != null) {
                                        initKcTab(rows);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFail(Call<FlTabBean> call, Error error, String errorText) {

                    }
                });
    }

    /**
     * Same request as postSchoolBx but with type 3, feeding the jc pager through initJcTab.
     */
    private void postSchoolJc() {
        Map<String, String> map = new HashMap<>();
        map.put("proIschool", schoolId + "");
        map.put("proItype", "1");
        map.put("free", "0");
        map.put("type", "3");
        MyHttpUtil.getApiClass(NewHomeTabInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<FlTabBean>() {
                    @Override
                    public void onSuccess(Call<FlTabBean> call, Object object) {
                        FlTabBean tabBean = (FlTabBean) object;
                        if (tabBean != null) {
                            if ("500".equals(tabBean.getStatus())) {
                                showExitDialog();
                            } else {
                                if (tabBean.getCode() == 0) {
                                    List<YkProfessionalBean> rows = tabBean.getRows();
                                    if (rows != null) {
                                        initJcTab(rows);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<FlTabBean> call, Error error, String errorText) {

                    }
                });
    }


    /**
     * Mutates the server list in place by inserting an entry labeled 全部 with id 0 at index 0, then
     * binds the adapter, which also receives the school id. Example: 3 categories from the server
     * become 4 tabs. An offscreen limit of 4 keeps every page alive instead of rebuilding pages
     * during swipes.
     */
    private void initBxTab(List<YkProfessionalBean> tabBeans) {
        YkProfessionalBean bean=new YkProfessionalBean();
        bean.setName("全部");
        bean.setId(0);
        tabBeans.add(0,bean);
        mTkAdapter = new NewBxSchoolFragmentAdapter(getSupportFragmentManager(), 1, tabBeans,schoolId);
        mTkPager.setAdapter(mTkAdapter);
        mTkTab.setupWithViewPager(mTkPager);
        mTkPager.setOffscreenPageLimit(tabBeans.size());
    }
    /**
     * Same steps as initBxTab, for the second pager and its own adapter type.
     */
    private void initKcTab(List<YkProfessionalBean> tabBeans) {
        YkProfessionalBean bean=new YkProfessionalBean();
        bean.setName("全部");
        bean.setId(0);
        tabBeans.add(0,bean);
        mKcAdapter=new NewKcSchoolFragmentAdapter(getSupportFragmentManager(),1,tabBeans,schoolId);
        mKcPager.setAdapter(mKcAdapter);
        mKcTab.setupWithViewPager(mKcPager);
        mKcPager.setOffscreenPageLimit(tabBeans.size());
    }
    /**
     * Same steps as initBxTab, for the third pager and the book adapter.
     */
    private void initJcTab(List<YkProfessionalBean> tabBeans) {
        YkProfessionalBean bean=new YkProfessionalBean();
        bean.setName("全部");
        bean.setId(0);
        tabBeans.add(0,bean);
        mJcAdapter=new NewBookSchoolFragmentAdapter(getSupportFragmentManager(),1,tabBeans,schoolId);
        mJcPager.setAdapter(mJcAdapter);
        mJcTab.setupWithViewPager(mJcPager);
        mJcPager.setOffscreenPageLimit(tabBeans.size());
    }


    /**
     * Requests page 1 with a page size of 4. In the two-column grid from initMajor, that fills at
     * most two rows. setNewData replaces whatever the adapter held before.
     */
    private void postMajor() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "4");
        map.put("pageNum", "1");
        map.put("proIschool", schoolId + "");
        map.put("proItype", "1");
        MyHttpUtil.getApiClass(HomeZy3Interface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ZyBean>() {
                    @Override
                    public void onSuccess(Call<ZyBean> call, Object object) {
                        ZyBean zy2Bean = (ZyBean) object;
                        if (zy2Bean != null) {
                            if ("500".equals(zy2Bean.getStatus())) {
                                showExitDialog();
                            } else {
                                if (zy2Bean.getCode() == 0) {
                                    List<ZyDetailsBean> zyDetailsBeans = zy2Bean.getRows();
                                    if (zyDetailsBeans != null) {
                                        mMajorAdapter.setNewData(zyDetailsBeans);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<ZyBean> call, Error error, String errorText) {

                    }
                });
    }

    /**
     * Enables JavaScript on the web view so scripts inside the introduction HTML can run once
     * postSchoolJs loads it.
     */
    private void initWeb() {
        WebSettings settings = mWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        mWeb.setOnOverScrollListener(new CustomWebView.OnOverScrollListener() {
            @Override
            public void onOverScrolled(CustomWebView webView, boolean isOverScroll) {

            }
        });
    }

    /**
     * Loads the school's introduction HTML into the web view. Unlike the other requests, it checks
     * only for code 0 and has no status "500" branch. Missing or empty text leaves the web view
     * blank.
     */
    private void postSchoolJs() {
        Map<String, String> map = new HashMap<>();
        map.put("id", schoolId + "");
        MyHttpUtil.getApiClass(SchoolDetailsInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<SchoolDetails2Bean>() {
                    @Override
                    public void onSuccess(Call<SchoolDetails2Bean> call, Object object) {
                        SchoolDetails2Bean bean = (SchoolDetails2Bean) object;
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                SchoolDetailsBean ykSchool = bean.getYkSchool();
                                if (ykSchool != null) {
                                    String xiao = ykSchool.getXiaokaojieshao();
                                    if (!TextUtils.isEmpty(xiao)) {
                                        // The HTML is rendered from the string itself rather than
                                        // fetched, with an empty base URL and UTF-8 encoding.
                                        mWeb.loadDataWithBaseURL("", xiao, "text/html", "UTF-8", null);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<SchoolDetails2Bean> call, Error error, String errorText) {

                    }
                });
    }

    /**
     * Passes the rows on even when they are null or empty. initBanner turns that case into a
     * single placeholder page.
     */
    private void postBanner() {
        Map<String, String> properties = new HashMap<>();
        properties.put("ischool", schoolId + "");
        properties.put("itype", "1");
        MyHttpUtil.getApiClass(NewBannerInterface.class)
                .postBanner(properties)
                .enqueue(new MyHttpCallBack<HomeBannerBean>() {
                    @Override
                    public void onSuccess(Call<HomeBannerBean> call, Object object) {
                        HomeBannerBean bannerBean = (HomeBannerBean) object;
                        if (bannerBean != null) {
                            if ("500".equals(bannerBean.getStatus())) {
                                showExitDialog();
                            } else {
                                List<HomeBannerBean.RowsBean> rowsBeans = bannerBean.getRows();
                                initBanner(rowsBeans);
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<HomeBannerBean> call, Error error, String errorText) {

                    }
                });
    }
    /**
     * Returns early if the Banner view is null. Non-empty rows become a list of image URLs,
     * skipping null rows, and are kept in lunbo for click lookups. Otherwise a single "1" entry
     * gives the carousel one placeholder page. The carousel then cycles every 3000 ms with a
     * centered circle indicator.
     */
    private void initBanner(List<HomeBannerBean.RowsBean> bannerBeans) {
        List<String> list = new ArrayList<>();
        if (mBanner == null) {
            return;
        } else {
            if (bannerBeans != null && bannerBeans.size() > 0) {
                lunbo = bannerBeans;
                for (int i = 0; i < bannerBeans.size(); i++) {
                    HomeBannerBean.RowsBean bean = bannerBeans.get(i);
                    if (bean != null) {
                        list.add(bean.getUrl());
                    }
                }
            } else {
                // placeholder page when there are no banners
                list.add("1");
            }
        }

        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(list);

        mBanner.setAdapter(bannerImageAdapter);
        mBanner.setIndicator(new CircleIndicator(this));
        mBanner.setIndicatorSelectedColor(Color.parseColor("#FF2142"));
        mBanner.setLoopTime(3000);
        mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        mBanner.start();
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Covers the placeholder case, where lunbo is null, and any position beyond the
                // stored rows.
                if (lunbo == null || position >= lunbo.size()) {
                    return;
                }
                HomeBannerBean.RowsBean bannerBean = lunbo.get(position);
                if (bannerBean != null) {
                    // The detail screen receives the row's photo, not the URL shown in the
                    // carousel. Rows without a photo do nothing when tapped.
                    String bannerBeanPhoto = bannerBean.getPhoto();
                    if (bannerBeanPhoto!=null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("image", bannerBeanPhoto);
                        ActivityUtils.startActivity(bundle, BannerDetailsActivity.class);
                    }
                }
            }
        });
    }

    /**
     * Fetches news categories for this school. A non-null list, even an empty one, reaches
     * initZiXunVp, which always adds its own leading tab.
     */
    private void postZiXunTab() {
        Map<String, String> map = new HashMap<>();
        map.put("itype", "1");
        map.put("ischool", schoolId + "");
        MyHttpUtil.getApiClass(NewsTab2Interface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<InformationBean>() {
                    @Override
                    public void onSuccess(Call<InformationBean> call, Object object) {
                        InformationBean informationBean = (InformationBean) object;
                        if (informationBean != null) {
                            if ("500".equals(informationBean.getStatus())) {
                                showExitDialog();
                            } else {
                                if (informationBean.getCode() == 0) {
                                    List<NewsTypeBean> rows = informationBean.getRows();
                                    if (rows != null) {
                                        initZiXunVp(rows);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<InformationBean> call, Error error, String errorText) {

                    }
                });
    }

    /**
     * Inserts a fixed leading tab labeled 艺传头条 with id 0 into the server list, so 2 server types
     * become 3 pages. The school id is set on the adapter before the adapter is attached. The
     * offscreen limit equal to the tab count keeps every page alive.
     */
    private void initZiXunVp(List<NewsTypeBean> typeBeans) {
        NewsTypeBean newsTypeBean=new NewsTypeBean();
        newsTypeBean.setId(0);
        newsTypeBean.setName("艺传头条");
        typeBeans.add(0,newsTypeBean);
        mZiXunAdapter = new InformationFragmentAdapter(getSupportFragmentManager(), 1, typeBeans);
        mZiXunAdapter.setSchoolId(schoolId);
        mZxPager.setAdapter(mZiXunAdapter);
        mZxTab.setViewPager(mZxPager);
        mZxPager.setOffscreenPageLimit(typeBeans.size());
    }
    /**
     * Sets up a two-column grid and the shared adapter that postMajor fills later. A tap opens
     * MajorDetailsActivity with the tapped index as "pos" plus the school name and id. The detail
     * screen therefore receives a list index rather than the major's own id.
     */
    private void initMajor() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mMajorRv.setLayoutManager(manager);
        mMajorAdapter = new MajorNewAdapter( R.layout.item_new_major);
        mMajorRv.setAdapter(mMajorAdapter);
        mMajorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ZyDetailsBean bean = (ZyDetailsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                bundle.putString("title", schoolName);
                bundle.putInt("id", schoolId);
                ActivityUtils.startActivity(bundle, MajorDetailsActivity.class);
            }
        });
    }

    /**
     * Runs on the main thread because it changes views. The event type selects a section: 0 for
     * free trial, 1 for ll_bx, 2 for ll_kc and 3 for ll_jc. When isHide is true the section is set
     * to GONE, otherwise VISIBLE. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ViewEvent event) {
        switch (event.type) {
            case 0:
                if (event.isHide) {
                    vFree.setVisibility(View.GONE);
                } else {
                    vFree.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (event.isHide) {
                    vBx.setVisibility(View.GONE);
                } else {
                    vBx.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (event.isHide) {
                    vKc.setVisibility(View.GONE);
                } else {
                    vKc.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (event.isHide) {
                    vJc.setVisibility(View.GONE);
                } else {
                    vJc.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering events to, and holding a reference to, this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
