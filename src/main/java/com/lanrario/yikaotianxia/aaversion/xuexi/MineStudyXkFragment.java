/*
 * Lists the current user's courses for the category sent as gItype "1", through the Retrofit
 * ZhiBoListInterface. initView registers with EventBus, sets up the adapter, then sends the
 * request; initRv must come first because the callback fills mAdapter. A reply with status "500"
 * opens the exit dialog. A reply with code 0 replaces the rows with its courses. A FreshEvent of
 * type 0 reloads the list, and tapping a row opens MineXueXiListActivity with isTk false.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.ZhiBoListInterface;
import com.lanrario.yikaotianxia.base.BaseFragment;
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

public class MineStudyXkFragment extends BaseFragment {


    @BindView(R.id.rv_rv)
    RecyclerView mRv;

    MineStudyNormalAdapter mAdapter;
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        initRv();
        postData();
    }
    private void postData() {
        showLoading();
        Map<String,String> map = new HashMap<>();
        map.put("id",SPUtils.getInstance().getInt("yk_userId")+"");
        map.put("zhibotype","0");

        // Only gItype differs from the form that MineStudyTkFragment sends.
        map.put("gItype","1");
        MyHttpUtil.getApiClass(ZhiBoListInterface.class).postData(map)
                .enqueue(new MyHttpCallBack<NewStudyBean>() {
                    @Override
                    public void onSuccess(Call<NewStudyBean> call, Object o) {
                        // hideLoading runs before any early return, so a null body still clears
                        // the loading state.
                        NewStudyBean returnsData = (NewStudyBean) o;
                        hideLoading();
                        if (returnsData == null){
                            return;
                        }
                        // Status "500" opens the exit dialog and skips the list update.
                        if ("500".equals(returnsData.getStatus())){
                            showExitDialog();
                            return;
                        }
                        int code = returnsData.getCode();
                        // Only code 0 updates the rows. Any other code keeps the current list as
                        // it is.
                        if (code == 0){
                            List<NewStudyBean.CoursesBean> courses = returnsData.getCourses();
                            mAdapter.setNewData(courses);
                        }

                    }

                    @Override
                    public void onFail(Call<NewStudyBean> call, Error error, String errorMsg) {
                        // A failure shows the error message as a short toast, then hides the
                        // loading state.
                        MyToastUtil.showShort(errorMsg);
                        hideLoading();
                    }
                });

    }


    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MineStudyNormalAdapter(R.layout.item_study_mine_normal);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewStudyBean.CoursesBean coursesBean= (NewStudyBean.CoursesBean) adapter.getData().get(position);
                // Same "ids" rule as the test-bank list: type "1" passes the courses string, "2"
                // passes the id as text, and other types pass "".
                String type= coursesBean.getType();
                int id = coursesBean.getId();
                Bundle bundle = new Bundle();
                String courses = coursesBean.getCourses();
                if ("1".equals(type)){
                    bundle.putString("ids", courses);
                }else if("2".equals(type)){
                    bundle.putString("ids", id+"");
                }else{
                    bundle.putString("ids", "");
                }
                // false here, where MineStudyTkFragment passes true for the same extra.
                bundle.putBoolean("isTk",false);
                ActivityUtils.startActivity(bundle,MineXueXiListActivity.class);

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FreshEvent event){
        // Only type 0 triggers a reload; other FreshEvent types are ignored.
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
        return R.layout.fragment_mine_study_xk;
    }
}
