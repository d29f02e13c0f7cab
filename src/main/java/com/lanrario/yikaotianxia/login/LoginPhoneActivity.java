/*
 * Logs in with a phone number and SMS code, and also opens the admin login or registration screen.
 * Requesting a code follows the same path as the reset screen: validate the number, disable the
 * button, run a 60-second countdown and keep the returned message with its number. toLogin
 * compares the typed code against those stored values, then calls postCode 300 ms later. On a zero
 * result, postCode saves the user id, posts FreshEvent(0), starts NewMainActivity and closes this
 * screen.
 */
package com.lanrario.yikaotianxia.login;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.api.FastLoginInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.MyLoginHttpUtil;
import com.lanrario.yikaotianxia.api.PhoneCodeInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;
import com.lanrario.yikaotianxia.util.ValidateUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class LoginPhoneActivity extends BaseActivity {


    @BindView(R.id.qu_phone)
    EditText etPhone;
    @BindView(R.id.qu_code)
    EditText etCode;
    @BindView(R.id.qu_getcode)
    TextView tvGetCode;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    /**
     * Stays null until a code reply succeeds, and toLogin rejects every code while it is null.
     */
    String strCode;
    String codePhone;
    @Override
    public void initView() {
        // Makes the status bar translucent, offsetting viewNeedOffSet so its content is not hidden
        // under the bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    /**
     * The binding class wires each of these ids to this method.
     */
    @OnClick({R.id.qu_login, R.id.qu_tlogin, R.id.qu_zhuce,R.id.qu_getcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qu_getcode:
                getPhoneCode();
                break;
            case R.id.qu_login:
                //登录
                toLogin();
                break;
            case R.id.qu_tlogin:
                ActivityUtils.startActivity(AdminLoginActivity.class);
                break;
            case R.id.qu_zhuce:
                //注册
                ActivityUtils.startActivity(RegisterActivity.class);
                break;
        }
    }

    private void toLogin() {
        String phone=etPhone.getText().toString();
        String code=etCode.getText().toString();
        if(TextUtils.isEmpty(phone)){
            ToastUtil.showError(this,"请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(code)){
            ToastUtil.showError(this,"请输入验证码");
            return;
        }
        // An empty typed code never reaches this check, because it is rejected above.
        if(strCode==null||!strCode.equals(code)||!phone.equals(codePhone)){
            ToastUtil.showError(this,"请输入有效验证码");
            return;
        }
        // The Handler uses the calling thread's looper (the UI thread here), so postCode runs on
        // it after 300 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                postCode();
            }
        },300);
    }

    private void postCode() {
        // The fields are read again here, so any text edited during the delay is what gets sent.
        String phone=etPhone.getText().toString();
        DialogUtil.showLoading(this,"请稍等...");
        // The device's Android ID is sent as the second request parameter.
        String id=DeviceUtils.getAndroidID();
        MyLoginHttpUtil.getApiClass(FastLoginInterface.class).postData(phone,id,etCode.getText().toString()).enqueue(new MyHttpCallBack<LoginBean>() {
            @Override
            public void onSuccess(Call<LoginBean> call, Object mData) {
                LoginBean lb=(LoginBean) mData;
                DialogUtil.hindLoading();
                if(lb!=null){
                    if(lb.getCode()==0){
                        int id=lb.getUserId();
                        // Only the id is written, not "yk_user", so LoginManager.isLogin also
                        // depends on user JSON saved elsewhere.
                        SPUtils.getInstance().put("yk_userId", id);
                        // Subscribers to the default bus are notified before the main screen
                        // starts.
                        EventBus.getDefault().post(new FreshEvent(0));
                        ActivityUtils.startActivity(NewMainActivity.class);
                        finish();
                    }else{
                        // A non-zero result shows the server's own message.
                        ToastUtil.showError(LoginPhoneActivity.this,lb.getMsg());
                    }
                }
            }

            @Override
            public void onFail(Call<LoginBean> cal, Error type, String msg) {
                DialogUtil.hindLoading();
                ToastUtil.showError(LoginPhoneActivity.this,"网络错误");
            }
        });

    }

    private void getPhoneCode() {
        String phone=etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showError(this, "请输入手机号");
            return;
        }
        if (!ValidateUtils.isMobileSimple(phone)) {
            ToastUtil.showError(this, "请输入正确手机号");
            return;
        }
        // Disabled before the request, so taps during the wait cannot send a second request.
        tvGetCode.setEnabled(false);
        timer.start();
        MyHttpUtil.getApiClass(PhoneCodeInterface.class).postData(phone).enqueue(new MyHttpCallBack<GetCodeBean>() {
            @Override
            public void onSuccess(Call<GetCodeBean> call, Object mData) {
                GetCodeBean info = (GetCodeBean) mData;
                if (info != null) {
                    // Unlike the reset screen, this does not check a "500" status and reads only
                    // the result code.
                    if (info.getCode() == 0) {
                        strCode=info.getMsg();
                        codePhone=phone;
                        ToastUtil.showSuccess(LoginPhoneActivity.this, "发送成功");
                    } else {
                        // Cancelling skips onFinish, so the button is restored here.
                        if (timer != null) {
                            timer.cancel();
                        }
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("重新发送");
                        ToastUtil.showSuccess(LoginPhoneActivity.this, "发送失败");
                    }
                }
            }

            @Override
            public void onFail(Call<GetCodeBean> call, Error type, String msg) {
                if (timer != null) {
                    timer.cancel();
                }
                tvGetCode.setEnabled(true);
                tvGetCode.setText("重新发送");
                ToastUtil.showError(LoginPhoneActivity.this, "网络错误");
            }
        });
    }

    //验证码定时器
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // With a 1000 ms tick, a remaining 42800 ms shows "42 s".
        @Override
        public void onTick(long l) {
            tvGetCode.setText(l / 1000 + " s");
        }
        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("重新获取");
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Prevents ticks from touching the label after destruction.
        if(timer!=null){
            timer.cancel();
        }
    }
}
