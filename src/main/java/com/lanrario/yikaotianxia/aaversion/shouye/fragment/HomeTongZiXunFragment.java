/*
 * Shows a row of news tabs over a swipeable pager, chosen either by area or by school. initView
 * reads the "school" and "area" arguments into fields, and onLoadData later uses them to post the
 * tab request. A successful reply passes the list of news types to initTab. initTab puts a default
 * entry first, builds the child adapter and binds the TabLayout to the pager. Because the request
 * reads schoolId and area, initView has to run before onLoadData.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import android.text.TextUtils;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.NewTkZiXunSonFragmentAdapter;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsTab2Interface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.home.zx.InformationBean;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.view.CustomViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HomeTongZiXunFragment extends BaseLazyFragment{


    @BindView(R.id.tk_tab)
    TabLayout mTab;
    @BindView(R.id.tk_vp)
    CustomViewPager mPager;

    int schoolId;
    String area;
    NewTkZiXunSonFragmentAdapter mAdapter;
    @Override
    public void initView() {
        // getArguments() must not be null here; a missing "school" key gives 0 and a missing
        // "area" key gives null.
        schoolId = getArguments().getInt("school");
        area = getArguments().getString("area");

    }

    @Override
    public void onLoadData() {
        postTab();
    }

    private void postTab() {
        Map map = new HashMap();
        // A non-empty area takes priority and sends itype 0 with iaddr. Otherwise the request
        // sends itype 1 with the school id as text, so schoolId 12 becomes ischool "12".
        if (!TextUtils.isEmpty(area)){
            map.put("itype","0");
            map.put("iaddr",area);
        }else {
            map.put("itype","1");
            map.put("ischool",""+schoolId);
        }
        MyHttpUtil.getApiClass(NewsTab2Interface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<InformationBean>() {
                    @Override
                    public void onSuccess(Call<InformationBean> call, Object o) {
                        InformationBean bean = (InformationBean) o;
                        if (bean != null){
                            // Status "500" only shows the exit dialog. Tabs are built only when
                            // code is 0 and rows is not null, and any other reply leaves the view
                            // empty.
                            if ("500".equals(bean.getStatus())){
                                showExitDialog();
                            }else {
                                if (bean.getCode() == 0){
                                    List<NewsTypeBean> typeBeans = bean.getRows();
                                    if (typeBeans != null){
                                        initTab(typeBeans);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<InformationBean> call, Error error, String message) {

                    }
                });
    }

    private void initTab(List<NewsTypeBean> typeBeans) {
        NewsTypeBean bean = new NewsTypeBean();
        bean.setId(0);
        bean.setName("艺传头条");//默认
        // The default entry with id 0 goes into the response list itself at index 0, so that list
        // must allow add.
        typeBeans.add(0,bean);
        // The school id goes to the adapter both through the constructor and through setSchoolId
        // right after the adapter is attached.
        mAdapter = new NewTkZiXunSonFragmentAdapter(getChildFragmentManager(), 1, typeBeans,schoolId);
        mPager.setAdapter(mAdapter);
        mAdapter.setSchoolId(schoolId);
        mTab.setupWithViewPager(mPager);
        // The offscreen limit equals the number of tabs, so every page stays alive once it is
        // created. For example, 4 server types plus the default give a limit of 5.
        mPager.setOffscreenPageLimit(typeBeans.size());

    }

    @Override
    public int getViewId() {
        return R.layout.fragment_home_tong_zi_xun;
    }


}
