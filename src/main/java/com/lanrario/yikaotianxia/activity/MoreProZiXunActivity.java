/*
 * Shows news in tabs built from categories fetched from the server, with a fixed first tab added
 * in front. The stored location is shown in a label, and tapping it opens CitySelectActivity. A
 * String posted on the default EventBus is taken as the new location: it updates the label, resets
 * "yk_is_tk" to 0 and fetches the tabs again. The activity registers with EventBus in initView and
 * unregisters in onDestroy.
 */
package com.lanrario.yikaotianxia.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsTabInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.home.zx.InformationBean;
import com.lanrario.yikaotianxia.home.zx.InformationPagerAdapter;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MoreProZiXunActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_pro_zi_xun;
    }

    @BindView(R.id.news_tab)
    TabLayout mTab;
    @BindView(R.id.news_vp)
    ViewPager mVp;
    InformationPagerAdapter mAdapter;

    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Holds the last location shown; onMessageProvince replaces it with each posted value.
     */
    String area;
    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. Without it no location events arrive, and
        // without the unregister a destroyed activity would stay subscribed.
        EventBus.getDefault().register(this);
        area = SPUtils.getInstance().getString("location");
        // Reset to 0 each time this screen opens and again on every location change.
        SPUtils.getInstance().put("yk_is_tk",0);
        if(!TextUtils.isEmpty(area)){
            tvLocation.setText(area);
        }
        postData();
    }

    private void postData() {
        MyHttpUtil.getApiClass(NewsTabInterface.class).postData().enqueue(new MyHttpCallBack<InformationBean>() {
            @Override
            public void onSuccess(Call<InformationBean> call, Object data) {
                InformationBean result = (InformationBean) data;
                if(result!=null){
                    if("500".equals(result.getStatus())){
                        showExitDialog();
                    }else{
                        if(result.getCode()==0){
                            List<NewsTypeBean> rows = result.getRows();
                            if(rows!=null){
                                initVp(rows);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<InformationBean> call, MyHttpCallBack.Error error, String msg) {

            }
        });
    }

    private void initVp(List<NewsTypeBean> list) {
        // A reply can land after the activity is destroyed; this return skips building fragments
        // for a dead screen.
        if(isDestroyed()){return;}
        NewsTypeBean nt = new NewsTypeBean();
        nt.setId(0);
        nt.setName("编辑推荐");
        // Changes the list from the reply in place, so that list must accept adds. With three
        // server categories the pager ends up with four pages, the first having id 0.
        list.add(0,nt);
        // With this behaviour only the visible page's fragment is resumed; the other pages stop at
        // started.
        mAdapter = new InformationPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, list);
        mVp.setAdapter(mAdapter);
        mTab.setupWithViewPager(mVp);
        // The limit equals the page count, so every page, once created, is kept rather than
        // destroyed when off screen.
        mVp.setOffscreenPageLimit(list.size());
    }

    @OnClick({R.id.back_iv, R.id.ll_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ll_location:
                ActivityUtils.startActivity(CitySelectActivity.class);
                break;
        }
    }
    /**
     * Every String event on the default bus lands here, on the main thread, because the label is
     * updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(String event) {
        SPUtils.getInstance().put("yk_is_tk",0);
        tvLocation.setText(event);
        area = event;
        // Each location change rebuilds the pager with a new adapter and a freshly fetched list,
        // which gains its own fixed first tab again.
        postData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
