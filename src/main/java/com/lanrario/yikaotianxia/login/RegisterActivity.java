/*
 * Registration screen that collects a phone number, an SMS code, a password and an area, then
 * registers the account. Requesting a code disables the code button and starts a 60-second
 * countdown. A successful request stores the returned message as the expected code, along with the
 * phone number it was sent to. Submitting checks the fields in a fixed order and compares the
 * typed code and phone against those stored values. It also requires the agreement checkbox, then
 * posts a map to the register API and closes the screen on result code 0. The area starts from the
 * saved "location" preference and is replaced by any String posted on the default EventBus.
 * onDestroy unregisters from the bus and cancels the countdown.
 */
package com.lanrario.yikaotianxia.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.PhoneCodeInterface;
import com.lanrario.yikaotianxia.api.RegisterInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.util.AppLog;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;
import com.lanrario.yikaotianxia.util.ValidateUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.reg_phone)
    EditText etPhone;
    @BindView(R.id.reg_code)
    EditText etCode;
    @BindView(R.id.reg_address)
    TextView tvAddress;
    @BindView(R.id.reg_pwd)
    EditText etPwd;
    @BindView(R.id.reg_getcode)
    TextView tvGetCode;
    @BindView(R.id.cb_user_agree)
    CheckBox cb;


    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        // Registering here lets onMessageProvince receive address strings, for example after the
        // city picker opened from ll_address; onDestroy must unregister to balance it.
        EventBus.getDefault().register(this);
        // A missing or empty saved location leaves the label with whatever text the layout gives
        // it.
        String address = SPUtils.getInstance().getString("location");
        if (!TextUtils.isEmpty(address)){
            tvAddress.setText(address);
        }
    }

    /**
     * All five clickable views funnel into this one handler, which chooses the action by view id.
     */
    @OnClick({R.id.cb_user_agree_tv, R.id.ll_address, R.id.reg_getcode, R.id.reg_reg,R.id.cb_user_agree_tv2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_user_agree_tv:
                MyActivityUtil.jumpActivity(this, UserAgreeOneActivity.class);
                break;
            case R.id.cb_user_agree_tv2:
                MyActivityUtil.jumpActivity(this, UserAgree2Activity.class);
                break;
            case R.id.ll_address:
                //地址选择
                MyActivityUtil.jumpActivity(this, CitySelectActivity.class);
                break;
            case R.id.reg_getcode:
                getPhoneCode();
                break;
            case R.id.reg_reg:
                toSub();
                break;
        }
    }

    /**
     * Each check shows one toast and returns, so the user sees only the first problem in the order
     * phone, code, password, area, code match, agreement.
     */
    private void toSub() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showError(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showError(this, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showError(this, "请输入密码");
            return;
        }
        // The area is read back from the label, which initView or onMessageProvince filled.
        String address = tvAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showError(this, "请选择地址");
            return;
        }
        // strCode stays null until a code request succeeds, so submitting before that fails here;
        // for example, a code requested for 13800000000 is rejected if the phone box now holds
        // 13900000000.
        if (strCode == null || !strCode.equals(code) || !phone.equals(codePhone)) {
            ToastUtil.showSuccess(this, "请输入有效验证码");
            return;
        }
        if (!cb.isChecked()) {
            ToastUtil.showSuccess(this, "请同意用户协议");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The loading dialog is hidden in both callbacks, so it never stays up after the request
        // ends.
        DialogUtil.showLoading(this, "请稍等...");
        map.put("Phone", phone);
        map.put("Password", pwd);
        map.put("Area", address);
        // The recommendation code is always sent as an empty string.
        map.put("Recommendedcode", "");
        map.put("Code", code);
        MyHttpUtil.getApiClass(RegisterInterface.class).postData(map).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {
                DialogUtil.hindLoading();
            }

            @Override
            public void onSuccess(Call<BasicBean> call, Object response) {
                BasicBean body = (BasicBean) response;
                DialogUtil.hindLoading();
                // A null body hides the dialog and does nothing else.
                if (body != null) {
                    // Result code 0 means the account was created, and finish returns to the
                    // previous screen; any other code shows the server's message.
                    if (body.getCode() == 0) {
                        ToastUtil.showSuccess(RegisterActivity.this, "注册成功");
                        finish();
                    } else {
                        ToastUtil.showError(RegisterActivity.this, body.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Expected code and the phone it was sent to, set together by a successful code request; a
     * failed request leaves the previous pair in place.
     */
    String strCode;
    String codePhone;

    /**
     * The number must be non-empty and pass the simple mobile check before anything is sent.
     */
    private void getPhoneCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showError(this, "请输入手机号");
            return;
        }
        if (!ValidateUtils.isMobileSimple(phone)) {
            ToastUtil.showError(this, "请输入正确手机号");
            return;
        }
        // Disabling the button and starting the timer before the request stops repeated sends
        // during the 60 seconds.
        tvGetCode.setEnabled(false);
        timer.start();
        MyHttpUtil.getApiClass(PhoneCodeInterface.class).postData(phone).enqueue(new MyHttpCallBack<GetCodeBean>() {
            @Override
            public void onFail(Call<GetCodeBean> call, MyHttpCallBack.Error error, String msg) {
                // On failure the countdown is stopped first so a later tick cannot overwrite the
                // retry label set below.
                if (timer != null) {
                    timer.cancel();
                }
                tvGetCode.setEnabled(true);
                tvGetCode.setText("重新发送");
                ToastUtil.showError(RegisterActivity.this, "发送失败");
            }

            @Override
            public void onSuccess(Call<GetCodeBean> call, Object response) {
                GetCodeBean body = (GetCodeBean) response;
                if (body != null) {
                    if (body.getCode() == 0) {
                        // The response's msg field carries the code that toSub compares against.
                        strCode = body.getMsg();
                        codePhone = phone;
                        AppLog.e("---strCode received --");
                        ToastUtil.showSuccess(RegisterActivity.this, "发送成功");
                    } else {
                        if (timer != null) {
                            timer.cancel();
                        }
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("重新发送");
                        ToastUtil.showSuccess(RegisterActivity.this, "发送失败");
                    }
                }
            }
        });
    }

    /**
     * Any String posted on the default bus is taken as the area; MAIN delivery is needed because
     * setText must run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(String address) {
        tvAddress.setText(address);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops onTick and onFinish from touching the views after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Runs 60000 ms in 1000 ms ticks; the label shows whole seconds left, so 45500 ms left reads
     * "45 s" because integer division truncates.
     */
    CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setText(millisUntilFinished / 1000 + " s");
        }

        @Override
        public void onFinish() {
            // The button becomes usable again only when the full minute has passed or a request
            // has failed.
            tvGetCode.setEnabled(true);
            tvGetCode.setText("重新获取");
        }
    };
}
