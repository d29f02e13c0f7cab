package com.lanrario.yikaotianxia.about;

import android.view.View;
import android.webkit.WebView;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.AboutUsInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;

import retrofit2.Call;

/**
 * "关于我们": the about text the server keeps (html), shown in a web view.
 */
public class AboutUsActivity extends BaseActivity {

    WebView mWeb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        mWeb = findViewById(R.id.about_web);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyHttpUtil.getApiClass(AboutUsInterface.class).postData().enqueue(new MyHttpCallBack<AboutUsBean>() {
            @Override
            public void onSuccess(Call<AboutUsBean> call, Object data) {
                AboutUsBean bean = (AboutUsBean) data;
                if (bean != null && bean.getCode() == 0 && bean.getYkAboutme() != null && mWeb != null) {
                    mWeb.loadDataWithBaseURL("", getHtmlData(bean.getYkAboutme().getContent()), "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onFail(Call<AboutUsBean> call, Error error, String msg) {
            }
        });
    }
}
