/*
 * Hosts the five-tab main screen: a ViewPager of fragments driven by a bottom RadioGroup, with
 * rememberPos holding the tab index that the pager and bar should show. Tab changes arrive from
 * taps on the group and from EventBus events posted elsewhere, and both paths keep rememberPos,
 * the pager and the checked button in step. At startup it asks for coarse location and checks that
 * GPS is on, then runs a one-shot location request. The resulting province is cached in SPUtils
 * and, when no location was saved yet, published as a LocationEvent. Back needs two presses within
 * two seconds to close the screen.
 */
package com.lanrario.yikaotianxia;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.event.ClassEvent;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.event.LocationEvent;
import com.lanrario.yikaotianxia.event.TypeEvent;
import com.lanrario.yikaotianxia.fragment.BankFragment;
import com.lanrario.yikaotianxia.fragment.ClassifyFragment;
import com.lanrario.yikaotianxia.fragment.HomeFragment;
import com.lanrario.yikaotianxia.fragment.MineFragment;
import com.lanrario.yikaotianxia.fragment.StudyFragment;
import com.lanrario.yikaotianxia.guide.NormalFragmentAdapter;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.tiku.SubjectSelectActivity;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {



    @BindView(R.id.main_rg)
    RadioGroup radioGroup;

    @BindView(R.id.main_vp)
    ViewPager viewPager;

    @BindView(R.id.rb_home)
    RadioButton rb_home;
    @BindView(R.id.rb_fenlei)
    RadioButton rb_classification;
    @BindView(R.id.rb_itembank)
    RadioButton rb_itembank;
    @BindView(R.id.rb_study)
    RadioButton rb_study;
    @BindView(R.id.rb_my)
    RadioButton rb_my;

    /**
     * Built in initView from createTabs(); page i of the pager matches the i-th radio button, from
     * 0 for home to 4 for mine.
     */
    NormalFragmentAdapter adapter;


    LoginManager mLogin;

    /**
     * Index 0 to 4 of the tab the bar should show. It is set on every tab choice, including the
     * study tab when the user is not logged in, so that a later FreshEvent of type 0 can move the
     * pager there.
     */
    int rememberPos;


    /**
     * Request codes that route the permission answer to onRequestPermissionsResult and the
     * settings-screen return to onActivityResult.
     */
    private int PERMISSION_REQUEST_CODE=601;
    private int GPS_REQUEST_CODE=602;

    /**
     * Created once by initLocation and released in onDestroy. It stays null when permission is
     * missing, when GPS is off and the dialog is cancelled, or below API 23.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Only entry 0 is checked and requested in requstpermision.
     */
    String[] permissions=new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Static, so other classes can read it: true between onResume and onPause of a MainActivity
     * instance.
     */
    public static  boolean isForeground = false;



    /**
     * Receives results from locationClient. Only a fix with a non-empty province is acted on, so a
     * null or province-less result leaves the client running.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                //可在其中解析amapLocation获取相应内容。
                String province=aMapLocation.getProvince();
                Log.e("han","定位:"+province);
                if (!TextUtils.isEmpty(province)){
                    //将定位位置存到缓存中
                    SPUtils.getInstance().put("currentLocation",province);
                    //如果当前选择的位置为空也将其设为当前位置
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("location"))){
                        // Only fills "location" when it is empty, so an already chosen province is
                        // not overwritten. For example, with "location" empty and a fix giving
                        // province P, both keys become P and one LocationEvent is posted; a later
                        // fix only updates "currentLocation".
                        SPUtils.getInstance().put("location",province);
                        EventBus.getDefault().post(new LocationEvent(province));
                    }
                    //定位成功就停止定位
                    locationClient.stopLocation();
                }

            }
        }
    };




    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Registered before the tabs are built so the @Subscribe handlers below can receive
        // events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mLogin=LoginManager.getInstance(this);
        List<Fragment> fragmentList = createTabs();
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state.
        adapter = new NormalFragmentAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,fragmentList);
        viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps all five pages alive instead of recreating them
        // when jumping between distant tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        //设置当前item
        viewPager.setCurrentItem(0);
        // Checked before the listener below is attached, so this does not run the switch;
        // rememberPos starts at its default of 0.
        rb_home.setChecked(true);
        //设置rb选择监听
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_home:
                        rememberPos = 0;
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_fenlei:
                        rememberPos = 1;
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_itembank:
                        rememberPos = 2;
                        viewPager.setCurrentItem(2);
                        // If no subject is saved under "yk_majorName" and asksSubject() returns
                        // true, the subject picker opens on top of the bank page that is already
                        // shown.
                        String majorName=SPUtils.getInstance().getString("yk_majorName");
                        if (TextUtils.isEmpty(majorName) && asksSubject()){
                            MyActivityUtil.jumpActivity(MainActivity.this, SubjectSelectActivity.class);
                        }
                        break;
                    case R.id.rb_study:
                        // The study tab needs a login. Without one, the pager stays on its current
                        // page and the login screen opens. The bar is then set to study with
                        // rememberPos 3, so a FreshEvent of type 0 afterwards moves the pager
                        // there.
                        if (mLogin.isLogin()) {
                            rememberPos = 3;
                            viewPager.setCurrentItem(3);
                        } else {
                            MyActivityUtil.jumpActivity(MainActivity.this, LoginPhoneActivity.class);
                            rememberPos = 3;
                            resetBottomBar(false);
                        }
                        break;
                    case R.id.rb_my:
                        rememberPos = 4;
                        viewPager.setCurrentItem(4);
                        break;
                }

            }
        });
        // Runs last, after the pager and bar listener are in place.
        requstpermision();
    }

    /**
     * The five tab pages in bottom-bar order; NewMainActivity supplies its own.
     */
    protected List<Fragment> createTabs() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new ClassifyFragment());
        fragmentList.add(new BankFragment());
        fragmentList.add(new StudyFragment());
        fragmentList.add(new MineFragment());
        return fragmentList;
    }

    /** Whether the bank tab needs a saved subject ("yk_majorName"); the old BankFragment does. */
    protected boolean asksSubject() {
        return true;
    }

    /**
     * Acts only on API 23 and up; below that, location is never started. If permission is granted
     * and GPS is on, location starts. If granted but GPS is off, a dialog offers the settings
     * screen, whose return lands in onActivityResult. If not granted, permission is requested and
     * the answer lands in onRequestPermissionsResult.
     */
    private void requstpermision() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                if (checkGPSIsOpen()){
                    initLocation();
                }
                else{
                    // Not cancelable, so one of the two buttons must be pressed; the cancel button
                    // only closes the dialog, and location is not started.
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("当前GPS未打开,无法获取当前定位")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            }).setPositiveButton("打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent,GPS_REQUEST_CODE);
                        }
                    }).setCancelable(false).show();
                }
            } else {
                requestPermissions(permissions, PERMISSION_REQUEST_CODE);//自定义的code
            }
        }
    }



    private void initLocation() {
        // The null check turns repeat calls into no-ops, so the client is created, configured and
        // started at most once per activity.
        if (null == locationClient) {
            locationClient = new AMapLocationClient(this);
            //设置定位参数
            locationClient.setLocationOption(getDefaultOption());
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // A single-shot, high-accuracy request with reverse geocoding turned on, which is what
        // fills getProvince() in the listener.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This setter is static, so the protocol applies to all location clients in the process,
        // not just to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FreshEvent e) {
        // Type 0 returns the pager and bar to rememberPos, for example after the login opened from
        // the study tab. Type 3 jumps to tab 1, and other types are ignored.
        int type = e.getType();
        if (type == 0) {
            viewPager.setCurrentItem(rememberPos);
            resetBottomBar(true);
        }else if(type==3){
            viewPager.setCurrentItem(1);
            rememberPos = 1;
            // Checking the button also fires the group listener, which sets the same index again.
            rb_classification.setChecked(true);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ClassEvent e) {
        // Any ClassEvent opens the study tab, without the login check that the tap listener does.
        viewPager.setCurrentItem(3);
        rememberPos = 3;
        rb_study.setChecked(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TypeEvent e) {
        // Any TypeEvent opens tab 1, the same as a FreshEvent of type 3.
        viewPager.setCurrentItem(1);
        rememberPos = 1;
        rb_classification.setChecked(true);
    }

    /**
     * 重置底部导航，选中 rememberPos 对应的按钮
     */
    private void resetBottomBar(boolean fresh){
        // Sets all five buttons explicitly from rememberPos; values outside 0 to 4 change nothing,
        // and the pager is not moved here.
        switch (rememberPos){
            case 0:
                rb_home.setChecked(true);
                rb_classification.setChecked(false);
                rb_itembank.setChecked(false);
                rb_study.setChecked(false);
                rb_my.setChecked(false);
                break;
            case 1:
                rb_home.setChecked(false);
                rb_classification.setChecked(true);
                rb_itembank.setChecked(false);
                rb_study.setChecked(false);
                rb_my.setChecked(false);
                break;
            case 2:
                rb_home.setChecked(false);
                rb_classification.setChecked(false);
                rb_itembank.setChecked(true);
                rb_study.setChecked(false);
                rb_my.setChecked(false);
                break;
            case 3:
                rb_home.setChecked(false);
                rb_classification.setChecked(false);
                rb_itembank.setChecked(false);
                rb_study.setChecked(true);
                rb_my.setChecked(false);
                break;
            case 4:
                rb_home.setChecked(false);
                rb_classification.setChecked(false);
                rb_itembank.setChecked(false);
                rb_study.setChecked(false);
                rb_my.setChecked(true);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for this request code re-runs requstpermision, which now reaches the GPS
        // check; a denial or an empty result leaves location off.
        if(requestCode==PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            requstpermision();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.stopLocation();
            // Stops updates and frees the client, which is only non-null if initLocation ran.
            locationClient.onDestroy();
        }
    }

    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider; network location being on does not count.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==GPS_REQUEST_CODE){
            // Runs whatever the user did in settings; the GPS state is not checked again before
            // location starts.
            initLocation();
        }
    }


    /**
     * True for two seconds after a first back press; a second press within that window finishes
     * the activity.
     */
    private boolean mIsExit = false;
    private Handler mHandler = new Handler();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                finish(); // 结束应用
            } else {
                MyToastUtil.showShort("再按一次退出");
                mIsExit = true;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false; // 取消退出
                    }
                }, 2000); // 2秒后取消退出状态
            }
            // Back is always consumed here, so the default back handling never runs.
            return true;
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume and cleared on every pause, so the flag tracks whether this screen
        // is in front.
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        isForeground = false;
    }
}
