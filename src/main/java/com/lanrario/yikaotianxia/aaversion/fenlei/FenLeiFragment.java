/*
 * One tab page of the detail screen: it reads the category id, school id and area from its
 * arguments and shows three fixed sub-tabs, types 1 to 3. Each sub-tab is a FenLeiSonFragment
 * built by FenLeiSonFragmentAdapter with the same filters plus its own type.
 */
package com.lanrario.yikaotianxia.aaversion.fenlei;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.school.bean.CustomTypeBean;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class FenLeiFragment extends BaseLazyFragment {

    @BindView(R.id.tong_tab)
    SlidingTabLayout mTab;
    @BindView(R.id.tong_vp)
    ViewPager mPager;
    FenLeiSonFragmentAdapter mAdapter;
    int topId;
    String area;
    int schoolId;

    /**
     * Left empty because each FenLeiSonFragment fetches its own list.
     */
    @Override
    public void onLoadData() {

    }

    @Override
    public int getViewId() {
        return R.layout.fragment_fen_lei;
    }

    @Override
    public void initView() {
        // Keys match those written by FenLeiFragmentAdapter.getItem; "id" is 0 for the prepended
        // tab.
        topId = getArguments().getInt("id");
        schoolId = getArguments().getInt("school");
        area = getArguments().getString("area");
        List<CustomTypeBean> customTypeBeans = new ArrayList<>();
        CustomTypeBean bean = new CustomTypeBean();
        bean.name = "班型";
        bean.type = 1;
        customTypeBeans.add(bean);
        CustomTypeBean typeBean2 = new CustomTypeBean();

        typeBean2.name = "课程";
        typeBean2.type = 2;
        customTypeBeans.add(typeBean2);

        CustomTypeBean typeBean3 = new CustomTypeBean();

        typeBean3.name = "教材";
        typeBean3.type = 3;
        customTypeBeans.add(typeBean3);
        // The child fragment manager is used because the pages live inside this fragment.
        mAdapter = new FenLeiSonFragmentAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,customTypeBeans,area,schoolId,topId);
        mPager.setAdapter(mAdapter);
        mTab.setViewPager(mPager);
        // Limit 3 keeps all three sub-pages alive once created.
        mPager.setOffscreenPageLimit(customTypeBeans.size());
    }
}
