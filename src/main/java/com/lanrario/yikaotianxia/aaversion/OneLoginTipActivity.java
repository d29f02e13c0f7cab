package com.lanrario.yikaotianxia.aaversion;

import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown when the server answers "500": the login has expired or the account logged in on another
 * device. The stored login is cleared at once (FreshEvent -1 resets the Me tab as a logout does);
 * the user may log in again or just close the notice.
 */
public class OneLoginTipActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_login_tip;
    }

    @Override
    public void initView() {
        mLogin.clearLoginState();
        EventBus.getDefault().post(new FreshEvent(-1));
    }

    @OnClick({R.id.one_login_cancel, R.id.one_login_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.one_login_cancel:
                finish();
                break;
            case R.id.one_login_ok:
                ActivityUtils.startActivity(LoginPhoneActivity.class);
                finish();
                break;
        }
    }
}
