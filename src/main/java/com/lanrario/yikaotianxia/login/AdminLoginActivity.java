/*
 * Screen where a user signs in with phone number and password. Clicks go through onClick to
 * registration, password reset or toLogin. toLogin checks the input locally, then posts phone,
 * password and the device's Android ID asynchronously. On a zero result code it stores the user
 * id, posts a refresh event, opens the main screen and closes itself.
 */
package com.lanrario.yikaotianxia.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.api.LoginAdminInterface;
import com.lanrario.yikaotianxia.api.MyLoginHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;
import com.lanrario.yikaotianxia.util.ValidateUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class AdminLoginActivity extends BaseActivity {
    /**
     * Filled in by AdminLoginActivity_ViewBinding's constructor and set back to null by its
     * unbind.
     */
    @BindView(R.id.login_phone)
    EditText etPhone;
    @BindView(R.id.login_pwd)
    EditText etPwd;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_login;
    }

    @Override
    public void initView() {
        // Makes the status bar translucent with alpha 0 and offsets viewNeedOffSet so its content
        // sits below the bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
    }

    @OnClick({R.id.login_register, R.id.login_login, R.id.loging_wangjipwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_register:
                MyActivityUtil.jumpActivity(this, RegisterActivity.class);
                break;
            case R.id.login_login:
                toLogin();
                break;
            case R.id.loging_wangjipwd:
                MyActivityUtil.jumpActivity(this, ForgetPwdActivity.class);
                break;
        }
    }

    private void toLogin() {
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        // The empty checks run first, so the phone-format check never sees an empty string. Any
        // failure shows a warning and sends no request.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            ToastUtil.showWarning(this, "账号或密码不能为空");
            return;
        }
        if (!ValidateUtils.isMobileSimple(phone)) {
            ToastUtil.showWarning(this, "请输入正确手机号");
            return;
        }
        // Both onSuccess and onFail hide this dialog, so it is cleared however the request ends.
        DialogUtil.showLoading(this, "请稍等...");
        String android_id = DeviceUtils.getAndroidID();
        MyLoginHttpUtil.getApiClass(LoginAdminInterface.class)
                .postData(phone, pwd,android_id)
                .enqueue(new MyHttpCallBack<LoginBean>() {
                    @Override
                    public void onSuccess(Call<LoginBean> call, Object o) {
                        LoginBean loginBean = (LoginBean) o;
                        DialogUtil.hindLoading();
                        if (loginBean != null) {
                            // Code 0 means success; any other code shows the server's msg as an
                            // error toast. A null body only hides the dialog.
                            if (loginBean.getCode() == 0) {
                                int userId = loginBean.getUserId();
                                // Saved under the key yk_userId in the default shared preferences.
                                SPUtils.getInstance().put("yk_userId",userId);
                                // FreshEvent(0) is posted before the main screen starts, and any
                                // registered subscribers receive it.
                                EventBus.getDefault().post(new FreshEvent(0));
                                ActivityUtils.startActivity(NewMainActivity.class);
                                finish();
                            } else {
                                ToastUtil.showError(AdminLoginActivity.this, loginBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<LoginBean> call, Error error, String errMsg) {
                        DialogUtil.hindLoading();
                    }
                });
    }
}
