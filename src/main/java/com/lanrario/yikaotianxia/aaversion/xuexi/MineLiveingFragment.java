/*
 * Lists the user's live courses and opens a matching player screen when a row is tapped. initView
 * sets up the list and its tap handler, then sends one request whose course list replaces the
 * adapter's data. mRv must already be bound when initView runs. The tap handler reads the course
 * at the tapped position, picks a screen from its status value, and passes course fields in a
 * Bundle.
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
import com.lanrario.yikaotianxia.study.NewStudyBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 我的直播
 */
public class MineLiveingFragment extends BaseFragment {
    @BindView(R.id.rv_rv)
    RecyclerView mRv;
    /**
     * Created in initRv and filled only by a successful response in postData.
     */
    LiveAdapter mAdapter;

    @Override
    public void initView() {
        initRv();
        postData();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LiveAdapter(R.layout.item_rv_right_zhibo);
        mRv.setAdapter(mAdapter);
        // Shown while the adapter holds no rows, which is also the state until the response
        // arrives.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<NewStudyBean.CoursesBean> data = adapter.getData();
                NewStudyBean.CoursesBean coursesBean = data.get(position);
                // Values 0 to 4 each have a branch; any other value makes the tap do nothing.
                int zhibostatus = coursesBean.getZhibostatus();
                if (zhibostatus == 0) {//未开始
                    MyToastUtil.showShort("直播未开始");
                } else if (zhibostatus == 1) {
                    Bundle bundle = new Bundle();
                    String title = coursesBean.getTitle();
                    // Statuses 1 and 2 start the same screen with the same keys, and differ only
                    // in the URL put under "zhiUrl".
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
                    // Status 3 sends no URL, only the name, room id and details.
                    Bundle bundle = new Bundle();
                    String title = coursesBean.getTitle();
                    String roomid = coursesBean.getRoomid();
                    String details = coursesBean.getDetails();
                    bundle.putString("roomName", title);
                    bundle.putString("roomId", roomid);
                    bundle.putString("details", details);
                    ActivityUtils.startActivity(bundle, NewLivePlayingActivity.class);
                } else if (zhibostatus == 4) {//互动直播
                    int zhibonumtype = coursesBean.getZhibonumtype();
                    String title = coursesBean.getTitle();
                    String roomid = coursesBean.getRoomid();
                    // Status 4 uses its own set of keys and needs an author; without one the tap
                    // does nothing. A zhibonumtype of 0 opens OneToOneLiveActivity, and any other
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
        Map<String, String> map = new HashMap<>();
        // The stored user id is read as an int and sent as its decimal string, so 42 becomes "42".
        map.put("id", SPUtils.getInstance().getInt("yk_userId") + "");
        map.put("zhibotype", "1");
        // Unlike MineStudyLiveFragment, this request also fixes zhibostatus to "1", and it shows
        // no loading indicator.
        map.put("zhibostatus", "1");
        MyHttpUtil.getApiClass(ZhiBoListInterface.class).postData(map).enqueue(new MyHttpCallBack<NewStudyBean>() {
            @Override
            public void onFail(Call<NewStudyBean> call, Error error, String msg) {
                // The failure message is shown as it is, with no fallback text.
                MyToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(Call<NewStudyBean> call, Object o) {
                NewStudyBean newStudyBean = (NewStudyBean) o;
                if (newStudyBean != null) {
                    // The status string is checked first. A match opens the base class's exit
                    // dialog and leaves the list as it is.
                    if ("500".equals(newStudyBean.getStatus())) {
                        showExitDialog();
                        return;
                    }
                    int code = newStudyBean.getCode();
                    // Only code 0 replaces the list; other codes and a null body leave the empty
                    // view showing.
                    if (code == 0) {
                        List<NewStudyBean.CoursesBean> courses = newStudyBean.getCourses();
                        mAdapter.setNewData(courses);
                    }
                }
            }
        });
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_mine_liveing;
    }
}
