/*
 * Lists free lessons for one section, filtered by the intent extras. pos picks the title, the
 * gItype value and which filter key is sent, either area or gIschool. initView builds the list and
 * its tap handlers, then sends one request whose rows replace the adapter's data. Both kinds of
 * tap go through openLesson, which checks login at that moment and starts either LearnActivity or
 * the login screen.
 */
package com.lanrario.yikaotianxia.aaversion.shiting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.GoodsInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.home.kc.ClassBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.home.kc.NewFreeClassAdapter;
import com.lanrario.yikaotianxia.learn.LearnActivity;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Free trial lessons of the home page's 统考 (pos 0, by "area") or 校考 (pos 1, by "school")
 * section: goods with free=1. "试听" or a tap on the row opens the lesson for a logged-in user.
 */
public class FreeClassActivity extends BaseActivity {

    @BindView(R.id.top_title_tv)
    TextView tvTopTitle;
    @BindView(R.id.free_class_rv)
    RecyclerView mRv;
    /**
     * Holds ClassDetailsBean rows, and both tap handlers read the tapped row back from its data by
     * position.
     */
    NewFreeClassAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_class;
    }

    @Override
    public void initView() {
        // The extras have defaults: a missing pos means the 统考 case and a missing school means 0.
        // area may be null.
        int pos = getIntent().getIntExtra("pos", 0);
        int school = getIntent().getIntExtra("school", 0);
        String area = getIntent().getStringExtra("area");
        // Only pos 0 gets the first title; any other pos, not just 1, gets the second.
        tvTopTitle.setText(pos == 0 ? "统考试听" : "校考试听");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewFreeClassAdapter(R.layout.item_new_free_class_lay);
        mRv.setAdapter(mAdapter);
        // The empty view shows while the list has no rows, including after a failed request.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openLesson((ClassDetailsBean) adapter.getData().get(position));
            }
        });
        // Taps on a row's child views open the same lesson as a tap on the row itself.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                openLesson((ClassDetailsBean) adapter.getData().get(position));
            }
        });

        // For example, pos 0 with area "X" sends free=1, gItype=0 and area=X. pos 1 with school 12
        // sends free=1, gItype=1 and gIschool=12.
        Map<String, String> map = new HashMap<>();
        map.put("free", "1");
        map.put("gItype", pos + "");
        if (pos == 0) {
            // A null area is sent as an empty string, so the area key is always present when pos
            // is 0.
            map.put("area", area == null ? "" : area);
        } else {
            map.put("gIschool", school + "");
        }
        // Each callback hides the loading view first.
        showLoading();
        MyHttpUtil.getApiClass(GoodsInterface.class).postData(map).enqueue(new MyHttpCallBack<ClassBean>() {
            @Override
            public void onSuccess(Call<ClassBean> call, Object o) {
                hideLoading();
                ClassBean data = (ClassBean) o;
                if (data != null) {
                    // Status is tested before code: a "500" answer goes to showExitDialog and its
                    // rows are not shown.
                    if ("500".equals(data.getStatus())) {
                        showExitDialog();
                    } else if (data.getCode() == 0) {
                        List<ClassDetailsBean> rows = data.getRows();
                        // A null rows list keeps the current data, which is empty at first,
                        // instead of clearing it.
                        if (rows != null) {
                            mAdapter.setNewData(rows);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ClassBean> call, Error error, String message) {
                hideLoading();
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    /** Same extras as the old free-class list gives LearnActivity. */
    private void openLesson(ClassDetailsBean bean) {
        // The list loads whether or not the user is logged in; login is needed only to open a
        // lesson, and it is checked at tap time.
        if (mLogin.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.getId());
            bundle.putString("title", bean.getTitle());
            bundle.putString("details", bean.getDetails());
            bundle.putString("photo", bean.getPhoto());
            ActivityUtils.startActivity(bundle, LearnActivity.class);
        } else {
            // Only the login screen starts here, and nothing in this method reopens the tapped
            // lesson afterwards.
            ActivityUtils.startActivity(LoginPhoneActivity.class);
        }
    }
}
