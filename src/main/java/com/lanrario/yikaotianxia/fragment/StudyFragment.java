/*
 * Shows the learning tab: a header with the chosen province and major, and a ViewPager of course
 * pages with one tab per category returned by the server. On start it reads the cached province
 * and major name. With a cached major it loads the tabs at once; otherwise postList first asks the
 * server for the province's majors, caches the first one and then calls postTab. postTab fetches
 * the categories, prepends an all-courses tab and hands them to initVp, which builds the pager.
 * EventBus messages for province changes, subject picks and refresh requests rerun these requests,
 * so the fragment registers in initView and unregisters in onDestroy.
 */
package com.lanrario.yikaotianxia.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.HomeZyInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.StudyTabInterface;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.bean.LearnTabBean;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.event.LocationEvent;
import com.lanrario.yikaotianxia.event.SubjectEvent;
import com.lanrario.yikaotianxia.home.zy.ZyBean;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;
import com.lanrario.yikaotianxia.learn.MyLearnPagerAdapter;
import com.lanrario.yikaotianxia.tiku.SubjectSelectActivity;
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

public class StudyFragment extends BaseFragment {


    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.major_title_tv)
    TextView tvMajorTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    /**
     * Replaced with a new adapter on every successful postTab, so it is null until the first tab
     * list arrives.
     */
    MyLearnPagerAdapter mAdapter;

    @Override
    public int getViewId() {
        return R.layout.fragment_study;
    }


    @Override
    public void initView() {
        // Makes the status bar transparent (alpha 0) and offsets viewNeedOffSet so the header is
        // not drawn under it.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, viewNeedOffSet);
        // Registering before any request is sent lets events that arrive while requests are
        // pending be handled.
        EventBus.getDefault().register(this);

        // location is whatever SPUtils returns for the key; it goes to postList as is, and the
        // label keeps its layout text when it is empty.
        String location = SPUtils.getInstance().getString("location");
        if (!TextUtils.isEmpty(location)) {
            tvLocation.setText(location);
        }

        // A cached major name, written by postList, means a major is already chosen, so the
        // province lookup is skipped and only the tabs are fetched.
        String majorName = SPUtils.getInstance().getString("yk_majorName");
        if (!TextUtils.isEmpty(majorName)) {
            tvMajorTitle.setText(majorName
            );
            postTab();

        } else {
            postList(location);

        }

    }

    /**
     * Takes the first major returned for the province as the current one. A row named A in area B
     * is shown and cached as "A(B统考)". Empty rows show "暂无", clear the cached name and set the id
     * and type to 0. Null rows change nothing and load no tabs.
     */
    private void postList(String location) {
        Map<String, String> map = new HashMap<>();
        map.put("proArea",location);
        MyHttpUtil.getApiClass(HomeZyInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ZyBean>() {
                    // o is the response body cast to ZyBean; only code 0 counts as success, and
                    // any other code shows a short error toast and leaves the title and cache
                    // untouched.
                    @Override
                    public void onSuccess(Call<ZyBean> call, Object o) {
                        ZyBean bean = (ZyBean) o;
                        if (bean.getCode() == 0) {
                            List<ZyDetailsBean> rows = bean.getRows();
                            if (rows != null) {
                                if (rows.size()>0){
                                    String name = rows.get(0).getName();
                                int id = rows.get(0).getId();
                                int proType = rows.get(0).getProItype();
                                String proAreaText = rows.get(0).getProArea();
                                // The id and type are stored before the title; initVp later reads
                                // yk_majorType to decide which exam the pages show.
                                SPUtils.getInstance().put("yk_majorId",id);
                                SPUtils.getInstance().put("yk_majorType",proType);
                                 tvMajorTitle.setText(name+"("+proAreaText+"统考)");
                                // The cached name is read back from the TextView, so it always
                                // equals the displayed text.
                                SPUtils.getInstance().put("yk_majorName", tvMajorTitle.getText().toString());
                                }else {
                                 tvMajorTitle.setText("暂无");
                                 SPUtils.getInstance()
                                            .put("yk_majorName", "");
                                 SPUtils.getInstance().put("yk_majorId",0);
                                 SPUtils.getInstance().put("yk_majorType",0);
                                }
                                // Tabs are reloaded in both the found and empty cases so that the
                                // pager reflects the newly stored type.
                                postTab();

                            }

                        } else {
                            MyToastUtil.showShort("error");
                        }
                    }

                    // Network failures are ignored: the title keeps its previous text and no tabs
                    // are loaded.
                    @Override
                    public void onFail(Call<ZyBean> call, MyHttpCallBack.Error error, String errorMsg) {

                    }
                });
    }

    private void initVp(List<LearnTabBean.RowsBean> rowsNew) {
        // One page of my courses per course type, of the stored major's exam (统考 unless it is a
        // school's), unfiltered by school or area.
        mAdapter = new MyLearnPagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                rowsNew, SPUtils.getInstance().getInt("yk_majorType", 0) == 0, 0, null, null);
        // Setting the adapter before setupWithViewPager lets the TabLayout build one tab per page
        // from the adapter.
        mVp.setAdapter(mAdapter);
        mTab.setupWithViewPager(mVp);
        // The offscreen limit equals the page count, so every page stays created once built; with
        // three server categories plus the all-courses tab, the limit is 4.
        mVp.setOffscreenPageLimit(rowsNew.size());
    }

    private void postTab() {

        MyHttpUtil.getApiClass(StudyTabInterface.class)
                .postData()
                .enqueue(new MyHttpCallBack<LearnTabBean>() {
                    // A status of "500" calls showExitDialog instead of building tabs; any other
                    // status, including none, is treated as success.
                    @Override
                    public void onSuccess(Call<LearnTabBean> call, Object o) {
                        LearnTabBean bean = (LearnTabBean) o;

                        if (bean != null) {
                            String status = bean.getStatus();
                            if (!TextUtils.isEmpty(status) && "500".equals(status)) {
                                showExitDialog();

                            } else {
                                List<LearnTabBean.RowsBean> rows = bean.getRows();
                                // A null list leaves the existing pager as it is.
                                if (rows != null) {
                                    // A synthetic first row with id 0 and name 全部课程 is inserted
                                    // into the server's own list, so rows [A, B] become [全部课程, A,
                                    // B] and the pager gets three pages, opening on the first.
                                    LearnTabBean.RowsBean rowsBean = new LearnTabBean.RowsBean();
                                    rowsBean.setName("全部课程");
                                    rowsBean.setId(0);
                                    rows.add(0, rowsBean);

                                    initVp(rows);

                                }
                            }
                        }

                    }

                    // Failures are ignored, so the previous pages stay on screen.
                    @Override
                    public void onFail(Call<LearnTabBean> call, MyHttpCallBack.Error error, String errorMsg) {

                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FreshEvent event) {


        // mDialog comes from BaseFragment and is closed for every FreshEvent; only types 0 and 2
        // also reload the tabs.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (event.getType() == 2 || event.getType() == 0) {
            postTab();

        }
    }

    /**
     * EventBus matches by event class, so every String posted on the bus reaches this method and
     * is taken as a province name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(String province) {

        // The label changes at once, but the majors lookup starts 300 ms later on the main looper,
        // since this handler runs on the main thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                postList(province);
            }
        },300);
        tvLocation.setText( province);

    }

    /**
     * Same as the String handler, except that the lookup starts immediately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(LocationEvent event) {
        String location = event.getLocation();
        tvLocation.setText(location);
        postList(location);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SubjectEvent event) {
        String name = event.getName();
        // The event's type and id are read and discarded. Nothing is stored here, so initVp uses
        // the yk_majorType already cached; only the name is shown before the tabs reload.
        event.getProType();
        event.getId();
        tvMajorTitle.setText(name);
        postTab();

    }

    /**
     * Only these two views are bound to this method, so the switch covers every click it receives.
     */
    @OnClick({R.id.major_title_tv, R.id.ll_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_location:
                MyActivityUtil.jumpActivity(getActivity(), CitySelectActivity.class);
                break;
            case R.id.major_title_tv:
                ActivityUtils.startActivity(SubjectSelectActivity.class);
                break;
        }
    }

    /**
     * Matches the register call in initView; without it the bus would keep a reference to the
     * destroyed fragment and keep calling its handlers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
