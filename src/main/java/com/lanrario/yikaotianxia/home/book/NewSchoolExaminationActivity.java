/*
 * Shows one school's exam page: an HTML introduction in a WebView plus short lists of majors,
 * class types, courses, textbooks and news, each filled by its own asynchronous request. The
 * selected school is kept in SPUtils under yk_school and yk_schoolId, and every post method except
 * postSchool reads the id from there at the moment it runs, so the id must be stored before those
 * requests start. initView builds all five adapters first, then either loads data for the saved
 * school or calls postList to pick one. EventBus events (a plain String or a SchoolEvent) change
 * the selection and reload everything until onDestroy unregisters the activity.
 */
package com.lanrario.yikaotianxia.home.book;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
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
import com.lanrario.yikaotianxia.activity.MoreSchoolZiXunActivity;
import com.lanrario.yikaotianxia.activity.SelectSchoolTwoActivity;
import com.lanrario.yikaotianxia.api.GoodsInterface;
import com.lanrario.yikaotianxia.api.HomeZy3Interface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsListInterface;
import com.lanrario.yikaotianxia.api.SchoolDetailsInterface;
import com.lanrario.yikaotianxia.api.SchoolListInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.SchoolDetails2Bean;
import com.lanrario.yikaotianxia.bean.SchoolDetailsBean;
import com.lanrario.yikaotianxia.bean.SchoolListBean;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.event.SchoolEvent;
import com.lanrario.yikaotianxia.fl.TypeBooksAdapter;
import com.lanrario.yikaotianxia.fl.TypeClassAdapter;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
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

/**
 * 省份下某一学校详情
 */

public class NewSchoolExaminationActivity extends BaseActivity {
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.major_title_tv)
    TextView tvMajorTitle;
    @BindView(R.id.rv_major)
    RecyclerView mRvMajor;
    @BindView(R.id.rv_bx)
    RecyclerView mRvBx;
    @BindView(R.id.rv_class)
    RecyclerView mRvClass;
    @BindView(R.id.rv_book)
    RecyclerView mRvBook;
    @BindView(R.id.rv_zixun)
    RecyclerView  mRvZiXun;
    /**
     * These adapters are created by the init methods in initView and are only read by the request
     * callbacks through setNewData, so each init must run before its matching post method or the
     * callback would hit a null adapter.
     */
    HomeZyAdapter mMajorAdapter;
    TypeClassAdapter    mBxAdapter;
    TypeClassAdapter    mClassAdapter;
    TypeBooksAdapter mBooksAdapter;
    NewsListAdapter mNewsAdapter;
    @BindView(R.id.js_web)
    WebView mWeb;

    /**
     * Prepended to every HTML body loaded into mWeb, so the 16px font, the grey text and link
     * colours and the full-width, auto-height images apply both to the school introduction and to
     * the no-data placeholder.
     */
    String CSS_STYLE = "<style>* {font-size:16px;} p {color:#9396A5;}" +
            "div {color:#9396A5;}  " +
            " a {color:#9396A5;} img {width:100%; height:auto;}"+"\u007f" + "}</style>";



    @Override
    public void initView() {
        // Registered before any request so the two @Subscribe handlers get events for the whole
        // life of the activity; onDestroy must undo this.
        EventBus.getDefault().register(this);
        WebSettings webSettings = mWeb.getSettings();
        // JavaScript is switched on because the introduction HTML comes from the server text and
        // is rendered as-is.
        webSettings.setJavaScriptEnabled(true);
        mWeb.setBackgroundColor(getResources().getColor(R.color.cl_background));
        // Restores the last location saved by onMessageProvince; when none is stored the label
        // keeps its layout text.
        String location = SPUtils.getInstance().getString("location");
        if (!TextUtils.isEmpty(location)) {
            tvLocation.setText(location);
        }
        // All five lists get their layout managers, adapters and empty views here, before any post
        // method can deliver data to them.
        initMajor();
        initBx();
        initClass();
        initBook();
        initZiXun();
        // The saved school name chooses the path: a non-empty name means a school was chosen
        // earlier, so its stored id drives all six requests directly; an empty name sends control
        // to postList, which stores a school first and then loads the same six requests.
        String school = SPUtils.getInstance().getString("yk_school");
        int schoolId = SPUtils.getInstance().getInt("yk_schoolId");
        if (!TextUtils.isEmpty(school)) {
            tvMajorTitle.setText(school + "(校考)");
            postSchool(schoolId);
            postMajor();
            postBx();
            postClass();
            postBooks();
            postZiXun();
        } else {
            postList(location);
        }
        // The touch listener stops parent views from intercepting gestures that start on the
        // WebView, so the introduction can scroll inside the page's own scrolling container.
        mWeb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event unconsumed, so the WebView still runs its
                // normal touch handling after the parent has been told not to intercept.
                return false;
            }
        });
    }


    // 资讯
    private void postZiXun() {
        // Requests page 1 with 5 news items for the stored school id; tuijian and itype go as
        // fixed values. On code 0 the rows replace the adapter's data, and a failure leaves the
        // current list or the empty view in place.
        int schoolId = SPUtils.getInstance().getInt("yk_schoolId");
        HashMap<String, String> map = new HashMap<>();
        map.put("tuijian", "0");
        map.put("itype", "1");
        map.put("pageSize", "5");
        map.put("pageNum", "1");
        map.put("ischool", "" + schoolId);
        MyHttpUtil.getApiClass(NewsListInterface.class).postData(map).enqueue(new MyHttpCallBack<InformationListBean>() {
            @Override
            public void onSuccess(Call<InformationListBean> call, Object response) {
                InformationListBean bean = (InformationListBean) response;
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        List<InformationListBean.RowsBean> rows = bean.getRows();
                        mNewsAdapter.setNewData(rows);
                    }
                }
            }

            @Override
            public void onFail(Call<InformationListBean> call, Error error, String msg) {

            }
        });
    }

    /**
     * Vertical news list; the small empty view shows until postZiXun supplies rows.
     */
    private void initZiXun() {
        mRvZiXun.setLayoutManager(new LinearLayoutManager(this));
        mNewsAdapter = new NewsListAdapter(R.layout.item_consutation);
        mNewsAdapter.setEmptyView(getSmallEmpty());
        mRvZiXun.setAdapter(mNewsAdapter);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<InformationListBean.RowsBean> data = adapter.getData();
                // The position indexes the adapter's current data, which is the last list
                // postZiXun set, and only the row id is passed on to NewsDetailsActivity under the
                // key id.
                InformationListBean.RowsBean rowsBean = data.get(position);
                int id = rowsBean.getId();
                Bundle bundle=new Bundle();
                bundle.putInt("id",id);
                ActivityUtils.startActivity(bundle, NewsDetailsActivity.class);
            }
        });
    }

    /**
     * Textbook list; a click opens ClassDetailsActivity with type 3, the same number postBooks
     * sends as type, while class types use 1 and courses use 2.
     */
    private void initBook() {
        mRvBook.setLayoutManager(new LinearLayoutManager(this));
        mBooksAdapter = new TypeBooksAdapter(R.layout.item_class_jc_lay);
        mBooksAdapter.setEmptyView(getSmallEmpty());
        mRvBook.setAdapter(mBooksAdapter);
        mBooksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ClassDetailsBean> data = adapter.getData();
                ClassDetailsBean bean = data.get(position);
                int id = bean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("type",3);
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });
    }

    // 课程
    private void postClass() {
        // Goods request for courses: type 2, page 1 of 3 items, for the stored school id. Only a
        // code 0 response with non-null rows replaces the list, so a null rows field keeps what
        // was shown before.
        int schoolId = SPUtils.getInstance().getInt("yk_schoolId");
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("free", "0");
        map.put("gItype", "1");
        map.put("gIschool", schoolId+"");
        map.put("pageSize", "3");
        map.put("pageNum", "1");
        MyHttpUtil.getApiClass(GoodsInterface.class).postData(map).enqueue(new MyHttpCallBack<ClassBean>() {
            @Override
            public void onSuccess(Call<ClassBean> call, Object response) {
                ClassBean body = (ClassBean) response;
                if (body != null) {
                    if (body.getCode() == 0) {
                        List<ClassDetailsBean> rows = body.getRows();
                        if (rows != null) {
                            mClassAdapter.setNewData(rows);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ClassBean> call, Error error, String msg) {

            }
        });
    }

    // 教材
    private void postBooks() {
        // Same goods request as postClass except type 3, and the result fills the textbook list;
        // with 3 as pageSize the section shows at most three books.
        int schoolId = SPUtils.getInstance().getInt("yk_schoolId");
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("free", "0");
        map.put("gItype", "1");
        map.put("gIschool", schoolId+"");
        map.put("pageSize", "3");
        map.put("pageNum", "1");
        MyHttpUtil.getApiClass(GoodsInterface.class).postData(map).enqueue(new MyHttpCallBack<ClassBean>() {
            @Override
            public void onSuccess(Call<ClassBean> call, Object response) {
                ClassBean body = (ClassBean) response;
                if (body != null) {
                    if (body.getCode() == 0) {
                        List<ClassDetailsBean> rows = body.getRows();
                        if (rows != null) {
                            mBooksAdapter.setNewData(rows);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ClassBean> call, Error error, String msg) {

            }
        });
    }

    /**
     * Course list; clicks pass the item id with type 2, matching the type postClass asked for.
     */
    private void initClass() {
        mRvClass.setLayoutManager(new LinearLayoutManager(this));
        mClassAdapter = new TypeClassAdapter(R.layout.item_class_lay);
        mClassAdapter.setEmptyView(getSmallEmpty());
        mRvClass.setAdapter(mClassAdapter);
        mClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ClassDetailsBean> data = adapter.getData();
                ClassDetailsBean bean = data.get(position);
                int id = bean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("type", 2);
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });
    }

    // 专业接口
    private void postMajor() {
        // Requests 4 majors for the stored school, which fills two rows of the 2-column grid built
        // in initMajor.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", "4");
        map.put("pageNum", "1");
        map.put("proIschool", SPUtils.getInstance().getInt("yk_schoolId") + "");
        map.put("proItype", "1");
        MyHttpUtil.getApiClass(HomeZy3Interface.class).postData(map).enqueue(new MyHttpCallBack<ZyBean>() {
            @Override
            public void onSuccess(Call<ZyBean> call, Object response) {
                ZyBean body = (ZyBean) response;
                if (body != null) {
                    // The status field is checked before code: a "500" status calls showExitDialog
                    // from the base class and skips the list update entirely.
                    if ("500".equals(body.getStatus())) {
                        showExitDialog();
                    } else if (body.getCode() == 0) {
                        List<ZyDetailsBean> rows = body.getRows();
                        if (rows != null) {
                            mMajorAdapter.setNewData(rows);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ZyBean> call, Error error, String msg) {

            }
        });
    }


    private void initMajor() {
        // Two columns, so the four items from postMajor lay out as a 2 by 2 block.
        mRvMajor.setLayoutManager(new GridLayoutManager(this, 2));
        mMajorAdapter = new HomeZyAdapter(R.layout.item_zy_lay);
        mMajorAdapter.setEmptyView(getSmallEmpty());
        mRvMajor.setAdapter(mMajorAdapter);
        mMajorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the list position, not the item id, together with isPro=false. This
                // matches how more_major_tv opens MoreMajorActivity with isPro=false. The saved
                // school's id and name tell MajorDetailsActivity whose majors to load.
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                bundle.putBoolean("isPro", false);
                bundle.putInt("id", SPUtils.getInstance().getInt("yk_schoolId"));
                bundle.putString("title", SPUtils.getInstance().getString("yk_school"));
                ActivityUtils.startActivity(bundle, MajorDetailsActivity.class);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_school_examination;
    }


    /**
     * The three NewClassActivity entries differ only in title and the isBx/isBook pair: more_bx_tv
     * sends true/false, more_book_tv sends false/true and more_class_tv sends false/false; every
     * more screen here receives isPro=false and no school id.
     */
    @OnClick({R.id.back_iv, R.id.ll_location, R.id.ll_title, R.id.more_news_tv, R.id.more_class_tv,
            R.id.more_book_tv, R.id.more_major_tv, R.id.more_bx_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ll_location:
                // Opens the city picker with no extras; this activity itself only changes its
                // location through onMessageProvince.
                ActivityUtils.startActivity(CitySelectActivity.class);
                break;
            case R.id.ll_title:
                // Opens the school picker with no extras; this activity changes school only when a
                // SchoolEvent reaches onMessage.
                ActivityUtils.startActivity(SelectSchoolTwoActivity.class);
                break;
            case R.id.more_news_tv:
                ActivityUtils.startActivity(MoreSchoolZiXunActivity.class);
                break;
            case R.id.more_class_tv:
                Bundle bundle = new Bundle();
                bundle.putString("title", "校考课程");
                bundle.putBoolean("isBx", false);
                bundle.putBoolean("isBook", false);
                bundle.putBoolean("isPro", false);
                ActivityUtils.startActivity(bundle, NewClassActivity.class);
                break;
            case R.id.more_book_tv:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "校考教材");
                bundle2.putBoolean("isBx", false);
                bundle2.putBoolean("isBook", true);
                bundle2.putBoolean("isPro", false);
                ActivityUtils.startActivity(bundle2, NewClassActivity.class);
                break;
            case R.id.more_major_tv:
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("isPro",false);
                ActivityUtils.startActivity(bundle3, MoreMajorActivity.class);
                break;
            case R.id.more_bx_tv:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "校考班型");
                bundle1.putBoolean("isBx", true);
                bundle1.putBoolean("isBook", false);
                bundle1.putBoolean("isPro", false);
                ActivityUtils.startActivity(bundle1, NewClassActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it writes to a TextView. Saving the string lets the next
     * initView restore it, and postList then picks a school again and reloads every section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(String str) {
        tvLocation.setText(str);
        SPUtils.getInstance().put("location", str);
        postList(str);
    }

    // 请求第一个学校
    private void postList(String location) {
        // Picks the first school of the returned list as the current one; every branch that loads
        // data writes yk_school and yk_schoolId before calling the post methods, because those
        // read the id from SPUtils.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtil.getApiClass(SchoolListInterface.class).postData(map).enqueue(new MyHttpCallBack<SchoolListBean>() {

            @Override
            public void onSuccess(Call<SchoolListBean> call, Object response) {
                SchoolListBean body = (SchoolListBean) response;
                // A null body or a "500" status does nothing, so the page keeps whatever it showed
                // before.
                if (body == null || "500".equals(body.getStatus())) {
                } else {
                    if (body != null) {
                        if (body.getCode() == 0) {
                            List<SchoolDetailsBean> rows = body.getRows();
                            if (rows != null && rows.size() > 0) {
                                // Only the first row is used. For rows [A with id 7, B with id 9],
                                // school A's name and 7 are stored and all six requests are sent
                                // for id 7.
                                SchoolDetailsBean bean = rows.get(0);
                                if (bean != null) {
                                    String name = bean.getName();
                                    int id = bean.getId();
                                    // These writes must precede the post calls below; postSchool
                                    // gets the id as an argument, but the other five re-read it
                                    // from SPUtils.
                                    SPUtils.getInstance().put("yk_school", name);
                                    SPUtils.getInstance().put("yk_schoolId", id);
                                    // Unlike initView and onMessage, this sets the bare name
                                    // without the (校考) suffix.
                                    tvMajorTitle.setText(name);
                                    postSchool(id);
                                    postBooks();
                                    postClass();
                                    postMajor();
                                    postBx();
                                    postZiXun();
                                }
                            } else {
                                // An empty list clears the stored selection; the empty name makes
                                // the next initView call postList again instead of reusing an old
                                // school.
                                SPUtils.getInstance().put("yk_school", "");
                                SPUtils.getInstance().put("yk_schoolId", 0);
                                // These requests run after yk_schoolId is reset above, so they
                                // are sent with id 0.
                                postBx();
                                postBooks();
                                postClass();
                                postMajor();
                                postZiXun();
                                tvMajorTitle.setText("暂无");
                                // postSchool is not called in this branch, so the WebView gets the
                                // placeholder paragraph directly with the shared CSS in front.
                                mWeb.loadDataWithBaseURL("", CSS_STYLE + "<p>暂无数据</p>",
                                        "text/html", "UTF-8", null);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<SchoolListBean> call, Error error, String msg) {

            }
        });
    }

    // 学校简介
    private void postSchool(int id) {
        // Unlike the other post methods, this takes the id as a parameter rather than reading
        // SPUtils. It loads the school's xiaokaojieshao HTML behind CSS_STYLE, or the placeholder
        // paragraph when that text is null or empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id + "");
        MyHttpUtil.getApiClass(SchoolDetailsInterface.class).postData(map).enqueue(new MyHttpCallBack<SchoolDetails2Bean>() {
            @Override
            public void onSuccess(Call<SchoolDetails2Bean> call, Object response) {
                SchoolDetails2Bean body = (SchoolDetails2Bean) response;
                if (body != null) {
                    if (body.getCode() == 0) {
                        // A null ykSchool, a non-zero code or a failed call leaves the WebView
                        // showing its previous content.
                        SchoolDetailsBean bean = body.getYkSchool();
                        if (bean != null) {
                            String xiaokaojieshao = bean.getXiaokaojieshao();
                            if (!TextUtils.isEmpty(xiaokaojieshao)) {
                                mWeb.loadDataWithBaseURL("", CSS_STYLE + xiaokaojieshao,
                                        "text/html", "UTF-8", null);
                            } else {
                                mWeb.loadDataWithBaseURL("", CSS_STYLE + "<p>暂无数据</p>", "text/html", "UTF-8", null);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<SchoolDetails2Bean> call, Error error, String msg) {

            }
        });
    }


    /**
     * A school chosen elsewhere arrives here on the main thread. The name and id are stored before
     * the requests run; if the puts came after the post calls, five of the six requests would
     * still send the previous school's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SchoolEvent event) {
        String name = event.getName();
        int id = event.getId();
        tvMajorTitle.setText(name + "(校考)");
        SPUtils.getInstance().put("yk_school", name);
        SPUtils.getInstance().put("yk_schoolId", id);
        postSchool(id);
        postBooks();
        postClass();
        postMajor();
        postBx();
        postZiXun();
    }

    // 班型
    private void postBx() {
        // Goods request for class types: type 1, page 1 of 3 items for the stored school id, the
        // same shape as postClass and postBooks.
        int schoolId = SPUtils.getInstance().getInt("yk_schoolId");
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("free", "0");
        map.put("gItype", "1");
        map.put("gIschool", schoolId + "");
        map.put("pageSize", "3");
        map.put("pageNum", "1");
        MyHttpUtil.getApiClass(GoodsInterface.class).postData(map).enqueue(new MyHttpCallBack<ClassBean>() {
            @Override
            public void onSuccess(Call<ClassBean> call, Object response) {
                ClassBean body = (ClassBean) response;
                if (body != null) {
                    if (body.getCode() == 0) {
                        List<ClassDetailsBean> rows = body.getRows();
                        // On code 0 the returned rows are handed to the adapter without a separate
                        // null check.
                        mBxAdapter.setNewData(rows);
                    }
                }
            }

            @Override
            public void onFail(Call<ClassBean> call, Error error, String msg) {

            }
        });
    }

    /**
     * Class type list, sharing TypeClassAdapter and its item layout with the course list; clicks
     * pass the item id with type 1, matching postBx.
     */
    private void initBx() {
        mRvBx.setLayoutManager(new LinearLayoutManager(this));
        mBxAdapter = new TypeClassAdapter(R.layout.item_class_lay);
        mBxAdapter.setEmptyView(getSmallEmpty());
        mRvBx.setAdapter(mBxAdapter);
        mBxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ClassDetailsBean> data = adapter.getData();
                ClassDetailsBean bean = data.get(position);
                int id = bean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("type", 1);
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default bus so later String or SchoolEvent posts no
        // longer reach views that belong to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
