/*
 * Shows teachers in tabs over a ViewPager: one tab for each row from the tab request, plus a
 * leading tab with id 0 named "全部". initView sizes the header image and sets the translucent
 * status bar, then starts the request. The pager and tabs are built only when a response with rows
 * arrives, so on failure both stay empty.
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.NewTeacherFragmentAdapter2;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.TeacherTabInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.List;

import retrofit2.Call;

public class NewTeacherListActivity extends BaseActivity {
    @BindView(R.id.my_tab)
    TabLayout mTab;
    @BindView(R.id.my_vp)
    ViewPager mVp;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.bar_iv)
    ImageView ivBar;
    NewTeacherFragmentAdapter2 mAdapter;

    @Override
    public void initView() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        // The header image covers the status bar plus 44dp; for example, a 72px status bar at a
        // density of 3 gives a height of 72 + 132 = 204px.
        layoutParams.height = statusBarHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        postTab();
    }

    private void postTab() {
        //获取Teacher接口
        MyHttpUtil.getApiClass(TeacherTabInterface.class).postData().enqueue(new MyHttpCallBack<TeacherTabBean>() {
            @Override
            public void onSuccess(Call<TeacherTabBean> call, Object o) {
                TeacherTabBean tabBean = (TeacherTabBean) o;
                if (tabBean != null) {
                    // Status "500" calls showExitDialog and skips building the pager.
                    if ("500".equals(tabBean.getStatus())) {
                        showExitDialog();
                    } else {
                        List<TeacherTabBean.RowsBean> rows = tabBean.getRows();
                        if (rows != null) {
                            initPager(rows);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<TeacherTabBean> call, Error error, String msg) {

            }
        });
    }

    private void initPager(List<TeacherTabBean.RowsBean> list) {
        // The response may arrive after the activity is destroyed; in that case the pager is not
        // built.
        if (isDestroyed()) return;
        TeacherTabBean.RowsBean rowsBean = new TeacherTabBean.RowsBean();
        rowsBean.setId(0);
        rowsBean.setName("全部");
        // This changes the response list itself, so that list must support add; inserting at index
        // 0 puts the id-0 tab first and shifts the server tabs one place to the right.
        list.add(0, rowsBean);
        mAdapter = new NewTeacherFragmentAdapter2(getSupportFragmentManager(), 1, list);
        mVp.setAdapter(mAdapter);
        mTab.setupWithViewPager(mVp);
        // Keeps every page alive: four server tabs plus the added one give a limit of 5, so no
        // page is destroyed while swiping.
        mVp.setOffscreenPageLimit(list.size());
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_teacher_list;
    }
}
