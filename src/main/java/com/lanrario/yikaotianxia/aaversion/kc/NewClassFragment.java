/*
 * Loads course categories for one exam type and shows each category as a tab. initView reads area
 * and school from the arguments. On lazy load, postData asks for categories, by area when one is
 * set and otherwise by school. A reply with code 0 and rows gets an "all" entry put in front, then
 * feeds a pager whose pages list the courses of each category.
 */
package com.lanrario.yikaotianxia.aaversion.kc;

import android.text.TextUtils;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.HomeZyInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.zy.ZyBean;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class NewClassFragment extends BaseLazyFragment {

    @BindView(R.id.major_tab)
    TabLayout mTab;
    @BindView(R.id.major_vp)
    ViewPager mPager;
    KcPagerAdapter mAdapter;
    String area;
    int schoolId;

    @Override
    public int getViewId() {
        return R.layout.fragment_new_class;
    }

    @Override
    public void initView() {
        area = getArguments().getString("area");
        schoolId = getArguments().getInt("school");

    }

    @Override
    public void onLoadData() {
        postData();
    }

    private void postData() {
        Map<String, String> map = new HashMap<>();
        // A non-empty area sends proArea with proItype 0; otherwise the school id goes with
        // proItype 1, which is the branch the activity's empty-area second tab reaches.
        if (!TextUtils.isEmpty(area)) {
            map.put("proArea", area);
            //school统考
            map.put("proItype", "0");
        } else {
            map.put("proIschool", schoolId + "");
            //school校考
            map.put("proItype", "1");
        }
        map.put("free", "0");
        map.put("type", "2");
        MyHttpUtil.getApiClass(HomeZyInterface.class).postData(map).enqueue(new MyHttpCallBack<ZyBean>() {
            @Override
            public void onSuccess(Call<ZyBean> call, Object o) {
                ZyBean body = (ZyBean) o;
                if (body != null) {
                    // Status "500" shows the exit dialog and skips everything else, even when code
                    // is 0.
                    if ("500".equals(body.getStatus())) {
                        showExitDialog();
                        return;
                    }
                    if (body.getCode() == 0) {
                        List<ZyDetailsBean> rows = body.getRows();
                        // Null rows leave the pager without an adapter, and failures are handled
                        // by the empty onFail below.
                        if (rows == null) {
                            return;
                        }
                        initVp(rows);
                    }
                }
            }

            @Override
            public void onFail(Call<ZyBean> call, MyHttpCallBack.Error error, String body) {

            }
        });
    }

    private void initVp(List<ZyDetailsBean> list) {
        ZyDetailsBean bean = new ZyDetailsBean();
        bean.setName("全部");
        bean.setId(0);
        // The inserted entry has id 0, which the page fragment treats as no category filter, so
        // the first tab lists every course; it is added to the reply's own list.
        list.add(0, bean);
        mAdapter = new KcPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, list, area, schoolId);
        mPager.setAdapter(mAdapter);
        mTab.setupWithViewPager(mPager);
        // The offscreen limit equals the page count, so every category page stays alive once
        // created.
        mPager.setOffscreenPageLimit(list.size());
    }
}
