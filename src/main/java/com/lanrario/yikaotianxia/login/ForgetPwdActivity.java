/*
 * Handles a password reset by phone verification code. getPhoneCode checks the phone number,
 * disables the code button, starts a 60-second countdown and requests a code; a successful reply
 * stores its message as strCode and the requested number as codePhone. toEdit only posts the
 * phone, new password and code when both typed values match those stored fields. A loading dialog
 * brackets the reset request, and the countdown is cancelled when a request fails and when the
 * activity is destroyed.
 */
package com.lanrario.yikaotianxia.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.EditPwdInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.PhoneCodeInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;
import com.lanrario.yikaotianxia.util.ValidateUtils;

import retrofit2.Call;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.et_forget_phone)
    EditText et_forget_phone;
    @BindView(R.id.et_forget_code)
    EditText et_forget_code;
    @BindView(R.id.tv_forget_code)
    TextView tv_forget_code;
    @BindView(R.id.et_forget_pwd)
    EditText et_forget_pwd;
    /**
     * Message of the last successful code reply. It stays null until one arrives, so toEdit
     * rejects every code before then.
     */
    String strCode;
    /**
     * Number the stored code was requested for. If the phone field is edited afterwards, toEdit
     * rejects even a matching code.
     */
    String codePhone;
    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }
    /**
     * The binding class routes all three views here, so each id in this switch must also be wired
     * there.
     */
    @OnClick({ R.id.back_iv, R.id.btn_forget_modify,R.id.tv_forget_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.btn_forget_modify:
                toEdit();
                break;
            case R.id.tv_forget_code:
                getPhoneCode();
                break;
        }
    }
    private void toEdit() {
        String phone = et_forget_phone.getText().toString();
        String code = et_forget_code.getText().toString();
        String pwd = et_forget_pwd.getText().toString();
        // Blank fields are checked first, so the user gets this warning before any code
        // comparison.
        if(TextUtils.isEmpty(phone)||TextUtils.isEmpty(code)||TextUtils.isEmpty(pwd)){
            ToastUtil.showWarning(this,"信息不能为空");
            return;
        }
        // Fails when no code has been received, the typed code differs, or the phone changed since
        // the request. For example, a code requested for one number and then a second number typed
        // in is rejected.
        if(TextUtils.isEmpty(strCode)||!code.equals(strCode)||!phone.equals(codePhone)){
            ToastUtil.showWarning(this,"验证码错误");
            return;
        }
        // Both callbacks hide this dialog, so it cannot stay on screen after the request ends.
        DialogUtil.showLoading(this,"请稍等...");
        MyHttpUtil.getApiClass(EditPwdInterface.class).postData(phone,pwd,code).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object mData) {
                DialogUtil.hindLoading();
                BasicBean info=(BasicBean) mData;
                if(info!=null){
                    // Status "500" is tested before the result code, and in that case the code is
                    // never read.
                    if ("500".equals(info.getStatus())) {
                        showExitDialog();
                    } else {
                        // Result code 0 closes the screen. Any other code shows an error and keeps
                        // the form. A null body does nothing more, since the dialog is already
                        // hidden.
                        if(info.getCode()==0){
                            ToastUtil.showSuccess(ForgetPwdActivity.this,"修改成功");
                            finish();
                        } else {
                            ToastUtil.showError(ForgetPwdActivity.this,"修改失败");
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> cal, Error error, String errMsg) {
                // A transport failure only hides the dialog and shows no message.
                DialogUtil.hindLoading();
            }
        });
    }
    private void getPhoneCode() {
        String phone = et_forget_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showError(this, "请输入手机号");
            return;
        }
        // The format check runs before any UI change, so a rejected number leaves the button and
        // timer untouched.
        if (!ValidateUtils.isMobileSimple(phone)) {
            ToastUtil.showError(this, "请输入正确手机号");
            return;
        }
        // The button is disabled and the countdown started before the request, so taps while
        // waiting cannot send a second request. Only the callbacks below cut the countdown short.
        tv_forget_code.setEnabled(false);
        timer.start();
        MyHttpUtil.getApiClass(PhoneCodeInterface.class).postData(phone).enqueue(new MyHttpCallBack<GetCodeBean>() {
            @Override
            public void onSuccess(Call<GetCodeBean> call, Object mData) {
                GetCodeBean info = (GetCodeBean) mData;
                if (info != null) {
                    if ("500".equals(info.getStatus())) {
                        showExitDialog();
                    } else {
                        if (info.getCode() == 0) {
                            // The code is carried in the reply's message field. It is paired with
                            // the number captured when the button was pressed.
                            strCode = info.getMsg();
                            codePhone = phone;
                            ToastUtil.showSuccess(ForgetPwdActivity.this, "发送成功");
                        } else {
                            // Cancelling skips onFinish, so the button is re-enabled and
                            // relabelled here directly.
                            if (timer != null) {
                                timer.cancel();
                            }
                            tv_forget_code.setEnabled(true);
                            tv_forget_code.setText("重新发送");
                            ToastUtil.showError(ForgetPwdActivity.this, "发送失败");
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<GetCodeBean> cal, Error type, String msg) {
                if (timer != null) {
                    timer.cancel();
                }
                tv_forget_code.setEnabled(true);
                tv_forget_code.setText("重新发送");
                ToastUtil.showError(ForgetPwdActivity.this, "网络异常");
            }
        });
    }
    //验证码定时器
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // The countdown runs 60000 ms with a tick every 1000 ms. Integer division truncates, so l
        // = 59500 shows "59 s".
        @Override
        public void onTick(long l) {
            tv_forget_code.setText(l / 1000 + " s");
        }

        @Override
        public void onFinish() {
            // Runs only when the full minute elapses, letting the user request a code again.
            tv_forget_code.setEnabled(true);
            tv_forget_code.setText("重新获取");
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from writing to the label after the activity is gone.
        if(timer!=null){
            timer.cancel();
        }
    }
}
