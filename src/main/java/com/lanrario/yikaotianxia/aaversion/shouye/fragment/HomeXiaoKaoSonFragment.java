/*
 * Shows up to ten courses in a horizontally paged grid two rows tall, with a row of dots that
 * marks the current column. initView reads "type" and "id" and wires the RecyclerView, its snap
 * helper and the page listener. onLoadData then requests the course list. A non-empty reply first
 * rebuilds the dots, one for every two items, and then fills the adapter. Page changes divide the
 * snapped position by two to choose the dot to highlight. Tapping a course opens
 * ClassDetailsActivity with that course's own id and type.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.shouye.RecyclerViewPageChangeListenerHelper;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.HomeTkBxAdapter;
import com.lanrario.yikaotianxia.api.GoodsInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.home.kc.ClassBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HomeXiaoKaoSonFragment extends BaseLazyFragment {
    @BindView(R.id.rv_kc)
    RecyclerView mRv;
    @BindView(R.id.tab_container)
    LinearLayout indicatorContainer;
    int type;
    /**
     * An id of 0 means no category filter: postData leaves pId out in that case.
     */
    int id;

    HomeTkBxAdapter mAdapter;

    @Override
    public void initView() {
        type = getArguments().getInt("type");
        id = getArguments().getInt("id");
        initRv();
    }


    private void initRv() {
        // The grid has two rows and scrolls horizontally, so each column holds two items, which
        // matches one dot for every two items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        mRv.setLayoutManager(gridLayoutManager);
        mAdapter = new HomeTkBxAdapter(R.layout.item_new_bx_layout);

        PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();

        // The snap helper is attached first and then passed into the scroll listener, so page
        // changes are reported from the position the helper snaps to.
        mPagerSnapHelper.attachToRecyclerView(mRv);
        mRv.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(mPagerSnapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is halved to find the dot: positions 4 and 5 both select dot 2.
                int index = position / 2;
                updateIndicators(index);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        }));


        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The type and id here come from the tapped course and hide the fragment fields of
                // the same names. They go into the bundle as "id" and "type".
                ClassDetailsBean detailsBean = (ClassDetailsBean) adapter.getData().get(position);
                int type = detailsBean.getType();
                int id = detailsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("type", type);
                ActivityUtils.startActivity(bundle, ClassDetailsActivity.class);
            }
        });
    }

    @Override
    public void onLoadData() {
        postData();

    }

    //课程列表
    private void postData() {
        int schoolId = SPUtils.getInstance().getInt("yk_schoolId");

        Map map = new HashMap();
        // Only the first page of 10 is requested, so at most 10 courses and 5 dots appear.
        map.put("pageSize", "10");
        map.put("pageNum", "1");
        map.put("type", "" + type);
        map.put("free", "0");
        // pId is sent only for a non-zero id. The catch-all value 0 asks for courses in every
        // category.
        if (id != 0) {
            map.put("pId", "" + id);
        }
        map.put("gItype", "1");
        map.put("gIschool", "" + schoolId);
        MyHttpUtil.getApiClass(GoodsInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ClassBean>() {
                    @Override
                    public void onSuccess(Call<ClassBean> call, Object o) {
                        ClassBean bean = (ClassBean) o;
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                List<ClassDetailsBean> rows = bean.getRows();

                                // A null or empty list leaves the adapter and the dots as they
                                // were. The dots are built before the data is set.
                                if (rows != null && rows.size() > 0) {
                                    initIndicator(rows);
                                    mAdapter.setNewData(rows);
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(Call<ClassBean> call, Error error, String message) {

                    }
                });
    }

    /**
     * 更新选中的indicator
     */

    private void updateIndicators(int position) {
        // The dot at the given index becomes 8dp and uses the checked drawable, and every other
        // dot becomes 6dp and unchecked. Every dot except the first keeps a 5dp left margin. An
        // index outside the children leaves all dots unchecked.
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            View indicator = indicatorContainer.getChildAt(i);
            if (position == i) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f));
                if (i != 0) {
                    lp.leftMargin = SizeUtils.dp2px(5f);
                }
                lp.gravity = Gravity.CENTER_VERTICAL;
                indicator.setLayoutParams(lp);
                indicator.setBackground(getContext().getResources().getDrawable(R.drawable.circle_blue_checked_shape));
            } else {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SizeUtils.dp2px(6f), SizeUtils.dp2px(6f));
                if (i != 0) {
                    lp.leftMargin = SizeUtils.dp2px(5f);
                }
                lp.gravity = Gravity.CENTER_VERTICAL;
                indicator.setLayoutParams(lp);
                indicator.setBackground(getContext().getResources().getDrawable(R.drawable.circle_blue_uncheck_shape));
            }
        }
    }

    /**
     * 初始化indicator，每两条数据一个
     *
     * @param infoList
     */
    private void initIndicator(List<ClassDetailsBean> infoList) {
        // Returns early when there are fewer than two items or the fragment has no context,
        // because getContext() is needed for the views and drawables below.
        if (infoList.size() <= 1 || getContext() == null) return;  //只有一条数据时不显示indicator
        // Old dots are removed first so that a reload does not append a second set.
        indicatorContainer.removeAllViews();
        // The step of 2 makes one dot per pair, rounding up: 5 items give i = 0, 2 and 4, which is
        // 3 dots.
        for (int i = 0; i < infoList.size(); i+= 2) {   //根据数据源初始化indicator
            View indicator = new View(getContext());

            indicator.setBackground(getContext().getResources().getDrawable(R.drawable.circle_blue_uncheck_shape));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SizeUtils.dp2px(6f), SizeUtils.dp2px(6f));

            if (i != 0) {
                lp.leftMargin = SizeUtils.dp2px(5f);
            }
            indicator.setLayoutParams(lp);
            indicatorContainer.addView(indicator);
        }
        // The first dot is highlighted at the start, because the grid begins at position 0.
        updateIndicators(0);
    }
    @Override
    public int getViewId() {
        return R.layout.fragment_home_xiao_kao_son;
    }
}
