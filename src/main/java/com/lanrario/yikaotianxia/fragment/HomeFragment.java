/*
 * Builds the home screen: banner, flipping headline news, class types, majors, teachers, books and
 * a two-tab course pager, each filled by its own Retrofit request whose callback writes into an
 * adapter or view. The region saved under "location" in SPUtils and the school saved under
 * "yk_school" and "yk_schoolId" decide the request parameters. Teachers and books are paged:
 * endless scrolling advances pageNum or pageBookNum and appends, while refresh, FreshEvent and
 * region changes reset the counter and clear the list first. EventBus events trigger reloads
 * between initView, which registers, and onDestroy, which unregisters. initView builds each list's
 * adapter before that list's first request, because the callbacks write into those adapters.
 */
package com.lanrario.yikaotianxia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.HomeBannerInterface;
import com.lanrario.yikaotianxia.api.HomeBooksInterface;
import com.lanrario.yikaotianxia.api.HomeBxInterface;
import com.lanrario.yikaotianxia.api.HomeNewsInterface;
import com.lanrario.yikaotianxia.api.HomeTeacherInterface;
import com.lanrario.yikaotianxia.api.HomeZy2Interface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.event.LocationEvent;
import com.lanrario.yikaotianxia.event.SchoolEvent;
import com.lanrario.yikaotianxia.event.TypeEvent;
import com.lanrario.yikaotianxia.home.banner.HomeBannerBean;
import com.lanrario.yikaotianxia.home.book.BookBean;
import com.lanrario.yikaotianxia.home.book.BookDetailsBean;
import com.lanrario.yikaotianxia.home.book.HomeBookAdapter;
import com.lanrario.yikaotianxia.home.book.NewSchoolExaminationActivity;
import com.lanrario.yikaotianxia.home.bx.BxBean;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.home.bx.HomeBxAdapter;
import com.lanrario.yikaotianxia.home.bx.NewProvinceGeneralActivity;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.home.kc.FreeClassFragment;
import com.lanrario.yikaotianxia.home.kc.HotClassFragment;
import com.lanrario.yikaotianxia.home.kc.PageFragmentAdapter;
import com.lanrario.yikaotianxia.home.news.ToutiaosBean;
import com.lanrario.yikaotianxia.home.teacher.EndlessRecyclerOnScrollListener;
import com.lanrario.yikaotianxia.home.teacher.HomeTeacherAdapter;
import com.lanrario.yikaotianxia.home.teacher.NewTeacherListActivity;
import com.lanrario.yikaotianxia.home.teacher.TeacherBean;
import com.lanrario.yikaotianxia.home.teacher.TeacherDetailsActivity;
import com.lanrario.yikaotianxia.home.teacher.TeacherDetailsBean;
import com.lanrario.yikaotianxia.home.zx.NewsActivity;
import com.lanrario.yikaotianxia.home.zx.NewsDetailsActivity;
import com.lanrario.yikaotianxia.home.zy.HomeZyAdapter;
import com.lanrario.yikaotianxia.home.zy.MajorActivity;
import com.lanrario.yikaotianxia.home.zy.ZyBean;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;
import com.lanrario.yikaotianxia.live.LivePageActivity;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.util.AppLog;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ToastUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.tv_location)
    TextView tvLocation;

    /**
     * Layout resource handed to the base class for this fragment's view.
     */
    @Override
    public int getViewId() {
        return R.layout.fragment_home;
    }

    @BindView(R.id.home_banner)
    Banner mBanner;

    private List<HomeBannerBean.RowsBean> lunbo;
    @BindView(R.id.viewflipper)
    ViewFlipper mViewFlip;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;

    //热门课程
    PageFragmentAdapter classAdapter;
    @BindView(R.id.home_tab)
    TabLayout mTab;
    @BindView(R.id.home_video_vp)
    ViewPager mHomeVp;
    @BindView(R.id.home_teacher_rv)
    RecyclerView rvTeacher;
    HomeTeacherAdapter mTeacherAdapter;
    /**
     * Total reported by the last successful teacher response; onLoadMore compares it with the
     * loaded count to decide whether to ask for another page.
     */
    int allTeacherTotal;
    /**
     * Teachers requested per page, sent with pageNum on every teacher request.
     */
    int pageSize = 5;

    //专业
    HomeZyAdapter mZyAdapter;
    @BindView(R.id.home_zy_rv)
    RecyclerView rvZY;


    //重点图书
    @BindView(R.id.home_book_rv)
    RecyclerView rvBooks;
    /**
     * Total reported by the last successful book response, compared with the adapter size in the
     * books onLoadMore.
     */
    int allBookTotal;
    HomeBookAdapter mBookAdapter;

    /**
     * Books requested per page, sent as "pageSize".
     */
    int pageBookSize = 5;
    /**
     * One-based page for the next book request; onLoadMore increments it, and pull-to-refresh,
     * FreshEvent and both province handlers set it back to 1.
     */
    int pageBookNum = 1;

    @OnClick({R.id.home_banxing, R.id.home_zixun, R.id.home_zhuanye, R.id.home_kecheng,
            R.id.home_jiaocai, R.id.home_more_bx_ll, R.id.home_more_zy_ll
            , R.id.home_more_ms_ll, R.id.home_more_jc_ll, R.id.ll_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_banxing:
                //班型
                MyActivityUtil.jumpActivity(getActivity(), NewProvinceGeneralActivity.class);
                break;
            case R.id.home_zixun:
                //资讯
                MyActivityUtil.jumpActivity(getActivity(), NewsActivity.class);
                break;
            case R.id.home_zhuanye:
                //专业
                Bundle bundle2 = new Bundle();
                // The same isPro/isSchool pair is built for home_more_zy_ll, so both entries open
                // MajorActivity in the same mode.
                bundle2.putBoolean("isPro", true);
                bundle2.putBoolean("isSchool", false);
                ActivityUtils.startActivity(bundle2, MajorActivity.class);
                break;
            case R.id.home_kecheng:
                //课程
                MyActivityUtil.jumpActivity(getActivity(), NewSchoolExaminationActivity.class);
                break;
            case R.id.home_jiaocai:
                //教材
                if (manager.isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), LivePageActivity.class);
                } else {
                    MyToastUtil.showShort("请先登录");
                }
                break;
            case R.id.ll_location:
                //定位
                if (manager.isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), CitySelectActivity.class);
                } else {
                    MyToastUtil.showShort("请先登录");
                }

                break;
            case R.id.home_more_bx_ll:
                //更多班型
                EventBus.getDefault().post(new TypeEvent(1));
                break;
            case R.id.home_more_zy_ll:
                //更多专业
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPro", true);
                bundle.putBoolean("isSchool", false);
                ActivityUtils.startActivity(bundle, MajorActivity.class);
                break;
            case R.id.home_more_ms_ll:
                //更多名师
                MyActivityUtil.jumpActivity(getActivity(), NewTeacherListActivity.class);
                break;
            case R.id.home_more_jc_ll:
                //更多教材
                EventBus.getDefault().post(new TypeEvent(3));
                break;

        }
    }

    @Override
    public void initView() {
        // Assigned first because the login checks in onClick read it.
        manager = LoginManager.getInstance(getContext());
        // EventBus rejects a second registration of the same subscriber, so initView must run once
        // per instance, paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        postHomeBanner();
        postHomeNews();
        // initBx only builds the list; class types are requested further down, and only when a
        // region is saved.
        initBx();

        // initZy must precede postZy, whose callback calls setNewData on mZyAdapter.
        initZy();
        String school = SPUtils.getInstance().getString("yk_school");
        String location = SPUtils.getInstance().getString("location");
        // With no saved school, majors are requested by region; otherwise by the saved school id.
        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(school)) {
            postZy(location, "", 0);
        } else {
            int id = SPUtils.getInstance().getInt("yk_schoolId");
            postZy("", school, id);
        }
        // Each init runs before its request so the adapter exists when the callback adds rows.
        initTeacher();
        postTeacher();
        initBooks();
        postBooks();
        initClass();
        // With an empty region, no class-type request runs at startup and the location label keeps
        // its layout text.
        if (!TextUtils.isEmpty(location)) {
            tvLocation.setText(location);
            postBx(location);
        }


        // Pull-to-refresh reloads banner, news, books and majors; teachers and class types keep
        // their rows. The spinner is stopped only in the banner callbacks.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                postHomeBanner();
                postHomeNews();
                // postBooks appends with the current pageBookNum, so the page is reset and the
                // list cleared first.
                pageBookNum = 1;
                // The cleared list is redrawn empty before the first page arrives, since postBooks
                // appends.
                mBookAdapter.getData().clear();
                mBookAdapter.notifyDataSetChanged();
                postBooks();
                // Same region-or-school choice as in initView, re-read here so a school chosen
                // since start is used.
                String school = SPUtils.getInstance().getString("yk_school");
                String location = SPUtils.getInstance().getString("location");
                if (TextUtils.isEmpty(school)) {
                    postZy(location, "", 0);
                } else {
                    int id = SPUtils.getInstance().getInt("yk_schoolId");
                    postZy("", school, id);
                }
            }
        });
    }

    private void postZy(String area, String school, int id) {
        // An empty area selects school mode: proIschool is the id and proItype "1"; otherwise
        // proArea is the region and proItype "0". The school name itself is never sent. Example:
        // postZy("", "", 0), reached when neither school nor region is saved, sends proIschool "0"
        // with proItype "1".
        Map<String, String> value = new HashMap<>();
        if (TextUtils.isEmpty(area)) {
            value.put("proIschool", id + "");
            value.put("proItype", "1");
        } else {
            value.put("proArea", area);
            value.put("proItype", "0");
        }

        // Always the first page of four; majors are not paged, and setNewData replaces the
        // previous rows.
        value.put("pageSize", "4");
        value.put("pageNum", "1");
        MyHttpUtil.getApiClass(HomeZy2Interface.class).postData(value)
                .enqueue(new MyHttpCallBack<ZyBean>() {
                    @Override
                    public void onSuccess(Call<ZyBean> call, Object response) {
                        // Rows are applied only when the body is non-null, code is 0 and rows are
                        // non-null; otherwise, as in onFail, the adapter keeps its old rows.
                        ZyBean bean = (ZyBean) response;
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                List<ZyDetailsBean> rows = bean.getRows();
                                if (rows != null) {
                                    mZyAdapter.setNewData(rows);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<ZyBean> call, MyHttpCallBack.Error error, String message) {

                    }
                });

    }

    private void initClass() {
        // Builds two custom tabs, a ViewPager holding HotClassFragment and FreeClassFragment, and
        // two listeners that keep tab and page in step.
        List<String> mTitle = new ArrayList<>();
        mTitle.add("热门课程");
        mTitle.add("免费课程");
        for (int i = 0; i < mTitle.size(); i++) {
            // Inflated without a parent because TabLayout attaches it as the tab's custom view.
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.tab_custom_lay, null);
            RadioButton rb = tabView.findViewById(R.id.tab_custom_tv);
            ImageView mLine = tabView.findViewById(R.id.tab_custom_iv);
            // The first tab's look is set by hand: the selection listener is added only after the
            // loop, so it never fires for the initial selection.
            if (i == 0) {
                rb.setChecked(true);
                mLine.setVisibility(View.VISIBLE);
            } else {
                rb.setChecked(false);
                mLine.setVisibility(View.INVISIBLE);
            }

            TabLayout.Tab tab = mTab.newTab();
            rb.setText(mTitle.get(i));
            tab.setCustomView(tabView);
            mTab.addTab(tab);
        }
        List<Fragment> fList = new ArrayList<>();
        fList.add(new HotClassFragment());
        fList.add(new FreeClassFragment());
        // The child fragment manager ties the page fragments' lifecycle to this fragment.
        classAdapter = new PageFragmentAdapter(getChildFragmentManager(),
                0, fList, mTitle);
        mHomeVp.setAdapter(classAdapter);
        //设置tablayout监听器
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                RadioButton rb = view.findViewById(R.id.tab_custom_tv);
                ImageView mLine = view.findViewById(R.id.tab_custom_iv);
                rb.setChecked(true);
                mLine.setVisibility(View.VISIBLE);
                mHomeVp.setCurrentItem(tab.getPosition());


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                RadioButton rb = view.findViewById(R.id.tab_custom_tv);
                ImageView mLine = view.findViewById(R.id.tab_custom_iv);
                rb.setChecked(false);
                mLine.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //设置viewpage监听器
        mHomeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mTab.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void postBooks() {
        // The region is read fresh for each request, so books follow the value stored in SPUtils,
        // not the label.
        String location = SPUtils.getInstance().getString("location");
        Map<String, String> map = new HashMap<>();
        // Type "3" marks textbooks. Example: after two load-mores pageBookNum is 3, so with
        // pageBookSize 5 this asks for the third block of five.
        map.put("type", "3");
        map.put("area", location);
        map.put("pageSize", pageBookSize + "");
        map.put("pageNum", pageBookNum + "");
        MyHttpUtil.getApiClass(HomeBooksInterface.class).postData(map)
                .enqueue(new MyHttpCallBack<BookBean>() {
                    @Override
                    public void onSuccess(Call<BookBean> call, Object response) {
                        BookBean bean = (BookBean) response;
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                // The total is refreshed on each successful page, so onLoadMore
                                // sees the latest count.
                                allBookTotal = bean.getTotal();
                                List<BookDetailsBean> rows = bean.getRows();
                                // addData appends, which is why every reload clears the adapter
                                // and resets pageBookNum before calling here.
                                if (rows != null) mBookAdapter.addData(rows);
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BookBean> call, MyHttpCallBack.Error error, String message) {

                    }
                });
    }

    private void initBooks() {
        // Horizontal list; scrolling to its end drives the paging below.
        LinearLayoutManager linearForLive = new LinearLayoutManager(getActivity());
        linearForLive.setOrientation(RecyclerView.HORIZONTAL);
        rvBooks.setLayoutManager(linearForLive);
        mBookAdapter = new HomeBookAdapter(R.layout.item_home_book_lay);
        rvBooks.setAdapter(mBookAdapter);
        mBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BookDetailsBean> data = adapter.getData();
                // The clicked book's id is read from adapter data at the tapped position and sent
                // with type 3 to ClassDetailsActivity, the same screen class types open with type
                // 1.
                int id = data.get(position).getId();
                Bundle bundleBookDetails = new Bundle();
                bundleBookDetails.putInt("id", id);
                bundleBookDetails.putInt("type", 3);//1 班型 2 课程  3 教材

                MyActivityUtil.jumpActivity(getActivity(), ClassDetailsActivity.class, bundleBookDetails);
            }
        });

        // Stops when the loaded count equals the reported total; otherwise advances the page
        // before requesting. Example: total 12 with 10 loaded requests page 3, which brings 2
        // rows, and the next call shows the "no more" toast.
        rvBooks.addOnScrollListener(new EndlessRecyclerOnScrollListener() {

            @Override
            public void onLoadMore() {
                if (mBookAdapter.getData().size() == allBookTotal) {
                    ToastUtil.showNormal(getActivity(), "没有更多了");
                } else {
                    pageBookNum++;
                    postBooks();
                }
            }
        });

    }

    /**
     * Teachers use pageNum and pageSize (5) and append to the list. Nothing here resets pageNum;
     * the FreshEvent handler sets it back to 1 and clears the list first.
     */
    private void postTeacher() {
        // Page and size are passed as two arguments here, unlike the map used by the other
        // requests.
        MyHttpUtil.getApiClass(HomeTeacherInterface.class).postData(pageNum, pageSize)
                .enqueue(new MyHttpCallBack<TeacherBean>() {
                    @Override
                    public void onSuccess(Call<TeacherBean> call, Object response) {
                        TeacherBean bean = (TeacherBean) response;
                        if (bean != null) {
                            if(bean.getCode() == 0){
                                // Stored for the teachers onLoadMore check against the adapter
                                // size.
                                allTeacherTotal = bean.getTotal();
                                List<TeacherDetailsBean> rows = bean.getRows();
                                // Appends, so FreshEvent clears the teacher list and resets
                                // pageNum before calling again.
                                if (rows != null) mTeacherAdapter.addData(rows);
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<TeacherBean> call, MyHttpCallBack.Error error, String message) {

                    }
                });
    }

    /**
     * One-based teacher page, advanced by onLoadMore and reset only in the FreshEvent handler.
     */
    int pageNum = 1;

    private void initTeacher() {
        // Horizontal teacher list with the same endless-scroll paging as books.
        LinearLayoutManager linearForLive = new LinearLayoutManager(getActivity());
        linearForLive.setOrientation(RecyclerView.HORIZONTAL);
        rvTeacher.setLayoutManager(linearForLive);
        mTeacherAdapter = new HomeTeacherAdapter(R.layout.item_home_teacher_lay);
        rvTeacher.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<TeacherDetailsBean> data = adapter.getData();
                int id = data.get(position).getId();
                Intent intent = new Intent(getActivity(), TeacherDetailsActivity.class);
                // The teacher id travels as the "authorid" extra on a plain Intent, not a Bundle
                // through MyActivityUtil as in the other lists.
                intent.putExtra("authorid", id);
                startActivity(intent);

            }
        });

        rvTeacher.addOnScrollListener(new EndlessRecyclerOnScrollListener() {

            @Override
            public void onLoadMore() {
                //判断是否有更多数据，并且给上拉加载赋值
                if(mTeacherAdapter.getData()
                        .size() == allTeacherTotal){
                    ToastUtil.showNormal(getActivity(),"没有更多了");
                }else {
                    pageNum++;
                    postTeacher();
                }

            }
        });
    }

    private void initZy() {
        // Two-column grid showing the four majors postZy loads.
        rvZY.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mZyAdapter = new HomeZyAdapter(R.layout.item_zy_lay);
        rvZY.setAdapter(mZyAdapter);
        mZyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @BindView(R.id.home_bx_rv)
    RecyclerView rvBX;
    /**
     * Adapter for class types, replaced wholesale by postBx.
     */
    HomeBxAdapter mBxAdapter;

    private void postBx(String area) {
        //班型
        Map<String, String> value = new HashMap<>();
        value.put("type", "1");
        value.put("area", area);

        MyHttpUtil.getApiClass(HomeBxInterface.class).postData(value)
                .enqueue(new MyHttpCallBack<BxBean>() {
                    @Override
                    public void onSuccess(Call<BxBean> call, Object response) {
                        BxBean bean = (BxBean) response;
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                List<ClassDetailsBean> rows = bean.getRows();
                                if (rows != null) {
                                    mBxAdapter.setNewData(rows);
                                }

                            }

                        }
                    }

                    @Override
                    public void onFail(Call<BxBean> call, MyHttpCallBack.Error error, String message) {

                    }
                });
    }

    private void initBx() {
        // Horizontal class-type list whose taps open ClassDetailsActivity.
        LinearLayoutManager linearForLive = new LinearLayoutManager(getActivity());
        linearForLive.setOrientation(RecyclerView.HORIZONTAL);
        rvBX.setLayoutManager(linearForLive);
        mBxAdapter = new HomeBxAdapter(R.layout.item_bx_new_lay);
        rvBX.setAdapter(mBxAdapter);

        mBxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ClassDetailsBean> data = adapter.getData();
                int id = data.get(position).getId();
                Bundle bundleBxDetails = new Bundle();
                bundleBxDetails.putInt("id", id);
                // The type extra tells ClassDetailsActivity which kind of item the id belongs to.
                bundleBxDetails.putInt("type", 1);//1 班型 2 课程  3 教材
                MyActivityUtil.jumpActivity(getActivity(), ClassDetailsActivity.class, bundleBxDetails);

            }
        });
    }

    //初始化头条数据
    private void postHomeNews() {
        // Requests the first ten headlines (toutiao "1", itype "0") for the saved region, sent as
        // "iaddr".
        Map<String, String> value = new HashMap<>();
        value.put("pageSize", "10");
        value.put("pageNum", "1");
        value.put("toutiao", "1");
        value.put("itype", "0");
        value.put("iaddr", SPUtils.getInstance().getString("location"));
        AppLog.e(" 省份 " + SPUtils.getInstance().getString("location"));
        MyHttpUtil.getApiClass(HomeNewsInterface.class).postData(value)
                .enqueue(new MyHttpCallBack<ToutiaosBean>() {
                    @Override
                    public void onSuccess(Call<ToutiaosBean> call, Object response) {
                        ToutiaosBean bean = (ToutiaosBean) response;
                        if (bean != null) {
                            String status = bean.getStatus();
                            // A status of "500" goes to showExitDialog from the base class and
                            // takes precedence over the code check, so the headlines are not
                            // shown.
                            if (!TextUtils.isEmpty(status) && "500".equals(status)) {
                                showExitDialog();
                            } else {
                                if(bean.getCode() == 0) {
                                    List<ToutiaosBean.ToutiaoBean> toutiao = bean.getToutiao();
                                    if (toutiao != null) {
                                        Log.e("han", "新闻数据" + toutiao.size());
                                        // Rebuilds the flipper only when the headline list is
                                        // non-null.
                                        setNewsData(toutiao);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFail(Call<ToutiaosBean> call, MyHttpCallBack.Error error, String message) {
                    }
                });
    }

    private void setNewsData(List<ToutiaosBean.ToutiaoBean> toutiao) {
        // Each flipper page shows two headlines. Example: five headlines give pages for i = 0, 2
        // and 4, and the third page hides its second row.
        Log.e("-han", "新闻数据");
        // Old pages are cleared first so a reload does not add to them.
        mViewFlip.removeAllViews();
        //每一个轮播页面显示两条数据
        for (int i = 0; i < toutiao.size(); i += 2) {
            View viewToutiao = View.inflate(getActivity(), R.layout.item_viewflipper, null);
            LinearLayout item1 = viewToutiao.findViewById(R.id.ll_toutiao1);
            item1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mViewFlip) {
                        // The click handlers do not use i; they derive the index from the page
                        // shown: page k holds items 2k and 2k+1, so page 1 opens item 2 here and
                        // item 3 in the second row.
                        int displayedChild = mViewFlip.getDisplayedChild();
                        // The size check keeps a click on a page without that item from reading
                        // past the end of the list.
                        if (toutiao.size() > displayedChild * 2) {
                            //当前显示的第一条
                            ToutiaosBean.ToutiaoBean toutiaoBean = toutiao.get(displayedChild * 2);
                            if (null != toutiaoBean) {
                                // The headline's information type name goes to NewsDetailsActivity
                                // as the "type" string, with the headline id as "id".
                                String name = toutiaoBean.getYkInformationType().getName();
                                int id = toutiaoBean.getId();

                                //跳转到新闻列表详情
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", id);
                                bundle.putString("type", name);
                                AppLog.e("click----628");
                                MyActivityUtil.jumpActivity(getActivity(), NewsDetailsActivity.class, bundle);

                            }
                        }

                    }
                }
            });

            LinearLayout item2 = viewToutiao.findViewById(R.id.ll_toutiao2);
            item2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mViewFlip) {
                        int displayedChild = mViewFlip.getDisplayedChild();
                        if (toutiao.size() > displayedChild * 2 + 1) {
                            //当前显示的第二条
                            ToutiaosBean.ToutiaoBean toutiaoBean = toutiao.get(displayedChild * 2 + 1);
                            if (null != toutiaoBean) {
                                int id = toutiaoBean.getId();
                                String name = toutiaoBean.getYkInformationType().getName();

                                //跳转到新闻列表详情
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", id);
                                bundle.putString("type", name);
                                AppLog.e("click----650");
                                MyActivityUtil.jumpActivity(getActivity(), NewsDetailsActivity.class, bundle);

                            }
                        }

                    }
                }
            });


            TextView tou_title1 = viewToutiao.findViewById(R.id.tou_title1);
            TextView tou_text1 = viewToutiao.findViewById(R.id.tou_text1);
            ToutiaosBean.ToutiaoBean tout1 = toutiao.get(i);
            if (null != tout1) {
                //给显示内容赋值
                YkProfessionalBean ykProfessional = tout1.getYkProfessional();
                if (null != ykProfessional) {
                    // The empty-string prefix turns the value into a String for setText; a missing
                    // professional leaves the title as inflated.
                    tou_title1.setText("" + ykProfessional.getName());
                }
                tou_text1.setText("" + tout1.getTitle());
            }

            TextView tou_title2 = viewToutiao.findViewById(R.id.tou_title2);
            TextView tou_text2 = viewToutiao.findViewById(R.id.tou_text2);
            int i1 = i + 1;
            // The second row is shown only when index i+1 exists, which happens only on the last
            // page of an odd-sized list.
            if (i1 < toutiao.size()) {
                //显示第二条数据
                item2.setVisibility(View.VISIBLE);
                ToutiaosBean.ToutiaoBean tout2 = toutiao.get(i1);
                if (null != tout2) {
                    //给显示内容赋值
                    YkProfessionalBean ykProfessional = tout2.getYkProfessional();
                    if (null != ykProfessional) {
                        tou_title2.setText("" + ykProfessional.getName());
                    }
                    tou_text2.setText("" + tout2.getTitle());
                }

            } else {
                //不显示第二条数据
                item2.setVisibility(View.GONE);
            }
            mViewFlip.addView(viewToutiao);
            // Called on every pass; once the flipper is running, repeated calls keep it running.
            mViewFlip.startFlipping();
        }
    }

    private void postHomeBanner() {
        // The banner follows the saved region and its callbacks stop the pull-to-refresh spinner,
        // on success with a body and on failure.
        String location = SPUtils.getInstance().getString("location");
        MyHttpUtil.getApiClass(HomeBannerInterface.class).postBanner(location)
                .enqueue(new MyHttpCallBack<HomeBannerBean>() {
                    @Override
                    public void onSuccess(Call<HomeBannerBean> call, Object response) {
                        HomeBannerBean bean = (HomeBannerBean) response;
                        if (bean != null) {
                            if (mRefresh != null) mRefresh.finishRefresh();
                            String status = bean.getStatus();

                            if (!TextUtils.isEmpty(status) && "500".equals(status)) {

                                // As with news, status "500" goes to showExitDialog and the rows
                                // are skipped.
                                showExitDialog();
                            } else {
                                if(bean.getCode() == 0){
                                    List<HomeBannerBean.RowsBean> rows = bean.getRows();

                                    // Rows, possibly null, are passed on only when code is 0.
                                    initBanner(rows);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFail(Call<HomeBannerBean> call, MyHttpCallBack.Error error, String message) {
                        if (mRefresh != null) mRefresh.finishRefresh();
                    }
                });
    }

    private void initBanner(List<HomeBannerBean.RowsBean> rows) {
    }

    /**
     * Login state used by the guarded clicks; assigned in initView.
     */
    LoginManager manager;

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMessage(FreshEvent event) {
        if (event.getType() == 0) {
            // mDialog comes from the base class and is dismissed, when showing, before the reload.
            if (mDialog.isShowing()) mDialog.dismiss();
            postHomeBanner();
            postHomeNews();
            pageBookNum = 1;
            mBookAdapter.getData().clear();
            mBookAdapter.notifyDataSetChanged();
            // Class types use the label text, which initView and both province handlers set, not
            // the stored region.
            postBx(tvLocation.getText().toString());
            String school1 = SPUtils.getInstance().getString("yk_school");
            String location1 = SPUtils.getInstance().getString("location");
            if (TextUtils.isEmpty(school1)) {
                postZy(location1, "", 0);
            } else {
                int id = SPUtils.getInstance().getInt("yk_schoolId");
                postZy("", school1, id);
            }
            // Teachers and books restart from page 1 with cleared lists in this handler.
            pageNum = 1;
            mTeacherAdapter.getData().clear();
            mTeacherAdapter.notifyDataSetChanged();
            postTeacher();
            // Books were cleared and reset to page 1 at the top of this handler.
            postBooks();
        }
    }

    //更改省份
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMessageProvince(String proviceName) {
        SPUtils.getInstance().put("location", proviceName);
        pageBookNum = 1;
        tvLocation.setText(proviceName);
        //刷新
        mBookAdapter.getData().clear();
        mBookAdapter.notifyDataSetChanged();
        //设置默认院校为空
        SPUtils.getInstance().put("yk_school", "");
        SPUtils.getInstance().put("yk_schoolId", 0);
        // Teachers are not reloaded on a province change; they do not depend on the region.
        postBx(proviceName);
        postZy(proviceName, "", 0);
        postBooks();
        postHomeBanner();
        postHomeNews();

    }


    //刷新专业  根据学校刷新
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMessage(SchoolEvent event) {
        // A school event whose name equals the saved region switches majors back to region mode.
        // Example: region "A" with event name "A" calls postZy("A", "", 0); any other name calls
        // postZy("", name, id).
        String location = SPUtils.getInstance().getString("location");

        String name = event.getName();
        int id = event.getId();
        if (location.equals(name)) {
            postZy(location, "", 0);

        } else {
            postZy("", name, id);
        }
    }

    //更改省份
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMessageProvince(LocationEvent event) {
        // Unlike the String handler, this one leaves SPUtils untouched, so postBooks,
        // postHomeBanner and postHomeNews use the stored region while postBx and postZy use the
        // event's value.
        pageBookNum = 1;

        String location = event.getLocation();
        tvLocation.setText(location);
        //刷新
        mBookAdapter.getData().clear();
        mBookAdapter.notifyDataSetChanged();
        postBx(location);
        postZy(location, "", 0);
        postBooks();
        postHomeBanner();
        postHomeNews();

    }


    /**
     * Unregisters from EventBus, matching the register call in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
