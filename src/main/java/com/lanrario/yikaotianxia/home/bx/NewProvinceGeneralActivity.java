/*
 * Shows a province screen built from one saved location string: an HTML introduction in a WebView,
 * plus lists of class types, courses, textbooks, majors and news. initView binds each RecyclerView
 * to its adapter first and then sends every request, so each async callback finds its adapter
 * ready. A callback replaces its list only when the response code is 0. The saved "location"
 * preference is the state they share: the requests read it, and a location event from the event
 * bus rewrites it and runs all six requests again. Item taps and "more" taps open detail or list
 * screens, with flags passed in a Bundle.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.activity.MoreMajorActivity;
import com.lanrario.yikaotianxia.activity.MoreProZiXunActivity;
import com.lanrario.yikaotianxia.api.GoodsInterface;
import com.lanrario.yikaotianxia.api.HomeZy3Interface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsListInterface;
import com.lanrario.yikaotianxia.api.ProvinceJsInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.ProvinceJsBean;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.fl.TypeBooksAdapter;
import com.lanrario.yikaotianxia.fl.TypeClassAdapter;
import com.lanrario.yikaotianxia.home.kc.ClassBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.home.kc.NewClassActivity;
import com.lanrario.yikaotianxia.home.zx.InformationListBean;
import com.lanrario.yikaotianxia.home.zx.NewsDetailsActivity;
import com.lanrario.yikaotianxia.home.zx.NewsListAdapter;
import com.lanrario.yikaotianxia.home.zy.HomeZyAdapter;
import com.lanrario.yikaotianxia.home.zy.MajorDetailsActivity;
import com.lanrario.yikaotianxia.home.zy.ZyBean;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class NewProvinceGeneralActivity extends BaseActivity {

    /**
     * Shows the introduction HTML from postJs; JavaScript is turned on in initView.
     */
    @BindView(R.id.js_web)
    WebView mWeb;
    @BindView(R.id.rv_major)
    RecyclerView mRvMajor;
    /**
     * The adapter fields stay null until their init method runs in initView, and the request
     * callbacks write to them without a null check.
     */
    HomeZyAdapter mMajorAdapter;
    @BindView(R.id.rv_class)
    RecyclerView mRvClass;
    TypeClassAdapter mClassAdapter;
    @BindView(R.id.rv_book)
    RecyclerView mRvBook;
    TypeBooksAdapter mBooksAdapter;
    @BindView(R.id.rv_zixun)
    RecyclerView mRvZiXun;
    NewsListAdapter mNewsAdapter;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_bx)
    RecyclerView mRvBx;
    /**
     * A second TypeClassAdapter, filled by the type 1 goods request and kept apart from
     * mClassAdapter, which gets type 2.
     */
    TypeClassAdapter mBxAdapter;

    /**
     * Put in front of every HTML string loaded into mWeb, so the real introduction and the no-data
     * placeholder both get the same 16px font, grey text and full-width images.
     */
    String CSS_STYLE = "<style>* {font-size:16px;} p {color:#9396A5;}" +
            "div {color:#9396A5;}  a {color:#9396A5;} img {width:100%; height:auto;}\u007f}</style>";

    @OnClick({R.id.back_iv, R.id.ll_location, R.id.more_major_tv,
            R.id.more_class_tv, R.id.more_book_tv, R.id.more_news_tv,
            R.id.more_bx_tv})
    public void onClick(View view) {
        // The three NewClassActivity cases open the same screen and differ only in title and the
        // isBx/isBook flags; isPro is true in every Bundle this switch builds.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ll_location:
                // Started with no Bundle. In this class a new location arrives only through
                // onMessageProvince, the one place here that writes it.
                ActivityUtils.startActivity(CitySelectActivity.class);
                break;
            case R.id.more_major_tv:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPro", true);
                ActivityUtils.startActivity(bundle, MoreMajorActivity.class);
                break;
            case R.id.more_news_tv:
                ActivityUtils.startActivity(MoreProZiXunActivity.class);
                break;
            case R.id.more_bx_tv:
                Bundle bundleBx = new Bundle();
                // isBx true with isBook false picks the class-type list; courses send false/false
                // and textbooks send false/true.
                bundleBx.putString("title", "统考班型");
                bundleBx.putBoolean("isBx", true);
                bundleBx.putBoolean("isBook", false);
                bundleBx.putBoolean("isPro", true);
                ActivityUtils.startActivity(bundleBx, NewClassActivity.class);
                break;
            case R.id.more_class_tv:
                Bundle bundleClass = new Bundle();
                bundleClass.putString("title", "统考课程");
                bundleClass.putBoolean("isBook", false);
                bundleClass.putBoolean("isBx", false);
                bundleClass.putBoolean("isPro", true);
                ActivityUtils.startActivity(bundleClass, NewClassActivity.class);
                break;
            case R.id.more_book_tv:
                Bundle bundleBook = new Bundle();
                bundleBook.putString("title", "统考教材");
                bundleBook.putBoolean("isBook", true);
                bundleBook.putBoolean("isBx", false);
                bundleBook.putBoolean("isPro", true);
                ActivityUtils.startActivity(bundleBook, NewClassActivity.class);
                break;
        }
    }

    /**
     * Runs on the main thread, so the label update and the Handler created below, which is tied to
     * this thread's looper, both stay on the UI thread. Any String posted to the default EventBus
     * arrives here as a city name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(String cityName) {
        // The preference is written before the delayed requests because most of the post methods
        // read the location back from it; postZiXun reads tvLocation instead, which is set on the
        // next line.
        SPUtils.getInstance().put("location", cityName);
        tvLocation.setText(cityName);
        Handler handler = new Handler();
        // After 100 ms all six sections are requested again with the new location. Each successful
        // response overwrites its list or page, and a failed one leaves the old content in place.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                postJs();
                postBx();
                postMajor();
                postClass();
                postBooks();
                postZiXun();
            }
        }, 100);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_province_general;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; without the register, onMessageProvince would never
        // be called.
        EventBus.getDefault().register(this);
        mWeb.getSettings().setJavaScriptEnabled(true);
        mWeb.setBackgroundColor(getResources().getColor(R.color.cl_background));

        // When no location is saved, the label keeps its layout text. postZiXun then sends that
        // label text, while the other requests send the stored preference value.
        String location = SPUtils.getInstance().getString("location");
        if (!TextUtils.isEmpty(location)) {
            tvLocation.setText(location);
        }

        // The adapters must exist before any request is sent, because each callback writes
        // straight into its adapter.
        initMajor();
        initBx();
        initClass();
        initBook();
        initZiXun();

        postMajor();
        postBx();
        postClass();
        postBooks();
        postZiXun();

        postJs();
        mWeb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((WebView) v).requestDisallowInterceptTouchEvent(true);//通知父视图不要拦截
                // Returning false lets the WebView still handle the touch itself (scrolling,
                // links) after the parent has been told not to intercept it.
                return false;
            }
        });
    }

    /**
     * Asks for page 1 with up to three goods of type 1 for the saved area. postClass and postBooks
     * send the same map with type 2 and type 3.
     */
    private void postBx() {
        String location = SPUtils.getInstance().getString("location");
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("free", "0");
        map.put("gItype", "0");
        map.put("pageSize", "3");
        map.put("pageNum", "1");
        map.put("area", location);
        MyHttpUtil.getApiClass(GoodsInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ClassBean>() {
                    @Override
                    public void onSuccess(Call<ClassBean> call, Object o) {
                        ClassBean result = (ClassBean) o;
                        // A null body or a nonzero code leaves the list as it was. onFail is
                        // empty, so network errors show nothing.
                        if (result == null) {
                            return;
                        }
                        if (result.getCode() == 0) {
                            List<ClassDetailsBean> rows = result.getRows();
                            mBxAdapter.setNewData(rows);
                        }
                    }

                    @Override
                    public void onFail(Call<ClassBean> call, Error error, String msg) {

                    }
                });
    }

    private void initBx() {
        mRvBx.setLayoutManager(new LinearLayoutManager(this));
        mBxAdapter = new TypeClassAdapter(R.layout.item_class_lay);
        mBxAdapter.setEmptyView(getSmallEmpty());
        mRvBx.setAdapter(mBxAdapter);
        // The tap passes the item id with type 1, the same type this list was requested with; the
        // course and book lists pass 2 and 3 the same way.
        mBxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the row list set by the
                // last successful request.
                List<ClassDetailsBean> data = adapter.getData();
                ClassDetailsBean classDetailsBean = data.get(position);
                int id = classDetailsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("type", 1);
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });
    }

    private void postBooks() {
        String location = SPUtils.getInstance().getString("location");
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("free", "0");
        map.put("gItype", "0");
        map.put("pageSize", "3");
        map.put("pageNum", "1");
        map.put("area", location);
        MyHttpUtil.getApiClass(GoodsInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ClassBean>() {
                    @Override
                    public void onSuccess(Call<ClassBean> call, Object o) {
                        ClassBean result = (ClassBean) o;
                        if (result == null) {
                            return;
                        }
                        if (result.getCode() == 0) {
                            List<ClassDetailsBean> rows = result.getRows();
                            mBooksAdapter.setNewData(rows);
                        }
                    }

                    @Override
                    public void onFail(Call<ClassBean> call, Error error, String msg) {

                    }
                });
    }

    /**
     * Loads the province introduction into mWeb. A null body returns early; code 0 with no data
     * object or an empty introduction shows the no-data paragraph; otherwise it shows CSS_STYLE
     * followed by the server HTML. A nonzero code leaves the page unchanged, and a failure is only
     * logged.
     */
    private void postJs() {
        String location = SPUtils.getInstance().getString("location");
        MyHttpUtil.getApiClass(ProvinceJsInterface.class)
                .postData(location)
                .enqueue(new MyHttpCallBack<ProvinceJsBean>() {
                    @Override
                    public void onSuccess(Call<ProvinceJsBean> call, Object o) {
                        ProvinceJsBean result = (ProvinceJsBean) o;
                        if (result == null) {
                            return;
                        }
                        if (result.getCode() == 0) {
                            ProvinceJsBean.DataBean data = result.getData();
                            if (data == null) {
                                // Same placeholder as the empty-introduction branch below, so both
                                // no-data cases look alike.
                                mWeb.loadDataWithBaseURL("", CSS_STYLE + "<p>暂无数据</p>", "text/html", "UTF-8", null);
                            } else {
                                String tongkaojieshao = data.getTongkaojieshao();
                                if (TextUtils.isEmpty(tongkaojieshao)) {
                                    mWeb.loadDataWithBaseURL("", CSS_STYLE + "<p>暂无数据</p>", "text/html", "UTF-8", null);
                                } else {
                                    mWeb.loadDataWithBaseURL("", CSS_STYLE + tongkaojieshao, "text/html", "UTF-8", null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<ProvinceJsBean> call, Error error, String msg) {
                        Log.e("han", msg);
                    }
                });
    }

    /**
     * The news request uses its own keys (iaddr rather than area) and asks for five rows. The
     * location comes from the label text, not the preference; after onMessageProvince the two hold
     * the same name.
     */
    private void postZiXun() {
        String location = tvLocation.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("tuijian", "0");
        map.put("iaddr", location);
        map.put("itype", "0");
        map.put("pageSize", "5");
        map.put("pageNum", "1");
        MyHttpUtil.getApiClass(NewsListInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<InformationListBean>() {
                    @Override
                    public void onSuccess(Call<InformationListBean> call, Object o) {
                        InformationListBean result = (InformationListBean) o;
                        if (result == null) {
                            return;
                        }
                        if (result.getCode() == 0) {
                            List<InformationListBean.RowsBean> rows = result.getRows();
                            mNewsAdapter.setNewData(rows);
                        }
                    }

                    @Override
                    public void onFail(Call<InformationListBean> call, Error error, String msg) {

                    }
                });
    }

    private void initZiXun() {
        mRvZiXun.setLayoutManager(new LinearLayoutManager(this));
        mNewsAdapter = new NewsListAdapter(R.layout.item_consutation);
        mNewsAdapter.setEmptyView(getSmallEmpty());
        mRvZiXun.setAdapter(mNewsAdapter);
        // News items pass only their id, with no type.
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<InformationListBean.RowsBean> data = adapter.getData();
                InformationListBean.RowsBean rowsBean = data.get(position);
                int id = rowsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                ActivityUtils.startActivity(bundle, NewsDetailsActivity.class);
            }
        });
    }

    private void initBook() {
        mRvBook.setLayoutManager(new LinearLayoutManager(this));
        // Books share ClassDetailsBean rows with the class lists but use their own adapter and
        // item layout.
        mBooksAdapter = new TypeBooksAdapter(R.layout.item_class_jc_lay);
        mBooksAdapter.setEmptyView(getSmallEmpty());
        mRvBook.setAdapter(mBooksAdapter);
        mBooksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ClassDetailsBean> data = adapter.getData();
                ClassDetailsBean classDetailsBean = data.get(position);
                int id = classDetailsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("type", 3);
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });
    }

    private void postClass() {
        String location = SPUtils.getInstance().getString("location");
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("free", "0");
        map.put("gItype", "0");
        map.put("pageSize", "3");
        map.put("pageNum", "1");
        map.put("area", location);
        MyHttpUtil.getApiClass(GoodsInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ClassBean>() {
                    @Override
                    public void onSuccess(Call<ClassBean> call, Object o) {
                        ClassBean result = (ClassBean) o;
                        if (result == null) {
                            return;
                        }
                        if (result.getCode() == 0) {
                            List<ClassDetailsBean> rows = result.getRows();
                            mClassAdapter.setNewData(rows);
                        }
                    }

                    @Override
                    public void onFail(Call<ClassBean> call, Error error, String msg) {

                    }
                });
    }

    private void initClass() {
        mRvClass.setLayoutManager(new LinearLayoutManager(this));
        mClassAdapter = new TypeClassAdapter(R.layout.item_class_lay);
        mClassAdapter.setEmptyView(getSmallEmpty());
        mRvClass.setAdapter(mClassAdapter);
        mClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ClassDetailsBean> data = adapter.getData();
                ClassDetailsBean classDetailsBean = data.get(position);
                int id = classDetailsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("type", 2);
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });
    }

    /**
     * Asks for four majors, which fill two rows of the two-column grid set up in initMajor; the
     * area goes under the key proArea.
     */
    private void postMajor() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "4");
        map.put("pageNum", "1");
        map.put("proArea", SPUtils.getInstance().getString("location"));
        map.put("proItype", "0");
        MyHttpUtil.getApiClass(HomeZy3Interface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ZyBean>() {
                    @Override
                    public void onSuccess(Call<ZyBean> call, Object o) {
                        ZyBean result = (ZyBean) o;
                        if (result == null) {
                            return;
                        }
                        // Status "500" is checked before the code: it shows the exit dialog and
                        // skips the list update.
                        if ("500".equals(result.getStatus())) {
                            showExitDialog();
                            return;
                        }
                        if (result.getCode() == 0) {
                            List<ZyDetailsBean> rows = result.getRows();
                            // A null row list keeps the majors already shown.
                            if (rows != null) {
                                mMajorAdapter.setNewData(rows);
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<ZyBean> call, Error error, String msg) {

                    }
                });
    }

    private void initMajor() {
        // Two columns, so the four requested majors show as a 2 x 2 block.
        mRvMajor.setLayoutManager(new GridLayoutManager(this, 2));
        mMajorAdapter = new HomeZyAdapter(R.layout.item_zy_lay);
        mMajorAdapter.setEmptyView(getSmallEmpty());
        mRvMajor.setAdapter(mMajorAdapter);
        mMajorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position, the isPro flag and the saved area are passed, not the item's id.
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                bundle.putBoolean("isPro", true);
                bundle.putString("area", SPUtils.getInstance().getString("location"));
                ActivityUtils.startActivity(bundle, MajorDetailsActivity.class);
            }
        });
    }

    /**
     * Unregisters after super.onDestroy, so the event bus stops holding and calling this activity;
     * otherwise a later location event would update a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
