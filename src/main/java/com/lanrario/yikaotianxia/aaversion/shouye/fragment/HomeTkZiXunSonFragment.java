/*
 * Shows a horizontally paged, two-row grid of news items with a row of dots that marks the current
 * page. initView reads the "id" and "school" arguments and sets up the list. onLoadData then
 * requests page 1 of the news list, and a successful reply fills the adapter and rebuilds the
 * dots. schoolId picks both the query (location-based when 0, school-based otherwise) and the dot
 * colour (red when 0, blue otherwise).
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.province.adapter.HomeZiXunNewAdapter;
import com.lanrario.yikaotianxia.aaversion.shouye.RecyclerViewPageChangeListenerHelper;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsListInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.zx.InformationListBean;
import com.lanrario.yikaotianxia.home.zx.NewsDetailsActivity;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HomeTkZiXunSonFragment extends BaseLazyFragment {

    @BindView(R.id.rv_kc)
    RecyclerView mRv;
    HomeZiXunNewAdapter mAdapter;
    @BindView(R.id.tab_container)
    LinearLayout indicatorContainer;

    /**
     * News-type filter from the "id" argument; 0 sends the tuijian flag instead of a zixuntype
     * filter.
     */
    int id;

    /**
     * From the "school" argument; 0, which getInt also returns when the key is absent, selects the
     * location query and red dots.
     */
    int schoolId;

    @Override
    public void initView() {
        id = getArguments().getInt("id");
        schoolId = getArguments().getInt("school");

        initRv();

    }

    @Override
    public void onLoadData() {
        postData();
    }


    private void postData() {
        Map<String, String> map = new HashMap<>();
        // Without a school, the query is keyed on the location saved in SPUtils with itype 0; with
        // a school, it is keyed on the school id with itype 1.
        if (schoolId == 0) {
            String spLocation = SPUtils.getInstance().getString("location");
            // The saved short name for this region is replaced by its full name before it is sent
            // as iaddr.
            if(spLocation.equals("广西省")){
                spLocation = "广西壮族自治区";
            }
            map.put("iaddr", spLocation);
            map.put("itype", "0");
        } else {
            map.put("ischool", schoolId + "");
            map.put("itype", "1");
        }

        if (id == 0) {
            map.put("tuijian", "0");
        } else {
            map.put("zixuntype", id + "");
        }
        // Only the first page of 10 is requested.
        map.put("pageSize", "10");
        map.put("pageNum", "1");

        MyHttpUtil.getApiClass(NewsListInterface.class).postData(map).enqueue(new MyHttpCallBack<InformationListBean>() {
            @Override
            public void onSuccess(Call<InformationListBean> call, Object o) {
                InformationListBean informationListBean = (InformationListBean) o;
                // Only a non-null body with code 0 and non-null rows changes the list. Any other
                // reply, and every failure reaching onFail, leaves the current items and dots as
                // they were.
                if (informationListBean != null) {
                    if (informationListBean.getCode() == 0) {
                        List<InformationListBean.RowsBean> rows = informationListBean.getRows();
                        if (rows != null) {
                            mAdapter.setNewData(rows);
                            initIndicator(rows);
                        }
                    }
                }

            }

            @Override
            public void onFail(Call<InformationListBean> call, Error error, String msg) {

            }
        });
    }

    private void initRv() {
        // Two spans laid out horizontally make items fill columns of two: positions 0 and 1 form
        // the first column, 2 and 3 the second, and so on.
        GridLayoutManager lm = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        mRv.setLayoutManager(lm);
        mAdapter = new HomeZiXunNewAdapter(R.layout.item_new_zixun_300);
        // Snaps scrolling to one column at a time; the same instance is passed to
        // RecyclerViewPageChangeListenerHelper.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRv);

        mRv.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // two rows per page, so the indicator index is half the item index
                int finalPage = index / 2;
                // For example, a snapped item index of 5 selects dot 2.
                updateIndicators(finalPage);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i1) {

            }
        }));
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens NewsDetailsActivity with the row's id and its type name; the name stays
                // empty when the row has no ykInformationType.
                InformationListBean.RowsBean rowsBean = (InformationListBean.RowsBean) adapter.getData().get(position);
                int id = rowsBean.getId();
                NewsTypeBean nt = rowsBean.getYkInformationType();
                String type = "";
                if (nt != null) {
                    type = nt.getName();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("type", type);
                ActivityUtils.startActivity(bundle, NewsDetailsActivity.class);
            }
        });

    }


    /**
     * Restyles every existing dot. The dot at index becomes an 8dp checked circle and the rest
     * become 6dp unchecked circles, each after the first with a 5dp left gap. An index past the
     * last dot leaves all dots unchecked.
     */
    private void updateIndicators(int index) {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            View indicator = indicatorContainer.getChildAt(i);

            if (index == i) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(8), SizeUtils.dp2px(8));
                if (i != 0) {
                    layoutParams.leftMargin = SizeUtils.dp2px(5);
                }

                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                indicator.setLayoutParams(layoutParams);
                if (schoolId == 0) {
                    indicator.setBackground(getContext().getResources().getDrawable(R.drawable.circle_red_checked_shape));
                } else {
                    indicator.setBackground(getContext().getResources().getDrawable(R.drawable.circle_blue_checked_shape));
                }
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(6), SizeUtils.dp2px(6));
                if (i != 0) {
                    layoutParams.leftMargin = SizeUtils.dp2px(5);
                }

                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                indicator.setLayoutParams(layoutParams);
                if (schoolId == 0) {
                    indicator.setBackground(getContext().getResources().getDrawable(R.drawable.circle_red_uncheck_shape));
                } else {
                    indicator.setBackground(getContext().getResources().getDrawable(R.drawable.circle_blue_uncheck_shape));
                }

            }
        }
    }

    /**
     * Builds one dot per column of two rows, then highlights the first: 5 rows give dots for i =
     * 0, 2 and 4, three in all.
     */
    private void initIndicator(List<InformationListBean.RowsBean> mBannerList) {

        // With one row or none, or when the fragment has no Context, no dots are built and the
        // container keeps what it already holds.
        if (mBannerList.size() <= 1 || getContext() == null) {
            return;
        }
        // Cleared first so that a reload does not append a second set of dots.
        indicatorContainer.removeAllViews();
        for (int i = 0; i < mBannerList.size(); i += 2) {
            View indicator = new View(getContext());
            if (schoolId == 0) {
                indicator.setBackground(getContext().getResources().getDrawable(R.drawable.circle_red_uncheck_shape));
            } else {
                indicator.setBackground(getContext().getResources().getDrawable(R.drawable.circle_blue_uncheck_shape));
            }

            // Dots start as 6dp unchecked circles; updateIndicators(0) below restyles them and
            // adds vertical centring.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(6), SizeUtils.dp2px(6));
            if (i != 0) {
                layoutParams.leftMargin = SizeUtils.dp2px(5);
            }

            indicator.setLayoutParams(layoutParams);

            indicatorContainer.addView(indicator);
        }


        updateIndicators(0);

    }


    @Override
    public int getViewId() {
        // The binding class requires rv_kc and tab_container in this layout.
        return R.layout.fragment_home_tk_zi_xun_son;
    }
}
