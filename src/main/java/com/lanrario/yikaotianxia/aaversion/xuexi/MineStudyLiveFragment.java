/*
 * Lists all of the user's live courses in the study section and opens a player screen when a row
 * is tapped. initView registers the fragment on the default EventBus, sets up the list and sends
 * the first request, and onDestroy unregisters it. A FreshEvent of type 0 sends the request again,
 * and each successful response replaces the whole list. The tap handler picks a screen from the
 * course's status value and passes course fields in a Bundle.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.newlive.NewLivePlayingActivity;
import com.lanrario.yikaotianxia.aaversion.newlive.NewReplyLiveActivity;
import com.lanrario.yikaotianxia.aaversion.newlive.OneToMoreActivity;
import com.lanrario.yikaotianxia.aaversion.newlive.OneToOneLiveActivity;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.ZhiBoListInterface;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.bean.YkAuthorBean;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.study.NewStudyBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 我的学习 直播
 */
public class MineStudyLiveFragment extends BaseFragment {
    @BindView(R.id.rv_rv)
    RecyclerView mRv;
    MineStudyLiveAdapter mAdapter;

    @Override
    public void initView() {
        // With registration here and the unregister in onDestroy, refresh events are handled for
        // the whole time between, and an event after onDestroy is not delivered.
        EventBus.getDefault().register(this);
        initRv();
        postData();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MineStudyLiveAdapter(R.layout.item_study_mine_live);
        mRv.setAdapter(mAdapter);
        // The empty view shows while no rows are held, including before the first response.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<NewStudyBean.CoursesBean> data = adapter.getData();
                NewStudyBean.CoursesBean coursesBean = data.get(position);
                // Each value from 0 to 4 has a branch; any other value makes the tap do nothing.
                int zhibostatus = coursesBean.getZhibostatus();
                if (zhibostatus == 0) {//未开始
                    MyToastUtil.showShort("直播未开始");
                } else if (zhibostatus == 1) {
                    Bundle bundle = new Bundle();
                    String title = coursesBean.getTitle();
                    // Statuses 1 and 2 open the same screen with the same keys, and differ only in
                    // the URL under "zhiUrl".
                    String zhibourl = coursesBean.getZhibourl();
                    String roomid = coursesBean.getRoomid();
                    String details = coursesBean.getDetails();
                    bundle.putString("roomName", title);
                    bundle.putString("zhiUrl", zhibourl);
                    bundle.putString("roomId", roomid);
                    bundle.putString("details", details);
                    ActivityUtils.startActivity(bundle, NewReplyLiveActivity.class);
                } else if (zhibostatus == 2) {//回放
                    Bundle bundle = new Bundle();
                    String title = coursesBean.getTitle();
                    String huifangurl = coursesBean.getHuifangurl();
                    String roomid = coursesBean.getRoomid();
                    String details = coursesBean.getDetails();
                    bundle.putString("roomName", title);
                    bundle.putString("zhiUrl", huifangurl);
                    bundle.putString("roomId", roomid);
                    bundle.putString("details", details);
                    ActivityUtils.startActivity(bundle, NewReplyLiveActivity.class);
                } else if (zhibostatus == 3) {//直播
                    Bundle bundle = new Bundle();
                    String title = coursesBean.getTitle();
                    String roomid = coursesBean.getRoomid();
                    String details = coursesBean.getDetails();
                    bundle.putString("roomName", title);
                    bundle.putString("roomId", roomid);
                    bundle.putString("details", details);
                    // Status 3 starts the live screen with no URL in the Bundle.
                    ActivityUtils.startActivity(bundle, NewLivePlayingActivity.class);
                } else if (zhibostatus == 4) {//互动直播
                    int zhibonumtype = coursesBean.getZhibonumtype();
                    String title = coursesBean.getTitle();
                    String roomid = coursesBean.getRoomid();
                    // Status 4 needs an author and uses its own key names; with no author the tap
                    // is ignored. A zhibonumtype of 0 opens OneToOneLiveActivity, and any other
                    // value opens OneToMoreActivity.
                    YkAuthorBean authorBean = coursesBean.getYkAuthor();
                    if (authorBean != null) {
                        String authorPhone = authorBean.getAuthorPhone();
                        String authorName = authorBean.getAuthorName();
                        Bundle bundle = new Bundle();
                        bundle.putString("roomid",roomid);
                        bundle.putString("title",title);
                        bundle.putString("teachername",authorName);
                        bundle.putString("teacherid",authorPhone);
                        if (zhibonumtype == 0){
                            ActivityUtils.startActivity(bundle, OneToOneLiveActivity.class);
                        } else {
                            ActivityUtils.startActivity(bundle, OneToMoreActivity.class);
                        }
                    }
                }
            }
        });
    }

    private void postData() {
        // Each call shows the loading indicator and both callbacks hide it, so a refresh event
        // also shows it while the request runs.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("id", SPUtils.getInstance().getInt("yk_userId") + "");
        // Only id and zhibotype are sent, while MineLiveingFragment also sends zhibostatus "1".
        map.put("zhibotype", "1");
        MyHttpUtil.getApiClass(ZhiBoListInterface.class).postData(map).enqueue(new MyHttpCallBack<NewStudyBean>() {
            @Override
            public void onFail(Call<NewStudyBean> call, Error error, String msg) {
                MyToastUtil.showShort(msg);
                hideLoading();
            }

            @Override
            public void onSuccess(Call<NewStudyBean> call, Object o) {
                NewStudyBean newStudyBean = (NewStudyBean) o;
                // Hidden before the body is checked, so a null body or a status match still clears
                // the indicator.
                hideLoading();
                if (newStudyBean != null) {
                    if ("500".equals(newStudyBean.getStatus())) {
                        // A status match opens the exit dialog and leaves the current list on
                        // screen.
                        showExitDialog();
                        return;
                    }
                    int code = newStudyBean.getCode();
                    // Only code 0 replaces the list; other codes keep the rows from the last
                    // successful load.
                    if (code == 0) {
                        List<NewStudyBean.CoursesBean> courses = newStudyBean.getCourses();
                        mAdapter.setNewData(courses);
                    }
                }
            }
        });
    }

    /**
     * Delivered on the main thread, where postData can show the loading indicator and update the
     * adapter. Only type 0 refreshes; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FreshEvent event) {
        if (event.getType() == 0) {
            postData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_mine_study_live;
    }

}
