/*
 * Hosts the live-course screen: a left tab list, plus a container on the right that shows one
 * fragment at a time. initView builds the tab RecyclerView first, then requests the school
 * categories. The reply, or an empty list on failure, gets four fixed tabs put in front, with the
 * first of them selected. Selecting a tab clears every tab's flag, marks the clicked one, redraws
 * the list and replaces the container's fragment according to the tab's id.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.school.bean.SchoolMajorBean;
import com.lanrario.yikaotianxia.aaversion.xuexi.MineLiveingFragment;
import com.lanrario.yikaotianxia.aaversion.xuexi.MineStudyLiveFragment;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SchoolTypeInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class NewLiveActivity extends BaseActivity {

    @BindView(R.id.rv_left)
    RecyclerView mRvLeft;
    /**
     * Created in initLeftRv; both postLeftTab's callback and the click handler rely on it.
     */
    LiveLeftAdapter mLeftAdapter;
    LiveRightNormalAdapter mRightAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_live;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#FF2142"), 0);
        // initLeftRv must run before postLeftTab, because the response callback writes into
        // mLeftAdapter.
        initLeftRv();
        postLeftTab();
    }

    private void postLeftTab() {
        MyHttpUtil.getApiClass(SchoolTypeInterface.class).postData().enqueue(new MyHttpCallBack<SchoolMajorBean>() {
            @Override
            public void onSuccess(Call<SchoolMajorBean> call, Object o) {
                SchoolMajorBean data = (SchoolMajorBean) o;
                if (data != null) {
                    if ("500".equals(data.getStatus())) {
                        showExitDialog();
                        return;
                    }
                    List<SchoolMajorBean.RowsBean> rows = data.getRows();
                    // A null rows list reaches initLeftTab, which then sets no tabs and shows no
                    // fragment.
                    initLeftTab(rows);
                }
            }

            // On failure only the fixed tabs are shown, so the screen still gets a fragment.
            @Override
            public void onFail(Call<SchoolMajorBean> call, MyHttpCallBack.Error error, String msg) {
                initLeftTab(new ArrayList<SchoolMajorBean.RowsBean>());
            }
        });
    }

    /**
     * Each fixed tab is inserted at index 0, so they end up in reverse order of insertion: ids 0,
     * -1, -2, -3, then the server rows. The list passed in is changed in place.
     */
    private void initLeftTab(List<SchoolMajorBean.RowsBean> rows) {
        if (rows != null) {
            SchoolMajorBean.RowsBean tk = new SchoolMajorBean.RowsBean();
            tk.setId(-3);
            tk.setName("2020统考");
            rows.add(0, tk);

            SchoolMajorBean.RowsBean collect = new SchoolMajorBean.RowsBean();
            collect.setId(-2);
            collect.setName("收藏夹");
            rows.add(0, collect);

            SchoolMajorBean.RowsBean liveing = new SchoolMajorBean.RowsBean();
            liveing.setId(-1);
            liveing.setName("正在直播");
            rows.add(0, liveing);

            SchoolMajorBean.RowsBean myLive = new SchoolMajorBean.RowsBean();
            myLive.setId(0);
            myLive.setName("我的直播课");
            // Of the fixed tabs only this one is marked selected, matching the checkFragment(0)
            // call below.
            myLive.setSelect(true);
            rows.add(0, myLive);
            mLeftAdapter.setNewData(rows);
            checkFragment(0);
        }
    }

    /**
     * Ids 0 to -3 pick the fixed fragments. Any other id is taken as a server category and passed
     * to SchoolFragment under the "id" argument, e.g. a category with id 7 opens SchoolFragment
     * with id 7.
     */
    private void checkFragment(int id) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        BaseFragment fragment = null;
        if (id == 0) {//我的课程
            fragment = new MineStudyLiveFragment();
        } else if (id == -1) {//正在直播
            fragment = new MineLiveingFragment();
        } else if (id == -2) {//收藏夹
            fragment = new MineColectFragment();
        } else if (id == -3) {//2020统考
            fragment = new ProvinceFragment();
        } else {
            fragment = new SchoolFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            fragment.setArguments(bundle);
        }
        // replace removes whatever fragment the container held, and a new instance is built on
        // every call, even for the tab already shown.
        transaction.replace(R.id.fl_container, fragment);
        // commitAllowingStateLoss lets the commit go ahead after the activity state has been
        // saved, e.g. when the network reply lands while the screen is in the background. The cost
        // is that the change may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void initLeftRv() {
        mRvLeft.setLayoutManager(new LinearLayoutManager(this));
        mLeftAdapter = new LiveLeftAdapter(R.layout.item_rv_left_live_lay);
        mRvLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<SchoolMajorBean.RowsBean> data = adapter.getData();
                // Clearing every flag before setting the clicked one leaves one selected tab.
                // notifyDataSetChanged then redraws all rows so LiveLeftAdapter shows the new
                // state.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }
                SchoolMajorBean.RowsBean rowsBean = data.get(position);
                rowsBean.setSelect(true);
                mLeftAdapter.notifyDataSetChanged();
                //切换fragment
                checkFragment(rowsBean.getId());
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
