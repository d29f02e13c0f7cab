/*
 * Shows one user's course list as a row of tabs over a ViewPager. initView reads the isTk, school,
 * area and ids extras, offsets the layout for a translucent status bar, then requests the tab
 * list. On success an all-courses tab with id 0 is put in front. The pager is then built with
 * MyLearnPagerAdapter, which receives the tabs together with those extras. The activity also
 * handles LearnRecordEvent by posting a video's study time to the server. EventBus registration
 * lasts from initView to onDestroy.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.StudyTabInterface;
import com.lanrario.yikaotianxia.api.VideoStudyTimeInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.bean.LearnTabBean;
import com.lanrario.yikaotianxia.event.LearnRecordEvent;
import com.lanrario.yikaotianxia.learn.MyLearnPagerAdapter;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineXueXiListActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.zx_tab)
    SlidingTabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager mPager;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    MyLearnPagerAdapter mAdapter;


    /**
     * These defaults apply when an extra is absent. getStringExtra returns null for a missing key,
     * so area and ids then become null rather than "". The course-list fragments in this package
     * set only "ids" and "isTk", so schoolId stays 0 when opened from them.
     */
    boolean isTk = false;
    int schoolId = 0;
    String area = "";
    String ids = "";
    @Override
    public void initView() {

        EventBus.getDefault().register(this);
        isTk = getIntent().getBooleanExtra("isTk",false);
        schoolId = getIntent().getIntExtra("school",0);
        area = getIntent().getStringExtra("area");
        ids = getIntent().getStringExtra("ids");

        // A status-bar alpha of 0 makes the status bar fully see-through. viewNeedOffSet is the
        // view shifted down below it.
        StatusBarUtil.setTranslucentForImageView(this,0,viewNeedOffSet);

        // The pager is only built inside the response callback, so mAdapter stays null until tabs
        // arrive.
        postTab();



    }

    private void postTab() {

        MyHttpUtil.getApiClass(StudyTabInterface.class).postData()
                .enqueue(new MyHttpCallBack<LearnTabBean>() {
                    @Override
                    public void onSuccess(Call<LearnTabBean> call, Object o) {
                        LearnTabBean returnsData = (LearnTabBean) o;
                        if (returnsData == null) {
                            return;
                        }
                        String status = returnsData.getStatus();
                        // Status "500" opens the exit dialog, and no pager is created.
                        if (!TextUtils.isEmpty(status) && "500".equals(status)) {
                            showExitDialog();
                            return;
                        }
                        List<LearnTabBean.RowsBean> tabList = returnsData.getRows();

                        // A null row list leaves the pager without an adapter.
                        if (tabList!=null) {
                            // leading "all courses" tab
                            LearnTabBean.RowsBean rowsBean = new LearnTabBean.RowsBean();
                            rowsBean.setName("全部课程");
                            rowsBean.setId(0);

                            // Inserting at index 0 shifts every server tab one place to the right:
                            // server tab k ends up at pager position k+1.
                            tabList.add(0,rowsBean);

                            initVp(tabList);
                        }



                    }

                    // A failure is ignored, and the pager stays empty.
                    @Override
                    public void onFail(Call<LearnTabBean> call, Error error, String errorMsg) {

                    }
                });
    }



    private void initVp(List<LearnTabBean.RowsBean> tabList) {

        // With this behaviour only the visible page reaches RESUMED. The other pages stop at
        // STARTED.
        mAdapter = new MyLearnPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                tabList,isTk,schoolId,area,ids);
        mPager.setAdapter(mAdapter);
        mTab.setViewPager(mPager);
        // The limit equals the page count, so every page stays loaded; for example, 4 server tabs
        // plus the added one give 5 pages and a limit of 5.
        mPager.setOffscreenPageLimit(tabList.size());

    }



    @OnClick({ R.id.back_iv})
    public void onClick() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_xue_xi_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LearnRecordEvent event) {
        // The user id comes from SPUtils, and the course id, video id and time string come from
        // the event. They are passed in the order userId, videoId, courseId, time.
        int id = SPUtils.getInstance().getInt("yk_userId");
        int courses = event.getCourseId();
        int videoId = event.getVideoId();
        String videoLength = event.getTime();

        MyHttpUtil.getApiClass(VideoStudyTimeInterface.class).postData(id,videoId,courses,videoLength)
                .enqueue(new Callback<BasicBean>() {
                    @Override
                    public void onResponse(Call<BasicBean> call, Response<BasicBean> response) {
                        BasicBean returnsData = response.body();
                        if (returnsData == null){
                            return;
                        }
                        String status = returnsData.getStatus();
                        // Only status "500" is acted on, by opening the exit dialog. A network
                        // failure is ignored.
                        if (!TextUtils.isEmpty(status) && "500".equals(status)){
                            showExitDialog();
                            return;
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicBean> call, Throwable t) {

                    }
                });

    }


}
