/*
 * Builds a per-province detail screen from the province name passed in the "title" extra. initView
 * starts separate requests for a banner, a major list, three tabbed sections, news tabs, an HTML
 * introduction and one featured item, and each callback fills its own section when it returns.
 * Every success callback first checks isDestroyed, so a late response is dropped once the screen
 * is gone, and most of them open the exit dialog when the status string is "500". Child pages post
 * ViewEvent messages through EventBus to hide or show sections, which works because the activity
 * registers in initView and unregisters in onDestroy.
 */
package com.lanrario.yikaotianxia.aaversion.province;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.lanrario.yikaotianxia.aaversion.province.adapter.NewBookFragmentAdapter;
import com.lanrario.yikaotianxia.aaversion.province.adapter.NewBxFragmentAdapter;
import com.lanrario.yikaotianxia.aaversion.province.adapter.NewKcFragmentAdapter;
import com.lanrario.yikaotianxia.aaversion.province.bean.ProvinceBean;
import com.lanrario.yikaotianxia.aaversion.shiting.FreeTkFragment;
import com.lanrario.yikaotianxia.aaversion.shouye.BannerImageAdapter;
import com.lanrario.yikaotianxia.aaversion.zixun.ProvinceZiXunActivity;
import com.lanrario.yikaotianxia.api.GoodsInterface;
import com.lanrario.yikaotianxia.api.HomeZy3Interface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewBannerInterface;
import com.lanrario.yikaotianxia.api.NewHomeTabInterface;
import com.lanrario.yikaotianxia.api.NewsTab2Interface;
import com.lanrario.yikaotianxia.api.ProvinceJsInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.ProvinceJsBean;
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
import com.lanrario.yikaotianxia.util.AppLog;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.view.CustomViewPager;
import com.lanrario.yikaotianxia.view.CustomWebView;
import com.youth.banner.Banner;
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

public class ProvinceNewDetailsActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    //轮播图设置
    @BindView(R.id.home_banner)
    Banner mBanner;
    /**
     * Rows behind the banner, kept so that a click position can be mapped back to its data. The
     * field is set only in initBanner when real rows arrive, so it stays null while the
     * placeholder page is shown, and the click handler depends on that.
     */
    private List<HomeBannerBean.RowsBean> lunbo;
    //省份专业
    @BindView(R.id.major_rv)
    RecyclerView mMajorRv;
    /**
     * Created in initMajor, which initView runs before postMajor, so the major response always
     * finds an adapter to fill.
     */
    MajorNewAdapter mMajorAdapter;
    //省份职教
    @BindView(R.id.ll_bx)
    View vBx;
    @BindView(R.id.tong_vp)
    CustomViewPager mTkPager;
    @BindView(R.id.tong_tab)
    TabLayout mTkTab;
    /**
     * Assigned only when the Bx tab request succeeds with code 0, so it stays null until then and
     * after a failed request.
     */
    NewBxFragmentAdapter mTkAdapter;
    //省份课程
    @BindView(R.id.ll_kc)
    View vKc;
    @BindView(R.id.kc_vp)
    CustomViewPager mKcPager;
    @BindView(R.id.kc_tab)
    TabLayout mKcTab;
    NewKcFragmentAdapter mKcAdapter;
    //真题
    @BindView(R.id.video_player)
    RoundedImageView standardPlayer;
    @BindView(R.id.ll_zhaosheng)
    LinearLayout vZhaoSheng;
    String videoUrl = "http://ips.ifeng.com/video19.ifeng.com/video09/2014/06/16/1989823-102-086-0009.mp4";
    //试听卡
    @BindView(R.id.ll_free_st)
    View vFree;
    //讲义卡片
    @BindView(R.id.ll_jc)
    View vJc;
    @BindView(R.id.jc_vp)
    CustomViewPager mJcPager;
    @BindView(R.id.jc_tab)
    TabLayout mJcTab;
    NewBookFragmentAdapter mJcAdapter;
    //省份介绍
    @BindView(R.id.major_web)
    CustomWebView mWeb;
    //资讯卡片
    @BindView(R.id.zx_vp)
    CustomViewPager mZxPager;
    @BindView(R.id.zx_tab)
    SlidingTabLayout mZxTab;
    InformationFragmentAdapter mZiXunAdapter;
    /**
     * Read from the "title" extra in initView before any request starts. Every request and every
     * launched screen uses it as the area filter, so it must be set before any post method runs.
     */
    String province;
    ProvinceBean.RowsBean bean;
    /**
     * Set from the first row of the postVideo response. The video_player click does nothing while
     * it is still null, for example before the response arrives or when no rows came back.
     */
    ClassDetailsBean classDetailsBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_province_new_details_actvity;
    }

    @Override
    public void initView() {
        // Registering here lets the ViewEvent handler receive messages from fragments created
        // later in this method and in the tab adapters.
        EventBus.getDefault().register(this);
        province = getIntent().getStringExtra("title");
        // Shows the province followed by a fixed suffix. If the extra is missing, Java string
        // concatenation shows the text "null" before the suffix.
        tvTitle.setText(province+"艺术统考");
        // Makes the status bar fully transparent (alpha 0) and passes viewNeedOffSet as the view
        // to offset, so the header content does not sit under it.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);

        //轮播图设置
        postBanner();
        //我的专业设置
        initMajor();
        // The success callback calls mMajorAdapter.setNewData, so initMajor must run before this
        // request.
        postMajor();
        //省份职教设置
        postProvinceBx();
        //省份课程设置
        postProvinceKc();
        //省份讲义设置
        postProvinceJc();
        //资讯卡片设置---
        postZiXunTab();
        //省份介绍设置
        initWeb();
        // initWeb runs first so that JavaScript is already enabled when postJs loads the HTML.
        postJs();
        //真题设置
        postVideo();
        //试听卡片层
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The free-trial fragment gets the province as "area" and a fixed "school" of 0. The
        // replace puts it into fl_st_container, and commit schedules the transaction instead of
        // running it right away.
        FreeTkFragment freeTkFragment = new FreeTkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("area",province);
        bundle.putInt("school",0);
        freeTkFragment.setArguments(bundle);
        ft.replace(R.id.fl_st_container, freeTkFragment);
        ft.commit();


    }
    //获取省份真题
    private void postVideo() {
        // Asks for the first page with a page size of one, plus fixed filter values and the area.
        // Only rows.get(0) is used, as the featured item behind the image.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "1");
        map.put("pageNum", "1");
        map.put("type", "2");
        map.put("free", "0");
        map.put("courseType", "6");
        map.put("gItype", "0");
        map.put("area", province);
        MyHttpUtil.getApiClass(GoodsInterface.class).postData(map).enqueue(new MyHttpCallBack<ClassBean>() {
            @Override
            public void onSuccess(Call<ClassBean> call, Object response) {
                if (isDestroyed()) return;
                ClassBean bean = (ClassBean) response;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        List<ClassDetailsBean> rows = bean.getRows();
                        // A null or empty row list hides the whole block. An empty photo also
                        // hides it, so the image is shown only when there is a URL for Glide to
                        // load into standardPlayer.
                        if (rows != null && rows.size() > 0) {
                            classDetailsBean =rows.get(0);
                            String photo = classDetailsBean.getPhoto();
                            if (TextUtils.isEmpty(photo)) {
                                vZhaoSheng.setVisibility(View.GONE);
                            } else {
                                vZhaoSheng.setVisibility(View.VISIBLE);
                                Glide.with(ProvinceNewDetailsActivity.this).load(photo).into(standardPlayer);
                            }
                        } else {
                            vZhaoSheng.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ClassBean> call, MyHttpCallBack.Error result, String context) {

            }
        });
    }
    //获取省份职教
    private void postProvinceBx() {
        // The Bx, Kc and Jc requests differ only in "type" (1, 2 and 3), and each success feeds
        // its own init*Tab method.
        Map<String, String> map = new HashMap<>();
        map.put("proArea", province);
        map.put("proItype", "0");
        map.put("free", "0");
        map.put("type", "1");
        MyHttpUtil.getApiClass(NewHomeTabInterface.class).postData(map).enqueue(new MyHttpCallBack<FlTabBean>() {
            @Override
            public void onSuccess(Call<FlTabBean> call, Object response) {
                if (isDestroyed()) return;
                FlTabBean bean = (FlTabBean) response;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        // Only code 0 with a non-null row list builds the tabs. Any other code, a
                        // null body or a failure leaves the section as laid out in XML.
                        if (bean.getCode() == 0) {
                            List<YkProfessionalBean> rows = bean.getRows();
                            if (rows != null) {
                                initBxTab(rows);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<FlTabBean> call, MyHttpCallBack.Error result, String context) {

            }
        });
    }
    //获取省份课程
    private void postProvinceKc() {
        Map<String, String> map = new HashMap<>();
        map.put("proArea", province);
        map.put("proItype", "0");
        map.put("free", "0");
        map.put("type", "2");
        MyHttpUtil.getApiClass(NewHomeTabInterface.class).postData(map).enqueue(new MyHttpCallBack<FlTabBean>() {
            @Override
            public void onSuccess(Call<FlTabBean> call, Object response) {
                if (isDestroyed()) return;
                FlTabBean bean = (FlTabBean) response;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        if (bean.getCode() == 0) {
                            List<YkProfessionalBean> rows = bean.getRows();
                            if (rows != null) {
                                initKcTab(rows);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<FlTabBean> call, MyHttpCallBack.Error result, String context) {

            }
        });
    }
    //获取省份讲义
    private void postProvinceJc() {
        Map<String, String> map = new HashMap<>();
        map.put("proArea", province);
        map.put("proItype", "0");
        map.put("free", "0");
        map.put("type", "3");
        MyHttpUtil.getApiClass(NewHomeTabInterface.class).postData(map).enqueue(new MyHttpCallBack<FlTabBean>() {
            @Override
            public void onSuccess(Call<FlTabBean> call, Object response) {
                if (isDestroyed()) return;
                FlTabBean bean = (FlTabBean) response;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        if (bean.getCode() == 0) {
                            List<YkProfessionalBean> rows = bean.getRows();
                            if (rows != null) {
                                initJcTab(rows);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<FlTabBean> call, MyHttpCallBack.Error result, String context) {

            }
        });
    }
    //初始化职教tab
    private void initBxTab(List<YkProfessionalBean> list) {
        // Puts a synthetic tab named "全部" with id 0 at index 0 of the response list, so the tab
        // count is the row count plus one. For example, 3 rows give 4 tabs.
        YkProfessionalBean bean = new YkProfessionalBean();
        bean.setName("全部");
        bean.setId(0);
        list.add(0, bean);
        mTkAdapter = new NewBxFragmentAdapter(getSupportFragmentManager(), 1, list, province);
        // The adapter goes onto the pager before setupWithViewPager, so TabLayout builds its tabs
        // from the adapter's pages.
        mTkPager.setAdapter(mTkAdapter);
        mTkTab.setupWithViewPager(mTkPager);
        // The offscreen limit equals the page count, so every page is kept alive once created.
        // With 4 tabs, the limit is 4.
        mTkPager.setOffscreenPageLimit(list.size());
    }
    //初始化课程tab
    private void initKcTab(List<YkProfessionalBean> list) {
        // Logs the row count before the extra tab is inserted.
        AppLog.e("课程 ---- 课程  " + list.size());
        YkProfessionalBean bean = new YkProfessionalBean();
        bean.setName("全部");
        bean.setId(0);
        list.add(0, bean);
        mKcAdapter = new NewKcFragmentAdapter(getSupportFragmentManager(), 1, list, province);
        mKcPager.setAdapter(mKcAdapter);
        mKcTab.setupWithViewPager(mKcPager);
        // Like the Bx tabs, all Kc pages are retained: the limit equals the row count plus the
        // inserted tab.
        mKcPager.setOffscreenPageLimit(list.size());
    }
    //初始化讲义tab
    private void initJcTab(List<YkProfessionalBean> list) {
        // Same prepend-and-bind steps as initBxTab and initKcTab, but the pages come from
        // NewBookFragmentAdapter.
        YkProfessionalBean bean = new YkProfessionalBean();
        bean.setName("全部");
        bean.setId(0);
        list.add(0, bean);
        mJcAdapter = new NewBookFragmentAdapter(getSupportFragmentManager(), 1, list, province);
        mJcPager.setAdapter(mJcAdapter);
        mJcTab.setupWithViewPager(mJcPager);
        mJcPager.setOffscreenPageLimit(list.size());
    }
    //获取省份专业
    private void postMajor() {
        // This is the only request that shows the loading indicator. Both the success and failure
        // paths hide it, except that success returns early without hiding when the activity is
        // already destroyed.
        showLoading();
        Map<String, String> map = new HashMap<>();
        // Requests the first page of four majors for this province. The grid has two columns, so
        // four items fill two rows.
        map.put("pageSize", "4");
        map.put("pageNum", "1");
        map.put("proArea", province);
        map.put("proItype", "0");
        MyHttpUtil.getApiClass(HomeZy3Interface.class).postData(map).enqueue(new MyHttpCallBack<ZyBean>() {
            @Override
            public void onSuccess(Call<ZyBean> call, Object response) {
                if (isDestroyed()) return;
                hideLoading();
                ZyBean bean = (ZyBean) response;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        if (bean.getCode() == 0) {
                            List<ZyDetailsBean> rows = bean.getRows();
                            if (rows != null) {
                                // setNewData replaces whatever the adapter held with the returned
                                // rows.
                                mMajorAdapter.setNewData(rows);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ZyBean> call, MyHttpCallBack.Error result, String context) {
                hideLoading();
            }
        });
    }
    //获取省份简介
    private void postJs() {
        // Unlike the other requests, this one passes the province string itself instead of a
        // parameter map.
        MyHttpUtil.getApiClass(ProvinceJsInterface.class).postData(province).enqueue(new MyHttpCallBack<ProvinceJsBean>() {
            @Override
            public void onSuccess(Call<ProvinceJsBean> call, Object response) {
                if (isDestroyed()) return;
                ProvinceJsBean bean = (ProvinceJsBean) response;
                if (bean != null) {
                    // There is no "500" status check here. The HTML loads only when code is 0,
                    // data is present and the tongkaojieshao text is non-empty; otherwise the web
                    // view stays blank.
                    if (bean.getCode() == 0) {
                        ProvinceJsBean.DataBean data = bean.getData();
                        if (data != null) {
                            String tongkaojieshao = data.getTongkaojieshao();
                            if (!TextUtils.isEmpty(tongkaojieshao)) {
                                // Loads the HTML string with an empty base URL, the text/html MIME
                                // type, UTF-8 encoding and no history URL.
                                mWeb.loadDataWithBaseURL("", tongkaojieshao, "text/html", "UTF-8", null);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ProvinceJsBean> call, MyHttpCallBack.Error result, String context) {

            }
        });
    }

    private void initWeb() {
        WebSettings ws = mWeb.getSettings();
        // JavaScript is turned on so that scripts embedded in the introduction HTML can run.
        ws.setJavaScriptEnabled(true);
        //设置滑动监听
        mWeb.setOnOverScrollListener(new CustomWebView.OnOverScrollListener() {
            @Override
            public void onOverScrolled(CustomWebView webView, boolean isP) {

            }
        });
    }

    //初始化轮播图
    private void postBanner() {
        Map<String, String> map = new HashMap<>();
        map.put("addr", province);
        map.put("itype", "0");
        MyHttpUtil.getApiClass(NewBannerInterface.class).postBanner(map).enqueue(new MyHttpCallBack<HomeBannerBean>() {
            @Override
            public void onSuccess(Call<HomeBannerBean> call, Object response) {
                if (isDestroyed()) return;
                HomeBannerBean bean = (HomeBannerBean) response;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        // This local variable shadows the field. The field is assigned only inside
                        // initBanner, and only when the list is non-empty.
                        List<HomeBannerBean.RowsBean> lunbo = bean.getRows();
                        initBanner(lunbo);
                    }
                }
            }

            @Override
            public void onFail(Call<HomeBannerBean> call, MyHttpCallBack.Error result, String context) {
            }
        });
    }
    //初始化轮播图设置
    private void initBanner(List<HomeBannerBean.RowsBean> lists) {
        // Image URLs collected from the rows, or a single placeholder entry when no rows are
        // usable.
        List<String> strings = new ArrayList<>();
        // Example: 3 rows with URLs give 3 banner pages, and a null row adds no URL. A null or
        // empty list, or a missing banner view, falls through to the placeholder branch.
        if (mBanner != null && lists != null && lists.size() > 0) {
            this.lunbo = lists;
            for (int i = 0; i < lists.size(); i++) {
                HomeBannerBean.RowsBean bean = lists.get(i);
                if (bean != null) {
                    strings.add(bean.getUrl());
                }
            }
        } else {
            // Adds one placeholder entry so the banner still has a page. The lunbo field is not
            // touched here.
            strings.add("1");
        }
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(strings);
        mBanner.setAdapter(bannerImageAdapter);
        mBanner.setIndicator(new CircleIndicator(this));
        // The selected dot is drawn in the fixed color, pages advance every 3000 ms, and indicator
        // gravity 1 is passed straight to the banner library.
        mBanner.setIndicatorSelectedColor(Color.parseColor("#FF2142"));
        mBanner.setLoopTime(3000);
        //设置indicator位置
        mBanner.setIndicatorGravity(1);
        // Starts auto-looping once the adapter and indicator are set. The click listener is
        // attached right after.
        mBanner.start();
        //轮播图点击事件
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object o, int position) {
                //占位图没有对应的数据
                if (lunbo == null) {
                    return;
                }
                // The click position indexes lunbo directly. BannerDetailsActivity opens with the
                // row's photo under "image" only when the row and its photo are non-null.
                HomeBannerBean.RowsBean bean = lunbo.get(position);
                if (bean != null) {
                    String photo = bean.getPhoto();
                    if (photo != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("image", photo);
                        ActivityUtils.startActivity(bundle, BannerDetailsActivity.class);
                    }
                }
            }
        });
    }

    /**
     * Loads the news category tabs for this province, using the "iaddr" key instead of the "area"
     * or "proArea" keys that the other requests use.
     */
    private void postZiXunTab() {
        Map<String, String> map = new HashMap<>();
        map.put("itype", "0");
        map.put("iaddr",province);
        MyHttpUtil.getApiClass(NewsTab2Interface.class).postData(map).enqueue(new MyHttpCallBack<InformationBean>() {
            @Override
            public void onSuccess(Call<InformationBean> call, Object response) {
                if (isDestroyed()) return;
                InformationBean bean = (InformationBean) response;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        if (bean.getCode() == 0) {
                            List<NewsTypeBean> rows = bean.getRows();
                            if (rows != null) {
                                initZiXunVp(rows);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<InformationBean> call, MyHttpCallBack.Error result, String context) {

            }
        });
    }
//初始化资讯卡片
    private void initZiXunVp(List<NewsTypeBean> list) {
        // Prepends a fixed first tab with id 0 to the returned categories, so 5 categories become
        // 6 pages.
        NewsTypeBean bean = new NewsTypeBean();
        bean.setId(0);
        bean.setName("艺传头条");
        list.add(0, bean);
        mZiXunAdapter = new InformationFragmentAdapter(getSupportFragmentManager(), 1, list);
        // The area is set on the adapter before it is attached to the pager, so every page it
        // creates can use the province.
        mZiXunAdapter.setArea(province);
        mZxPager.setAdapter(mZiXunAdapter);
        // SlidingTabLayout reads the titles from the pager's adapter, so setViewPager must come
        // after setAdapter.
        mZxTab.setViewPager(mZxPager);
        mZxPager.setOffscreenPageLimit(list.size());
    }

    private void initMajor() {
        // Two-column grid, matching the page size of four in postMajor.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mMajorRv.setLayoutManager(manager);
        mMajorAdapter = new MajorNewAdapter(R.layout.item_new_major);
        mMajorRv.setAdapter(mMajorAdapter);
        mMajorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped index as "pos" along with the province. The "more" button
                // opens the same screen without "pos".
                bundle.putInt("pos", position);
                bundle.putString("area", province);
                bundle.putString("title", province);
                ActivityUtils.startActivity(bundle, MajorDetailsActivity.class);
            }
        });
    }

    /**
     * Butter Knife routes clicks on these seven views to this method.
     */
    @OnClick({R.id.back_iv,R.id.more_major_tv, R.id.more_kc_tv, R.id.more_bx_tv, R.id.more_jc_tv, R.id.more_zixun_tv,R.id.video_player})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Back simply closes this screen.
                finish();
                break;
            case R.id.more_major_tv:
                Bundle bundle = new Bundle();
                bundle.putString("area", province);
                bundle.putString("title", province);
                ActivityUtils.startActivity(bundle, MajorDetailsActivity.class);
                break;
            case R.id.more_kc_tv:
            // The three "more" buttons for courses, Bx and Jc share one destination and send the
            // same province extras.
            case R.id.more_bx_tv:
            case R.id.more_jc_tv:
                Bundle bundle1 = new Bundle();
                bundle1.putString("area", province);
                bundle1.putString("title", province);
                ActivityUtils.startActivity(bundle1, FenLeiDetailsActivity.class);
                break;
            case R.id.more_zixun_tv:
                // Opens the province news list with the same area and title extras as the other
                // "more" buttons.
                Bundle bundle3 = new Bundle();
                bundle3.putString("area", province);
                bundle3.putString("title", province);
                ActivityUtils.startActivity(bundle3, ProvinceZiXunActivity.class);
                break;
            case R.id.video_player:
                // Tapping the featured image opens ClassDetailsActivity with the item's id and
                // type. Before the video response sets classDetailsBean, the tap is ignored.
                if(classDetailsBean!=null){
                    int type = classDetailsBean.getType();
                    int id = classDetailsBean.getId();
                    Bundle video = new Bundle();
                    video.putInt("id", id);
                    video.putInt("type", type);
                    ActivityUtils.startActivity(video, ClassDetailsActivity.class);
                }
                break;
        }
    }

    /**
     * Runs on the main thread, so view visibility can be changed directly. Types 0 to 3 map to
     * vFree, vBx, vKc and vJc; isHide true sets GONE, otherwise VISIBLE, and any other type is
     * ignored.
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
        // Pairs with the registration in initView, so no further ViewEvent messages reach this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }


}
