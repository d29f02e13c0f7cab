/*
 * Shows one filtered page of courses in a pull-to-refresh list; the int "posType" in the fragment
 * arguments picks the page. postData builds a request from the stored user and major ids plus that
 * filter, and its callback replaces the adapter's data. It runs on first load, on pull-to-refresh
 * and on each PlayEvent from the EventBus. Tapping a row opens a playing or reply screen, or shows
 * a toast, depending on the course's zhibostatus.
 */
package com.lanrario.yikaotianxia.live;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.newlive.NewReplyLiveActivity;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.ZhiBoListInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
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

public class LiveTypeFragment extends BaseLazyFragment {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.live_rv)
    RecyclerView mRv;

    LiveListAdapter mAdapter;

    /**
     * Read once in initView; the values 1 to 4 choose a zhibostatus filter in postData.
     */
    int positionTag;
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // getArguments must be non-null; a missing key reads as 0, which adds no status filter to
        // the request.
        positionTag = getArguments().getInt("posType");
        initRv();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LiveListAdapter(R.layout.item_live_layout);
        mAdapter.setEmptyView(getEmpty());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewStudyBean.CoursesBean data = (NewStudyBean.CoursesBean) adapter.getData().get(position);
                String details = data.getDetails();
                int zhibostatus = data.getZhibostatus();
                // Values other than 0 to 3 match no branch, and the tap does nothing.
                if (zhibostatus == 0){//未开始
                    MyToastUtil.showShort("直播未开始");
                }else if (zhibostatus == 1){//直播中
                    Bundle bundle = new Bundle();
                    String roomName = data.getTitle();
                    String zhiUrl = data.getZhibourl();
                    String roomid = data.getRoomid();
                    bundle.putString("roomName",roomName);
                    bundle.putString("zhiUrl",zhiUrl);
                    bundle.putString("roomId",roomid);
                    bundle.putString("details",details);
                    ActivityUtils.startActivity(bundle, LivePlayingActivity.class);
                }else if (zhibostatus == 2){//回放
                    Bundle bundle = new Bundle();
                    String roomName = data.getTitle();
                    // Replay rows reuse LivePlayingActivity and the same "zhiUrl" key, but fill it
                    // from getHuifangurl instead of getZhibourl.
                    String zhiUrl = data.getHuifangurl();
                    String roomid = data.getRoomid();
                    bundle.putString("roomName",roomName);
                    bundle.putString("zhiUrl",zhiUrl);
                    bundle.putString("roomId",roomid);
                    bundle.putString("details",details);
                    ActivityUtils.startActivity(bundle, LivePlayingActivity.class);
                }else if (zhibostatus == 3){
                    Bundle bundle = new Bundle();
                    String roomName = data.getTitle();
                    String roomid = data.getRoomid();
                    bundle.putString("roomName",roomName);
                    bundle.putString("roomId",roomid);
                    bundle.putString("details",details);
                    ActivityUtils.startActivity(bundle, NewReplyLiveActivity.class);
                }

            }
        });
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                postData(true);
            }
        });
    }

    @Override
    public void onLoadData() {
        postData(true);
    }

    private void postData(boolean isFresh) {

        Map<String, String> map = new HashMap<>();

        int majorId = SPUtils.getInstance().getInt("yk_majorId");
        map.put("id", SPUtils.getInstance().getInt("yk_userId") + "");

        map.put("proId",""+majorId);
        map.put("zhibotype","1");

        // Maps the page tag to a status filter that is a different number: tag 1 asks for "1", 2
        // for "0", 3 for "2" and 4 for "3". Any other tag sends no zhibostatus at all.
        if (positionTag == 1) {
            map.put("zhibostatus","1");
        } else if (positionTag == 2) {
            map.put("zhibostatus","0");
        } else if (positionTag == 3) {
            map.put("zhibostatus","2");
        }else if (positionTag == 4) {
            map.put("zhibostatus","3");
        }

    // The callback runs later and asynchronously, and by then unbind may have cleared mRefresh, so
    // both callbacks null-check it before finishing the refresh.
    MyHttpUtil.getApiClass(ZhiBoListInterface.class)
            .postData(map).enqueue(new MyHttpCallBack<NewStudyBean>() {
        @Override
        public void onSuccess(Call<NewStudyBean> call, Object object) {
            NewStudyBean bean = (NewStudyBean) object;
            if (bean != null) {
                // A status of "500" shows the exit dialog and returns before finishRefresh or any
                // change to the data.
                if ("500".equals(bean.getStatus())){
                    showExitDialog();
                    return;
                }
                if (mRefresh != null) {
                    mRefresh.finishRefresh();
                }
                List<NewStudyBean.CoursesBean> list = bean.getCourses();
                // Every caller passes true, so a successful response replaces the whole list;
                // false would leave it unchanged.
                if (isFresh) {
                    mAdapter.setNewData(list);
                }
            }
        }

        // Failures end the refresh and show the error message. The current list stays as it was.
        @Override
        public void onFail(Call<NewStudyBean> call, MyHttpCallBack.Error error, String errMsg) {
            if (mRefresh != null) {
                mRefresh.finishRefresh();
            }
            MyToastUtil.showShort(errMsg);
        }
    });
}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PlayEvent event) {
        postData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_live_type;
    }
}
