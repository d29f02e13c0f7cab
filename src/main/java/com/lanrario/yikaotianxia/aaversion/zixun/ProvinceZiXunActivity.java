/*
 * Shows news tabs for either a region or a school, chosen by whether the "area" intent extra is
 * empty. initView sizes the bar, reads the "area", "title" and "id" extras, sets the heading, then
 * requests the tab list. On a successful response, initZiXunVp puts a fixed headline tab first and
 * hands the full list, with area and schoolId, to the pager adapter, which the sliding tab strip
 * then follows. The back button closes the screen.
 */
package com.lanrario.yikaotianxia.aaversion.zixun;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.province.adapter.InformationFragmentAdapter2;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsTab2Interface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.home.zx.InformationBean;
import com.lanrario.yikaotianxia.home.zx.NewsTypeBean;
import com.lanrario.yikaotianxia.util.AppLog;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ProvinceZiXunActivity extends BaseActivity {
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.zx_tab)
    SlidingTabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager mPager;
    InformationFragmentAdapter2 mZiXunAdapter;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.bar_iv)
    ImageView ivBar;
    String title;//标题
    int schoolId;//学校id
    /**
     * The "" start value is replaced in initView by getStringExtra, which may return null; the
     * checks use TextUtils.isEmpty, which treats null and "" alike.
     */
    String area  = "";//地址

    @Override
    public int getLayoutId() {
        return R.layout.activity_province_zi_xun;
    }

    @Override
    public void initView() {
       int statusBarHeight =  BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        layoutParams.height = statusBarHeight + SizeUtils.dp2px(44f);
        ivBar.setLayoutParams(layoutParams);
        StatusBarUtil.setTranslucentForImageView(this,0,viewNeedOffSet);
        area = getIntent().getStringExtra("area");
        title = getIntent().getStringExtra("title");
        // Falls back to 0 when no "id" extra was passed.
        schoolId = getIntent().getIntExtra("id",0);
        AppLog.e("地區  "+area + "   标题" +title+"  学校id "+schoolId);
        // An empty area means a school page, so the heading uses the passed title; otherwise it
        // uses the area name.
        if (TextUtils.isEmpty(area)){
             tvTitle.setText(title+ "热点资讯");

        }else {
            tvTitle.setText(area + "统考热点资讯");

        }
        postZiXunTab();

    }
    //资讯列表顶部 tab
    private void postZiXunTab(){
        // Paired with hideLoading in both onSuccess and onFail, so the indicator is cleared
        // however the request ends.
        showLoading();
        Map<String,String> map = new HashMap<>();
        // Region requests send itype "0" with iaddr; school requests send itype "1" with ischool,
        // e.g. "0" when the id extra was missing.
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
                        InformationBean response = (InformationBean) o;
                        hideLoading();
                        if (response!= null){
                            // Status "500" is checked before code and opens the exit dialog
                            // instead of building tabs.
                            if ("500".equals(response.getStatus())) {
                                showExitDialog();
                            } else if (response.getCode() == 0) {
                                List<NewsTypeBean> rows = response.getRows();
                                // With null rows the pager gets no adapter and no tabs are shown.
                                if (rows != null){
                                initZiXunVp(rows);
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(Call<InformationBean> call, Error error, String errMsg) {
                        hideLoading();
                    }
                });

    }

    private void initZiXunVp(List<NewsTypeBean> rows) {
        // The response can arrive after the activity is gone, so the pager and tab setup is
        // skipped then.
        if (isDestroyed()){
            return;
        }
        //头条数据
        NewsTypeBean touTiao = new NewsTypeBean();
        touTiao.setId(0);
        touTiao.setName("艺传头条");
        // Inserting at index 0 makes the headline, with id 0, the first tab ahead of the server
        // rows; this changes the response's own list.
        rows.add(0,touTiao);
        mZiXunAdapter = new InformationFragmentAdapter2(getSupportFragmentManager(), 1,rows);
        mZiXunAdapter.setArea(area);
        mZiXunAdapter.setSchoolId(schoolId);
        mPager.setAdapter(mZiXunAdapter);
        // Must follow setAdapter, because the tab strip reads its titles from the pager's adapter.
        mTab.setViewPager(mPager);
        // Keeps every page alive: 4 server rows plus the headline gives a limit of 5, so switching
        // tabs does not rebuild pages.
        mPager.setOffscreenPageLimit(rows.size());
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
