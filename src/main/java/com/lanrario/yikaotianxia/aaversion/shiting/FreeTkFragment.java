/*
 * Loads the free real-exam papers for either a province or a school and shows them in a list.
 * initView prepares the list and its tap handler. onLoadData chooses the request keys from the
 * "area" argument, sends one request, and on success replaces the rows. It then posts a ViewEvent
 * saying whether the list is empty.
 */
package com.lanrario.yikaotianxia.aaversion.shiting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.FreeTopicListInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.event.ViewEvent;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.tiku.FreeTopicAdapter;
import com.lanrario.yikaotianxia.tiku.FreeTopicBean;
import com.lanrario.yikaotianxia.tiku.TestGuideActivity;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * The free real-exam papers block of a province page (argument "area") or a school page ("school",
 * with an empty area). A paper opens for a logged-in user, as in TiKuListActivity.
 */
public class FreeTkFragment extends BaseLazyFragment {

    @BindView(R.id.free_tk_rv)
    RecyclerView mRv;
    FreeTopicAdapter mAdapter;

    @Override
    public int getViewId() {
        return R.layout.fragment_free_tk;
    }

    @Override
    public void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the list does not scroll on its own and an enclosing
        // scrolling view moves it instead.
        mRv.setNestedScrollingEnabled(false);
        mAdapter = new FreeTopicAdapter(R.layout.item_tiku_list_lay);
        mRv.setAdapter(mAdapter);
        // The small empty view shows while no paper is listed.
        mAdapter.setEmptyView(getSmallEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Login is checked at each tap through LoginManager. A logged-out user is sent to
                // the login screen and the paper is not opened.
                if (LoginManager.getInstance(getContext()).isLogin()) {
                    FreeTopicBean.RowsBean item = (FreeTopicBean.RowsBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    // The paper's id and title are passed, along with a fixed bar title.
                    bundle.putInt("realTitlesId", item.getId());
                    bundle.putString("realTitlesTitle", item.getTitle());
                    bundle.putString("bar", "真题练习");
                    ActivityUtils.startActivity(bundle, TestGuideActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
            }
        });
    }

    @Override
    public void onLoadData() {
        Bundle args = getArguments();
        // Missing arguments count as no area, so the school branch runs and sends school 0.
        String area = args == null ? null : args.getString("area");
        Map<String, String> map = new HashMap<>();
        // A non-empty area wins. For example, area "X" sends area=X and rtType=0. An empty or
        // missing area with school 7 sends rtSchool=7 and rtType=1, with no area key.
        if (!TextUtils.isEmpty(area)) {
            map.put("area", area);
            map.put("rtType", "0");
        } else {
            map.put("rtSchool", (args == null ? 0 : args.getInt("school")) + "");
            map.put("rtType", "1");
        }
        MyHttpUtil.getApiClass(FreeTopicListInterface.class).postData(map).enqueue(new MyHttpCallBack<FreeTopicBean>() {
            @Override
            public void onSuccess(Call<FreeTopicBean> call, Object o) {
                FreeTopicBean data = (FreeTopicBean) o;
                // A code other than 0, or a null rows list, leaves the current rows in place.
                if (data != null && data.getCode() == 0) {
                    List<FreeTopicBean.RowsBean> rows = data.getRows();
                    if (rows != null) {
                        mAdapter.setNewData(rows);
                    }
                }
                // This is posted after every successful answer, even one with a non-zero code. It
                // carries type 0 and true when the list has no rows, so a listener learns whether
                // the block has anything to show.
                EventBus.getDefault().post(new ViewEvent(0, mAdapter.getData().isEmpty()));
            }

            // A failure is silent: no event is posted and the list keeps its current rows.
            @Override
            public void onFail(Call<FreeTopicBean> call, Error error, String message) {
            }
        });
    }
}
