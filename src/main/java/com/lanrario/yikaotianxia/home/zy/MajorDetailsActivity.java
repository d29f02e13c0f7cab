/*
 * Shows the majors for one province or school as tabbed, swipeable pages, opening on the page that
 * was tapped in the list screen. initView sizes the header image under a translucent status bar,
 * then reads id, area, pos and title from the intent. It sets the heading and calls postData, and
 * a response with rows builds MajorPagerAdapter through initVp. A non-empty area selects the
 * province query; otherwise the school query by id is used.
 */
package com.lanrario.yikaotianxia.home.zy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.HomeZy3Interface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MajorDetailsActivity extends BaseActivity {


    @BindView(R.id.major_vp)
    ViewPager mViewPager;
    @BindView(R.id.major_tab)
    TabLayout mTab;
    MajorPagerAdapter mAdapter;
    @BindView(R.id.bar_iv)
    ImageView ivBar;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.view_need_offset)
    LinearLayout viewOffSet;
    String title,province;
    int schoolId,position;

    @Override
    public void initView() {
        // The header image covers the status bar plus a 44dp toolbar. For example, a 24px status
        // bar at density 3 gives 24 + 132 = 156px. The cast requires ivBar's parent to be a
        // FrameLayout.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        layoutParams.height = statusBarHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);
        //状态栏透明，viewOffSet 让出状态栏高度
        StatusBarUtil.setTranslucentForImageView(this, 0, viewOffSet);
        Intent intent = getIntent();
        schoolId = intent.getIntExtra("id", 0);
        province = intent.getStringExtra("area");
        position = intent.getIntExtra("pos",0);
        title = intent.getStringExtra("title");
        // A null or empty area selects the school heading, built from the passed title.
        if (TextUtils.isEmpty(province)){
            tvTitle.setText(title+"校考专业介绍");
        }else{
            tvTitle.setText(province+"统考专业介绍");
        }
        postData();
    }

    private void postData() {
        showLoading();
        Map<String,String> map = new HashMap<>();
        if (!TextUtils.isEmpty(province)){
            map.put("proArea",province);
            map.put("proItype","0");
        }else{
            map.put("proIschool",""+schoolId);
            map.put("proItype","1");
        }
        MyHttpUtil.getApiClass(HomeZy3Interface.class).postData(map).enqueue(new MyHttpCallBack<ZyBean>() {
            @Override
            public void onSuccess(Call<ZyBean> call, Object o) {
                ZyBean object = (ZyBean) o;
                MajorDetailsActivity.this.hideLoading();
                DialogUtil.hindLoading();
                if (object != null) {
                    if ("500".equals(object.getStatus())) {
                        showExitDialog();
                    } else {
                        if (object.getCode() == 0) {
                            List<ZyDetailsBean> rows = object.getRows();
                            // Pages are built only for a non-empty list, so an empty or failed
                            // response leaves the pager without an adapter.
                            if (rows != null && rows.size() > 0) {
                                initVp(rows);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<ZyBean> call, MyHttpCallBack.Error error, String info) {
                MajorDetailsActivity.this.hideLoading();
            }
        });
    }

    private void initVp(List<ZyDetailsBean> rows) {
        mAdapter = new MajorPagerAdapter(getSupportFragmentManager(),1,rows);
        mViewPager.setAdapter(mAdapter);
        mTab.setupWithViewPager(mViewPager);
        // The offscreen limit equals the page count, so each page's fragment stays alive once
        // created and swiping back doesn't rebuild it.
        mViewPager.setOffscreenPageLimit(rows.size());
        // pos is the tapped grid position, applied after setAdapter so it indexes into this fresh
        // list. ViewPager clamps an out-of-range value to the last page.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_major_details;
    }

    @OnClick({R.id.back_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
