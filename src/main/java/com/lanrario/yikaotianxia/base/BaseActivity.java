/*
 * Base for activities. In onCreate it takes a LoginManager from getInstance, inflates the subclass
 * layout from getLayoutId, binds ButterKnife views and then calls initView; onDestroy dismisses
 * the loading dialog and unbinds. Subclasses also get a loading dialog created on first use, a
 * login-expired redirect, detached empty-state views and a wrapper that turns HTML fragments into
 * full pages. getResources is overridden so every lookup uses a default configuration. Two static
 * helpers darken status bar text through vendor-specific reflection and return whether it worked.
 */
package com.lanrario.yikaotianxia.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.OneLoginTipActivity;
import com.lanrario.yikaotianxia.dialog.CustomLoading;
import com.lanrario.yikaotianxia.login.LoginManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 所有需要基础功能的Activity继承的父类
 */
public abstract class BaseActivity extends AppCompatActivity {

    public LoginManager mLogin;
    private Unbinder unbinder;
    /**
     * Null until the first showLoading call creates it, then reused; hideLoading checks for null
     * before touching it.
     */
    public CustomLoading loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before setContentView and initView so that subclass setup code can already use
        // mLogin.
        mLogin = LoginManager.getInstance(this);
        // The layout must be in place before ButterKnife.bind, because binding looks the views up
        // in it.
        setContentView(getLayoutId());
        //绑定初始化ButterKnife
        unbinder = ButterKnife.bind(this);
        // Called after binding so the annotated view fields are already filled when initView reads
        // them.
        initView();
    }

    /**
     * 设置布局ID
     *
     * @return
     */
    public abstract int getLayoutId();

    public abstract void initView();


    /**
     * Repeated calls are harmless: the dialog is built only once, and show is skipped while it is
     * already visible.
     */
    public void showLoading() {
        if (loading == null) {
            loading = new CustomLoading(this);
        }
        if (!loading.isShowing()) {
            loading.show();
        }
    }



    public void hideLoading() {
        if (loading != null && loading.isShowing()) { //当前加载对话框显示中，就隐藏它
            loading.dismiss();
        }
    }

    /**
     * Opens OneLoginTipActivity as a new screen, whereas BaseFragment's method of the same name
     * shows a dialog instead.
     */
    public void showExitDialog() {
        //这里处理一下其它页面登录过期之后的操作
        ActivityUtils.startActivity(OneLoginTipActivity.class);

    }

    public void onShowLoginDialog() {
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog before super.onDestroy so it is not left attached to a
        // window that is being torn down.
        hideLoading();
        super.onDestroy();
        // Null only if onCreate stopped before it reached the bind step.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }



    /**
     * 修改MIUI的状态栏字体颜色
     *
     * @param window            需要修改的window
     * @param textColorDeepGray 是否把状态栏里的字体变深,true代表黑色，false为白色
     * @return 成功执行返回 true
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean textColorDeepGray) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // If this class cannot be loaded, forName throws and the empty catch leaves result
                // false, so callers can fall back to another method.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask: passing the flag as both sets it, while
                // passing 0 with the flag as the mask clears only that bit.
                if(textColorDeepGray) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                }else extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }


    /**
     * 设置Flyme的状态栏字体图标颜色
     *
     * @param window      需要设置的窗口
     * @param textColorDeepGray  是否把状态栏里的字体图标变深
     * @return 成功执行返回true
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean textColorDeepGray) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are read by reflection; if either one is missing, getDeclaredField
                // throws and the method returns false without touching the window.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                // A read-modify-write keeps the other bits: for example flags 0b0100 with bit
                // 0b0001 become 0b0101 when darkening and stay 0b0100 when clearing.
                int value = meizuFlags.getInt(lp);
                if (textColorDeepGray) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed LayoutParams take effect only once they are written back through
                // setAttributes.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }



    /**
     * 重写该方法，禁止字体大小随系统设置改变
     *
     * @return
     */
    @Override
        public Resources getResources() {
        // setToDefaults sets fontScale to 1, and updateConfiguration applies it on every call, so
        // sp-sized text ignores the system font size setting.
        Resources resources = super.getResources();
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 暂无数据view
     *
     * @return
     */
    public View getEmpty() {
        // Inflated with a null parent, so the view comes back detached and its root layout params
        // are not applied; the caller must attach it.
        return LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.empty_lay, null);
    }

    /**
     * 暂无数据view（小）
     *
     * @return
     */
    public View getSmallEmpty() {
        return LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.empty_small_lay, null);
    }

    public String getHtmlData(String bodyHTML) {
        // Builds a head with a device-width, non-zoomable viewport and styles that stretch images
        // to full width and give text 14px size and #111111 colour. bodyHTML is inserted as given,
        // without escaping.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}{font-size:10px;}</style>" + "<style>* {font-size:14px;} p {color:#111111;}div {color:#111111;}  a {color:#111111;} img {width:100%; height:auto;}*{margin:0px;}}</style>" + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
