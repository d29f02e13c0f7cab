/*
 * Two-tab download screen. It stretches the title bar image under a translucent status bar. It
 * then pages between an in-progress fragment and a finished fragment through PageAdapterUtil, with
 * the SlidingTabLayout following the ViewPager. The back button finishes the activity.
 */
package com.lanrario.yikaotianxia.learn;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DownLoadActivity extends BaseActivity {

    @BindView(R.id.bar_iv)
    ImageView ivBar;
    @BindView(R.id.tl_download)
    SlidingTabLayout tl_download;

    @BindView(R.id.vp_download)
    ViewPager vp_download;

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_load;
    }

    @Override
    public void initView( ) {
        // The bar image covers the status bar plus a 44dp title bar; for example, a 72px status
        // bar at 3x density gives 72 + 132 = 204px.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The cast requires the image's parent to be a FrameLayout; any other parent throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        layoutParams.height = statusBarHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);
        // Makes the status bar fully transparent (alpha 0) and offsets viewNeedOffSet so its
        // content stays below the status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        // Titles pair with fragments by index: the first goes with DownloadingFragment, the second
        // with DownloadDoneFragment.
        List<String> titles = new ArrayList<>();
        titles.add("正在下载");
        titles.add("下载完成");

        //下载界面数据集合
        List<Fragment> fragllist = new ArrayList<>();
        DownloadingFragment homeWorkFragment = new DownloadingFragment();
        DownloadDoneFragment preferenceFragment = new DownloadDoneFragment();
        fragllist.add(homeWorkFragment);
        fragllist.add( preferenceFragment);
        //设置界面适配器
        PageAdapterUtil myFragmentPagerAdapter = new PageAdapterUtil(getSupportFragmentManager(), 0, fragllist, titles);
        vp_download.setAdapter(myFragmentPagerAdapter);
        // Must follow setAdapter, because the tab layout takes its tab count and titles from the
        // pager's adapter and rejects a pager without one.
        tl_download.setViewPager(vp_download);
    }

    @OnClick(R.id.iv_cache_back)
    public void onClick() {
        finish();
    }
}
