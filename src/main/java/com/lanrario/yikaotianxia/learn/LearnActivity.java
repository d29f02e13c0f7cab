/*
 * Plays course videos above a two-tab pager holding the course catalog and the course
 * introduction. initView reads the course id, title, details and cover photo from the intent,
 * registers on the EventBus and builds the pager. Catalog clicks arrive as LearnItemClickEvent;
 * their URLs are decoded and passed to the player. SpeedEvent changes the speed on both media
 * backends. On pause the play position is posted in minutes as a LearnRecordEvent, and on destroy
 * all videos are released and the bus registration is removed.
 */
package com.lanrario.yikaotianxia.learn;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.JieVideoInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.event.LearnItemClickEvent;
import com.lanrario.yikaotianxia.event.LearnPhotoEvent;
import com.lanrario.yikaotianxia.event.LearnRecordEvent;
import com.lanrario.yikaotianxia.event.SpeedEvent;
import com.lanrario.yikaotianxia.util.EncodeUtils;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class LearnActivity extends BaseActivity {

    @BindView(R.id.tv_course_name)
    TextView tvTitle;
    @BindView(R.id.learn_tab)
    TabLayout mTab;
    @BindView(R.id.learn_vp)
    ViewPager mVp;
    @BindView(R.id.video_play)
    MyJZVideoPlayerStandard jzPlayer;
    /**
     * initVp appends the two titles to this list, so calling initVp a second time would duplicate
     * the tabs.
     */
    List<String> titles = new ArrayList<>();
    LearnFragmentAdapter adapter;
    private String details;
    private int id;
    private String photo;
    /**
     * Both backends receive every speed change, though initVp installs only the IJK one as the
     * player's media interface.
     */
    private MyJZMediaSystem mJZMediaSystem;
    private MyIJKMediaSystem mIJKMediaSystem;
    int jieId;
    boolean isClickTop = true;
    /**
     * Copied from the last click event; when true, initPlayerUrl starts playback right after
     * setting up the player.
     */
    boolean isAutoPlay;
    /**
     * Insertion order is kept, so the player receives the entries in the order the event supplied
     * them.
     */
    LinkedHashMap<String,String> mapUrl;
    /**
     * Class id from the last catalog click, sent with the study record in onPause; it stays 0
     * until an item is clicked.
     */
    int vId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_learn;
    }

    @Override
    public void initView() {
        // Registration comes first so that events from the pager's fragments can reach this
        // activity; onDestroy removes it.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing; the value goes to the catalog fragment and to
        // every study record.
        id = intent.getIntExtra("id", 0);
        //内容标题
        String title = intent.getStringExtra("title");
        tvTitle.setText(title);
        details = intent.getStringExtra("details");
        photo = intent.getStringExtra("photo");

        // The cover is shown before any URL is set, and a LearnPhotoEvent can replace it later.
        Glide.with(this).load(photo).into(jzPlayer.thumbImageView);

        initVp();
    }

    /**
     * 调取接口
     * 说明用户有权限观看，然后开始播放视频
     */
    private void itemClickVideo(int jieId) {
        // Posts the user id and section id. A "500" status opens the exit dialog whatever the
        // code; otherwise code 0 starts the video and any other code shows the server message. A
        // null body or a failed call leaves the player unchanged.
        int yk_userId = SPUtils.getInstance().getInt("yk_userId");
        Map<String,String> map = new HashMap<>();
        map.put("userId",yk_userId+"");
        map.put("jieId",jieId+"");
        MyHttpUtil.getApiClass(JieVideoInterface.class).postData(map)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object o) {
                        BasicBean response = (BasicBean) o;
                        if (response != null) {
                           String status = response.getStatus();
                            if("500".equals(status)){
                                showExitDialog();
                            }else {
                                if(response.getCode()==0){
                                    jzPlayer.startVideo();
                                }else {
                                    MyToastUtil.showShort(response.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {

                    }
                });
    }

    private void initVp() {
        mJZMediaSystem = new MyJZMediaSystem();
        mIJKMediaSystem = new MyIJKMediaSystem();
        // These are static settings, so the backend and both orientations apply to every
        // JZVideoPlayer in the app.
        JZVideoPlayer.setMediaInterface(mIJKMediaSystem);
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        List<Fragment> fragments = new ArrayList<>();
        titles.add("课程目录");
        titles.add("课程介绍");
        // The fragment order must match the title order: index 0 is the catalog, which gets the
        // course id, and index 1 is the introduction, which gets the details.
        LearnLeftFragment llFragment = new LearnLeftFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        llFragment.setArguments(bundle);

        LearnRightFragment lrFragmentment = new LearnRightFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("details", details);
        lrFragmentment.setArguments(bundle1);

        fragments.add(llFragment);
        fragments.add(lrFragmentment);
        // The first tab starts checked with larger text and its indicator shown. The others start
        // unchecked.
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            final View view = LayoutInflater.from(this).inflate(R.layout.tab_custom_lay, null);
            RadioButton tv_content = view.findViewById(R.id.tab_custom_tv);
            ImageView riv = view.findViewById(R.id.tab_custom_iv);
            if (i == 0) {
                tv_content.setChecked(true);
                tv_content.setTextSize(18f);
                riv.setVisibility(View.VISIBLE);
            } else {
                tv_content.setChecked(false);
                riv.setVisibility(View.INVISIBLE);
            }
            TabLayout.Tab tab = mTab.newTab();
            tv_content.setText(title);
            tab.setCustomView(view);
            mTab.addTab(tab);
        }
        adapter = new LearnFragmentAdapter(getSupportFragmentManager(), 0, fragments, titles);
        mVp.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        mVp.setOffscreenPageLimit(2);
        // Tab selection and page changes drive each other: a selected tab moves the pager, and a
        // page change selects its tab. Selecting an already selected tab only reaches
        // onTabReselected, which does nothing, so the two do not loop.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                RadioButton tv_content = view.findViewById(R.id.tab_custom_tv);
                ImageView riv = view.findViewById(R.id.tab_custom_iv);
                tv_content.setChecked(true);
                tv_content.setTextSize(18f);
                riv.setVisibility(View.VISIBLE);
                mVp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                RadioButton tv_content = view.findViewById(R.id.tab_custom_tv);
                ImageView riv = view.findViewById(R.id.tab_custom_iv);
                tv_content.setChecked(false);
                riv.setVisibility(View.INVISIBLE);
                // Returns the text to 14 from the 18 that a selected tab uses.
                tv_content.setTextSize(14f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tabs and pages are both built from two-entry lists, so every page position has a
                // tab.
                mTab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //不管是左移还是右移动，只要有动作就会触发
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LearnPhotoEvent event) {
        String photo = event.getPhoto();
        Glide.with(this).load(photo).into(this.jzPlayer.thumbImageView);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LearnItemClickEvent event) {
        // Stores the section id, class id and auto-play flag from the click before building the
        // URLs, because initPlayerUrl reads isAutoPlay.
        jieId = event.getJieid();
        vId = event.getClassId();
        isAutoPlay = event.isItemClick();
        isClickTop = false;
        mapUrl = event.getUrlMap();
        initPlayerUrl(mapUrl);

    }

    private void initPlayerUrl(LinkedHashMap<String, String> mapUrl) {
        // An empty map does nothing, so whatever video was set up before stays in the player.
        if(mapUrl.size()>0){
            //解析播放地址，如果包含中文，则需要编码
            for (Map.Entry<String, String> entry : mapUrl.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // An empty value shows a toast and keeps its entry as it is, and that entry is
                // still passed to the player.
                if(TextUtils.isEmpty(value)){
                    ToastUtil.showNormal(this,"该视频暂无播放链接呦~~~");
                }else {
                    //解码
                    String decode = new String(Base64.decode(value.getBytes(), Base64.DEFAULT));
                    decode = decode.substring(0,decode.length()-5);
                    //去除最后5位
                    //判断链接中是否含有中文
                    if(EncodeUtils.isContainChinese(decode)){
                        int index = decode.lastIndexOf("/");
                        //找到 / 的位置后，截取得到 / 之前的内容，并加 / 号
                        String substring = decode.substring(0, index + 1);
                        //截取 / 号后面的内容
                        String substring1 = decode.substring(index + 1);
                        try {
                            decode = URLEncoder.encode(substring1,"UTF-8");
                            //把后面的编码后的字符串和之前拼装起来
                            decode = substring + decode;
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is a charset every Java platform must support, so this branch
                            // is not reached in practice.
                            e.printStackTrace();
                        }
                    }
                    // Writes the result back into the map that was passed in, which is the same
                    // object as the mapUrl field.
                    entry.setValue(decode);
                }
            }
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("key", "value");
            // The whole URL map is handed to the player in normal, non-fullscreen window mode.
            jzPlayer.setUp(new Object[]{mapUrl, false, headerMap}, 0, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
            if(isAutoPlay){
                jzPlayer.startVideo();
            }

        }

    }

    @OnClick({R.id.back_iv, R.id.iv_cache})
    public void onClick(View view) {
        // Back closes the activity, and the cache icon opens the download screen.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.iv_cache:
                ActivityUtils.startActivity(DownLoadActivity.class);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEventPostSpeed(SpeedEvent event) {
        // Both backends get the speed, so it holds whichever of them is playing.
        mJZMediaSystem.setSpeeding(event.getSpeed());
        mIJKMediaSystem.setSpeeding(event.getSpeed());
        ToastUtil.showNormal(this,"正在切换倍速");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (jzPlayer != null) {
            // Static call that resumes the video paused in onPause.
            JZVideoPlayer.goOnPlayOnResume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (jzPlayer != null) {
            long time = jzPlayer.getCurrentPositionWhenPlaying();
            // The position is cut to whole minutes: 150,000 gives 150,000 / 1000 / 60 = 2, so
            // partial minutes are dropped.
            long end = time / 1000 / 60;
            LearnRecordEvent learnRecordEvent = new LearnRecordEvent(id, vId,
                    String.valueOf(end));
            EventBus.getDefault().post(learnRecordEvent);
            Log.e("kai", "学习时间===" + end);
            JZVideoPlayer.goOnPlayOnPause();
        }
    }
    @Override
    protected void onDestroy() {
        // Before super.onDestroy, whose unbind clears jzPlayer.
        if (jzPlayer != null) {
            JZVideoPlayer.releaseAllVideos();
            jzPlayer = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onBackPressed() {
        // When the player consumes the press, for example to leave fullscreen, the activity stays
        // open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
