/*
 * Screen for changing the signed-in user's password. The back view closes it, and the done view
 * runs edit. edit checks the three fields, reads the phone number from LoginManager's user info
 * and posts phone, old and new password asynchronously. It finishes on a zero result code and
 * otherwise shows the server's message.
 */
package com.lanrario.yikaotianxia.login;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.EditChangePwdInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import retrofit2.Call;

public class EditPwdActivity extends BaseActivity {
    @BindView(R.id.mo_oldpwd)
    EditText etOldPwd;
    @BindView(R.id.mo_pwd)
    EditText etNewPwd;
    @BindView(R.id.mo_qpwd)
    EditText etNewPwd2;
    /**
     * Assigned in initView, which has to run before edit reads the phone number from it.
     */
    LoginManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    public void initView() {
        // Colors the status bar red (#FF2142) with alpha 0.
        StatusBarUtil.setColor(this, Color.parseColor("#FF2142"), 0);
        manager = LoginManager.getInstance(this);
    }

    @OnClick({R.id.back_iv, R.id.mo_wc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.mo_wc:
                edit();
                break;
        }
    }

    private void edit() {
        String oldPwd = etOldPwd.getText().toString();
        String pwd = etNewPwd.getText().toString();
        String pwd2 = etNewPwd2.getText().toString();
        // The checks run in order and stop at the first failure: old password empty, new password
        // empty, confirmation empty, then mismatch. For example, new abc with confirmation abd
        // passes the emptiness checks and stops at the mismatch toast.
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.showError(this, "请输入原有密码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showError(this, "请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            ToastUtil.showError(this, "请确认新密码");
            return;
        }
        if (!pwd.equals(pwd2)) {
            ToastUtil.showError(this, "密码不一致");
            return;
        }
        // getUserInfo has to return a user here; if it returns null, getPhone throws before the
        // loading dialog appears.
        String phone=manager.getUserInfo().getPhone();
        DialogUtil.showLoading(this, "请稍等...");
        MyHttpUtil.getApiClass(EditChangePwdInterface.class)
                .postData(phone,oldPwd,pwd)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object o) {
                        BasicBean basicBean = (BasicBean) o;
                        DialogUtil.hindLoading();
                        if(basicBean!=null){
                            // A status string of "500" is handled before the code: it shows the
                            // exit dialog and skips both the success and error toasts.
                            if("500".equals(basicBean.getStatus())) {
                                showExitDialog();
                                return;
                            }
                            // On code 0 the screen closes and a success toast appears; any other
                            // code shows the server's msg.
                            if (basicBean.getCode()==0){
                                finish();
                                ToastUtil.showSuccess(EditPwdActivity.this,"修改成功");
                            }else {
                                ToastUtil.showError(EditPwdActivity.this,basicBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, Error error, String errMsg) {
                        // On failure only the loading dialog is hidden.
                        DialogUtil.hindLoading();
                    }
                });
    }
}
