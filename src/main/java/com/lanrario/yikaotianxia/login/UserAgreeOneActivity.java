/*
 * Shows the first user agreement: a web view loads agree1.html from the app's bundled assets, and
 * the back icon closes the screen.
 */
package com.lanrario.yikaotianxia.login;

import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;

public class UserAgreeOneActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView webView;

    @Override
    public void initView() {
        webView.loadUrl("file:///android_asset/agree1.html");
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agree_one;
    }
}
