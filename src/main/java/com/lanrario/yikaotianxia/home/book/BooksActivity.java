/*
 * Fetches a list of ZyDetailsBean entries and shows them as custom tabs over a ViewPager. initView
 * sends one request with an empty map under a loading dialog. A reply with code 0 and non-null
 * rows builds one tab and one page per entry. Two listeners keep tab selection and page swipes in
 * step.
 */
package com.lanrario.yikaotianxia.home.book;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.HomeZyInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.home.bx.ClassPagerAdapter;
import com.lanrario.yikaotianxia.home.zy.ZyBean;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class BooksActivity extends BaseActivity {
    @BindView(R.id.kc_tab)
    TabLayout mTab;
    @BindView(R.id.kc_vp)
    ViewPager mViewPager;
    /**
     * Created only when rows arrive; it stays null after a failure or an error reply.
     */
    ClassPagerAdapter mAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_books;
    }

    @Override
    public void initView() {
        postTab();
    }

    private void postTab() {
        DialogUtil.showLoading(this,"加载中...");
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtil.getApiClass(HomeZyInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ZyBean>() {
                    @Override
                    public void onSuccess(Call<ZyBean> call, Object o) {
                        // Hidden first, so the dialog closes on every success reply, even when the
                        // body is null or the status leads elsewhere.
                        DialogUtil.hindLoading();
                        ZyBean bean = (ZyBean)o;
                        if (bean!=null){
                            // Status "500" is checked before code, so such a reply goes to
                            // showExitDialog whatever its code is.
                            if ("500".equals(bean.getStatus())){
                                showExitDialog();
                            }else {
                                if (bean.getCode()==0){
                                    List<ZyDetailsBean> rows = bean.getRows();
                                    if (rows!=null){
                                        initVp(rows);
                                    }
                                }else {
                                    MyToastUtil.showShort("error");
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(Call<ZyBean> call, Error error, String errMsg) {
                        // Failure only dismisses the dialog; nothing is retried or shown, so the
                        // pager stays empty.
                        DialogUtil.hindLoading();
                    }
                });
    }

    private void initVp(List<ZyDetailsBean> list) {
        // The reply can arrive after the user has left, and this guard keeps tabs and fragments
        // from being added to a destroyed activity.
        if (BooksActivity.this.isDestroyed()){
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            ZyDetailsBean bean = list.get(i);
            String title;
            String name = bean.getName();
            // proItype 0 gets the (统考) suffix and any other value gets (校考); for example, name "A"
            // with proItype 1 gives "A(校考)".
            if (bean.getProItype()==0){
                title = name+"(统考)";
            }else {
                title = name+"(校考)";
            }
            // Inflating with a null parent drops the root's layout_ params, so the tab sizes the
            // custom view itself.
            View view = LayoutInflater.from(this).inflate(R.layout.tab_custom_lay, null);
            RadioButton tab_custom_tv = view.findViewById(R.id.tab_custom_tv);
            ImageView tab_custom_iv = view.findViewById(R.id.tab_custom_iv);
            // TabLayout selects the first tab added, but the listener is attached only after this
            // loop, so the first tab's checked look is set here by hand.
            if (i == 0) {
                tab_custom_tv.setChecked(true);
                tab_custom_iv.setVisibility(View.VISIBLE);
            } else {
                tab_custom_tv.setChecked(false);
                tab_custom_iv.setVisibility(View.INVISIBLE);
            }
            TabLayout.Tab tab = mTab.newTab();
            tab_custom_tv.setText(title);
            tab.setCustomView(view);
            mTab.addTab(tab);
        }
        // Pages come from the same list as the tabs, so tab i and page i refer to the same entry.
        mAdapter = new ClassPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,list,3);
        mViewPager.setAdapter(mAdapter);
        // Keeps every page alive rather than rebuilding neighbours on swipe; with an empty list,
        // ViewPager raises the 0 limit to its minimum of 1.
        mViewPager.setOffscreenPageLimit(list.size());
        mViewPager.setCurrentItem(0);
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                RadioButton tab_custom_tv = customView.findViewById(R.id.tab_custom_tv);
                ImageView tab_custom_iv = customView.findViewById(R.id.tab_custom_iv);
                tab_custom_tv.setChecked(true);
                tab_custom_iv.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                RadioButton tab_custom_tv = customView.findViewById(R.id.tab_custom_tv);
                ImageView tab_custom_iv = customView.findViewById(R.id.tab_custom_iv);
                // Resets the old tab so only the selected one shows as checked with a visible
                // indicator.
                tab_custom_tv.setChecked(false);
                tab_custom_iv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab calls onTabSelected, whose setCurrentItem targets the page
                // already shown, so no further page event follows and the listeners do not loop.
                mTab.getTabAt(position).select();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
