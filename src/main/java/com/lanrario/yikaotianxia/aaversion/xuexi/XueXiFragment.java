/*
 * Hosts a study screen with a left-hand list of three course categories and a content area that
 * shows the child fragment for the chosen category. initView sizes the top bar image to cover the
 * status bar and makes the status bar translucent. onLoadData builds the list, marks the first
 * entry selected and shows its fragment. After that, each tap clears every isSelect flag in the
 * adapter's data, sets the tapped one, redraws the list and swaps the fragment, so the flags and
 * the shown fragment stay in step.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.school.bean.CustomLeftBean;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class XueXiFragment extends BaseLazyFragment {
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.left_rv)
    RecyclerView rvLeft;
    @BindView(R.id.bar_iv)
    ImageView ivBar;
    /**
     * Created in initLeft; it owns the list of CustomLeftBean rows whose isSelect flags drive the
     * highlighted entry.
     */
    StudyLeftAdapter mLeftAdapter;

    @Override
    public void initView() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        // The bar covers the status bar plus a 44dp title strip; with a 72px status bar at density
        // 3, height = 72 + 132 = 204px.
        layoutParams.height = statusBarHeight + SizeUtils.dp2px(44f);
        ivBar.setLayoutParams(layoutParams);
        // Makes the status bar fully transparent (alpha 0) and offsets viewNeedOffSet so its
        // content starts below the status bar.
        StatusBarUtil.setTranslucentForImageView(getActivity(),0,viewNeedOffSet);
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_xue_xi;
    }

    @Override
    public void onLoadData() {
        initLeft();
    }
    private void initLeft() {
        //左侧
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeftAdapter = new StudyLeftAdapter(R.layout.item_rv_left_xuexi_lay);
        rvLeft.setAdapter(mLeftAdapter);
        List<CustomLeftBean>leftBeans = new ArrayList<>();
        CustomLeftBean customLeftBean = new CustomLeftBean();
        customLeftBean.title = "我的直播课";
        // Only the first row starts selected, matching the checkFragment(0) call below.
        customLeftBean.isSelect  = true;
        leftBeans.add(customLeftBean);
        CustomLeftBean customLeftBean2 = new CustomLeftBean();
        customLeftBean2.title = "我的统考课";
        leftBeans.add(customLeftBean2);
        CustomLeftBean customLeftBean3 = new CustomLeftBean();
        customLeftBean3.title = "我的校考课";
        leftBeans.add(customLeftBean3);

        mLeftAdapter.setNewData(leftBeans);
        //默认选中
        checkFragment(0);
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                // Clears every flag before setting the tapped one, so exactly one row is selected
                // after a click.
                for (int i = 0; i < data.size(); i++) {
                    ((CustomLeftBean)data.get(i)).isSelect = false ;
                }
                ((CustomLeftBean)data.get(position)).isSelect = true;
                // A full refresh is used because both the old and the new selected rows change.
                mLeftAdapter.notifyDataSetChanged();
                checkFragment(position);
            }
        });
    }

    /**
     * Maps a list position to a child fragment: 0 live, 1 Tk, 2 Xk. Each call builds a new
     * instance, so the previous fragment's state is not kept.
     */
    private void checkFragment(int position) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = null;
        switch (position){
            case 0:
                fragment = new MineStudyLiveFragment();
                break;
            case 1:
                fragment = new MineStudyTkFragment();
                break;
            case 2:
                fragment = new MineStudyXkFragment();
                break;
        }
        // replace removes whatever fragment was in fl_container before adding the new one.
        fragmentTransaction.replace(R.id.fl_container,fragment);
        fragmentTransaction.commit();
    }
}
