/*
 * Shows category tabs over a pager for one exam type. initView reads "type" from the arguments,
 * and onLoadData posts a tab request built from that type and the school id stored in shared
 * preferences. A successful reply goes to initTab. initTab puts a leading catch-all entry first
 * and hands the list and the type to the child adapter. The TabLayout is then bound to the pager.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.shouye.adapter.NewXiaoKaoSonFragmentAdapter;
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

public class HomeXiaoKaoFragment extends BaseLazyFragment{

    @BindView(R.id.tk_tab)
    TabLayout mTab;
    @BindView(R.id.tk_vp)
    CustomViewPager mPager;

    int type;

    NewXiaoKaoSonFragmentAdapter mAdapter;

    @Override
    public void initView() {
        // type is sent in the tab request and also passed to the child adapter, so initView must
        // run before onLoadData.
        type = getArguments().getInt("type");
    }

    @Override
    public void onLoadData() {
        postTab();
    }

    private void postTab() {
        int schoolId = SPUtils.getInstance().getInt("yk_schoolId");
        Map map = new HashMap();
        // proItype and free are fixed values, while the school id and the type are sent as decimal
        // text, for example 3 becomes "3".
        map.put("proIschool",""+schoolId);
        map.put("proItype","1");
        map.put("free","0");
        map.put("type",""+type);
        MyHttpUtil.getApiClass(NewHomeTabInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<FlTabBean>() {
                    @Override
                    public void onSuccess(Call<FlTabBean> call, Object o) {
                        FlTabBean bean = (FlTabBean) o;
                        if (bean != null){
                            // Status "500" only opens the exit dialog. The tabs are built only
                            // when code is 0 and rows is present.
                            if ("500".equals(bean.getStatus())){
                                showExitDialog();
                            }else {
                                if (bean.getCode() == 0){
                                    List<YkProfessionalBean> typeBeans = bean.getRows();
                                    if (typeBeans != null){
                                        initTab(typeBeans);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<FlTabBean> call, Error error, String message) {

                    }
                });
    }

    private void initTab(List<YkProfessionalBean> typeBeans) {
        YkProfessionalBean bean = new YkProfessionalBean();
        bean.setName("全部");
        bean.setId(0);
        // The entry with id 0 is added at the front of the response list, so the server's
        // categories move up by one position and the list must allow add.
        typeBeans.add(0,bean);
        mAdapter = new NewXiaoKaoSonFragmentAdapter(getChildFragmentManager(), 1, typeBeans,type);
        mPager.setAdapter(mAdapter);
        mTab.setupWithViewPager(mPager);
        // Keeps every category page alive: with 6 rows plus the catch-all entry the limit is 7.
        mPager.setOffscreenPageLimit(typeBeans.size());

    }



    @Override
    public int getViewId() {
        return R.layout.fragment_home_xiao_kao;
    }


}
