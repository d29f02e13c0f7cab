/*
 * Drives a settings screen: initView fills the cache-size label and a switch backed by the
 * "swichDownload" preference, and one click handler routes six views to back navigation, a
 * clear-cache dialog, password editing, an upgrade check, an about screen, or logout. Logout runs
 * in stages. First a server request carries the stored user id. On code 0 the chat client is
 * logged out, and only after that succeeds is the saved login state cleared and the screen closed.
 * The loading dialog shown before the request is hidden on every response and failure path.
 */
package com.lanrario.yikaotianxia.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.jaeger.library.StatusBarUtil;
import com.suke.widget.SwitchButton;
import com.tencent.bugly.beta.Beta;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.about.AboutUsActivity;
import com.lanrario.yikaotianxia.api.ExitOutInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.login.EditPwdActivity;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.util.CacheUtil;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.set_sb)
    SwitchButton switchButton;
    @BindView(R.id.tv_cache)
    TextView tvCache;
/**
 * Obtained in initView and used only after a successful chat logout, to clear the stored login
 * state.
 */
LoginManager manager;

    @Override
    public void initView() {
        manager=LoginManager.getInstance(this);
        StatusBarUtil.setColor(this, Color.parseColor("#FF2142"),0);
        try {
            // If measuring the cache throws, the exception is printed and the label keeps the text
            // the layout gave it.
            String totalCacheSize = CacheUtil.getTotalCacheSize(this);
            tvCache.setText(totalCacheSize);
        }catch (Exception e){
            e.printStackTrace();
        }
        // A missing key reads as false, so the switch starts off until the user first turns it on.
        boolean swichDownload = SPUtils.getInstance().getBoolean("swichDownload");

        // The checked state is restored before the listener is attached, so this call does not
        // write the preference back.
        switchButton.setChecked(swichDownload);
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Both branches store the same value as isChecked; each toggle persists
                // immediately.
                if (isChecked){
                    SPUtils.getInstance().put("swichDownload",true);
                }else {
                    SPUtils.getInstance().put("swichDownload",false);
                }
            }
        });

    }

    @OnClick({R.id.back_iv,R.id.set_clean
            ,R.id.set_pwd_fl,R.id.set_check_fl,R.id.set_about_fl,R.id.set_exit_bt})
    public void onClick(View view) {
        // Only the six ids listed in the annotation are routed here; the default branch does
        // nothing.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.set_clean:
                showDelete();
                break;
            case R.id.set_pwd_fl:
                MyActivityUtil.jumpActivity(SettingActivity.this, EditPwdActivity.class);
                break;
            case R.id.set_check_fl:
                // Hands the upgrade check to the Bugly SDK; nothing here waits for or reacts to
                // its result.
                Beta.checkUpgrade();
                break;
            case R.id.set_about_fl:
                ActivityUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.set_exit_bt:
                exitAdmin();
                break;
            default:
                break;
        }
    }

    private void showDelete() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("清除缓存");
        // Cancelable, so a back press or a tap outside closes the dialog without clearing
        // anything.
        builder.setCancelable(true);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CacheUtil.clearAllCache(SettingActivity.this);
                // The label is set to a fixed "0 B" rather than re-measured after clearing.
                tvCache.setText("0 B");
                dialog.dismiss();

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void exitAdmin() {
        // The id saved at login; if none is stored, SPUtils returns its default value and that
        // value is still sent.
        int userId = SPUtils.getInstance().getInt("yk_userId");
        DialogUtil.showLoading(this, "请稍等");
        MyHttpUtil.getApiClass(ExitOutInterface.class).postData(userId).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean basicBean = (BasicBean) o;
                DialogUtil.hindLoading();
                // A null body only hides the loader; the user sees no message.
                if (basicBean != null) {

                    // The "500" status is checked before the code field and takes precedence over
                    // it, opening the exit dialog instead.
                    if ("500".equals(basicBean.getStatus())){
                        showExitDialog();
                    }else {
                        if (basicBean.getCode() == 0) {
                            // Posted before the chat logout, so subscribers receive the -1 refresh
                            // event even if that logout later fails.
                            EventBus.getDefault().post(new FreshEvent(-1));
                            ToastUtil.showSuccess(SettingActivity.this, basicBean.getMsg());
                            // Login state is cleared and the screen closed only in onSuccess.
                            // onError and onProgress are empty, so a failed chat logout leaves the
                            // stored login and this screen in place.
                            ChatClient.getInstance().logout(false, new Callback() {
                                @Override
                                public void onError(int i, String s) {

                                }

                                @Override
                                public void onSuccess() {
                                    manager.clearLoginState();
                                    finish();
                                }

                                @Override
                                public void onProgress(int i, String s) {

                                }
                            });

                        } else {
                            ToastUtil.showError(SettingActivity.this, basicBean.getMsg());
                        }
                    }

                }
            }

            // Network or parse failures only dismiss the loader; no message is shown.
            @Override
            public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {
                DialogUtil.hindLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout resource holding the views that the bindings look up by id.
        return R.layout.activity_setting;
    }
}
