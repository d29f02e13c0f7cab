/*
 * Opens a pager over a list of collected questions received in the intent and jumps to the
 * requested index. initView first sizes the header image and makes the status bar see-through,
 * then builds the pager adapter from the list and selects the page.
 */
package com.lanrario.yikaotianxia.collect;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;

import java.util.List;

/**
 * Pages through the collected questions passed as "bean" (a serializable list), starting at
 * "pos"; twin of NewMistakeDetailsActivity.
 */
public class NewCollectionDetailsActivity extends BaseActivity {

    @BindView(R.id.collect_vp)
    ViewPager mViewPager;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.bar_iv)
    ImageView ivBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_collection_details;
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // The bar image covers the status bar plus the 44dp title bar, as in the mistakes list.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        // The cast assumes ivBar's parent is a FrameLayout. For example, a 72px status bar at
        // density 3.0 gives 72 + 132 = 204px.
        params.height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44f);
        ivBar.setLayoutParams(params);
        // Lets the image draw under the status bar and pushes viewNeedOffSet down so the title row
        // stays below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);

        List<NewCollectionBean.RowsBean.YkTitleCollectionsBean> beans =
                (List<NewCollectionBean.RowsBean.YkTitleCollectionsBean>) getIntent().getSerializableExtra("bean");
        mViewPager.setAdapter(new NewCollectionVpAdapter(getSupportFragmentManager(), 0, beans));
        // Set after the adapter so the index has pages to land on; when pos is missing, the first
        // page opens.
        mViewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }
}
