/*
 * Shows a titled detail screen whose tabs are categories fetched from the server for either an
 * area or a school. initView reads the "area", "title" and "id" extras, sets the title suffix and
 * calls postTab. postTab sends proArea with proItype 0 when area is non-empty, otherwise
 * proIschool with proItype 1. A reply with code 0 goes to initTab, which prepends an extra tab and
 * hands the list, area and schoolId to FenLeiFragmentAdapter, so each tab becomes a FenLeiFragment
 * filtered the same way.
 */
package com.lanrario.yikaotianxia.aaversion.fenlei;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.FLTabInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;
import com.lanrario.yikaotianxia.fl.FlTabBean;
import com.lanrario.yikaotianxia.util.AppLog;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class FenLeiDetailsActivity extends BaseActivity {

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.title_tv)
    TextView tvTitle;

    @BindView(R.id.tk_tab)
    TabLayout mTab;
    @BindView(R.id.tk_vp)
    ViewPager mPager;
    FenLeiFragmentAdapter mAdapter;

    /**
     * Overwritten in initView by the extra, which may be null; TextUtils.isEmpty treats null and
     * empty alike, so both select the school branch.
     */
    String area = "";
    String title;
    /**
     * Zero when the intent carries no "id" extra.
     */
    int schoolId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fen_lei_details;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        area = getIntent().getStringExtra("area");
        title = getIntent().getStringExtra("title");
        schoolId = getIntent().getIntExtra("id",0);
        // Tested with the same emptiness check as postTab, so the title suffix always matches the
        // query mode.
        if (TextUtils.isEmpty(area)) {
            tvTitle.setText(title+" (校考)");
        } else {
            tvTitle.setText(title+" (统考)");
        }
        postTab();
    }

    /**
     * The loading indicator shown here is hidden in onSuccess, initTab or onFail.
     */
    private void postTab() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(area)) {
            map.put("proArea", area);
            map.put("proItype","0");
        } else {
            map.put("proIschool", "" + schoolId);
            map.put("proItype","1");
        }
        AppLog.e(" 分类   "+map.toString());
        MyHttpUtil.getApiClass(FLTabInterface.class).postData(map).enqueue(new MyHttpCallBack<FlTabBean>() {
            @Override
            public void onSuccess(Call<FlTabBean> call, Object result) {
                hideLoading();
                FlTabBean flTabBean = (FlTabBean) result;
                if (flTabBean!=null){
                    // Status "500" is checked before code, so it opens the exit dialog and no tabs
                    // are built.
                    if ("500".equals(flTabBean.getStatus())){
                        showExitDialog();
                        return;
                    }
                    // A non-zero code or null rows leaves the pager without an adapter.
                    if (flTabBean.getCode()==0){
                        List<YkProfessionalBean> rows = flTabBean.getRows();
                        if (rows!=null){
                            initTab(rows);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<FlTabBean> call, MyHttpCallBack.Error error, String msg) {
                hideLoading();
            }
        });
    }

    private void initTab(List<YkProfessionalBean> rows) {
        hideLoading();
        // Entry with id 0 at index 0: FenLeiSonFragment sends no pId when topId is 0, so this tab
        // is not limited to one category; rows [A(5), B(8)] become [全部(0), A(5), B(8)], three
        // tabs.
        YkProfessionalBean protemp = new YkProfessionalBean();
        protemp.setName("全部");
        protemp.setId(0);
        rows.add(0,protemp);

        mAdapter = new FenLeiFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,rows,area,schoolId);
        mPager.setAdapter(mAdapter);
        mTab.setupWithViewPager(mPager);
        // A limit equal to the tab count keeps every created page attached instead of tearing it
        // down when the user moves away.
        mPager.setOffscreenPageLimit(rows.size());
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
