/*
 * Builds a tab bar and pager from tabs that the server returns for the stored location and the
 * "type" argument. onLoadData posts the request. On a code 0 reply, the rows, with an added "全部"
 * entry in front, become the pages of a NewTkSonFragmentAdapter that also receives type, and the
 * TabLayout is linked to the pager. A status of "500" shows the exit dialog instead.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.NewTkSonFragmentAdapter;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewHomeTabInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.fl.FlTabBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.view.CustomViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HomeTongKaoXiaoKaoFragment extends BaseLazyFragment {

    @BindView(R.id.tk_tab)
    TabLayout mTab;
    @BindView(R.id.tk_vp)
    CustomViewPager mPager;
    NewTkSonFragmentAdapter mAdapter;
    int type;

    @Override
    public void initView() {
        type = getArguments().getInt("type");
    }

    @Override
    public void onLoadData() {
        postTab();
    }

    private void postTab() {
        String area = SPUtils.getInstance().getString("location");
        Map<String, String> map = new HashMap<>();
        map.put("proArea", area);
        map.put("proItype", "0");
        map.put("free", "0");
        map.put("type", String.valueOf(type));
        MyHttpUtil.getApiClass(NewHomeTabInterface.class).postData(map).enqueue(new MyHttpCallBack<FlTabBean>() {
            @Override
            public void onSuccess(Call<FlTabBean> call, Object o) {
                FlTabBean flTabBean = (FlTabBean) o;
                if (flTabBean != null) {
                    String status = flTabBean.getStatus();
                    if ("500".equals(status)) {
                        showExitDialog();
                    } else {
                        if (flTabBean.getCode() == 0) {
                            List<YkProfessionalBean> rows = flTabBean.getRows();
                            if (rows != null) {
                                initTab(rows);
                            }
                        }
                    }
                }
            }

            // Failures are ignored, and no tabs are built.
            @Override
            public void onFail(Call<FlTabBean> call, Error error, String msg) {

            }
        });

    }

    /**
     * Changes the list it is given: a "全部" (all) entry with id 0 is inserted at position 0, so the
     * first tab is that entry and each server row moves back by one.
     */
    private void initTab(List<YkProfessionalBean> list) {
        YkProfessionalBean bean = new YkProfessionalBean();
        bean.setName("全部");
        bean.setId(0);
        list.add(0, bean);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state.
        mAdapter = new NewTkSonFragmentAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, list,type);
        mPager.setAdapter(mAdapter);
        mTab.setupWithViewPager(mPager);
        // An offscreen limit equal to the page count keeps every page alive once it is created; 4
        // server rows plus the added entry give 5 pages and a limit of 5.
        mPager.setOffscreenPageLimit(list.size());
    }


    @Override
    public int getViewId() {
        return R.layout.fragment_home_tong_kao_xiao_kao;
    }
}
