package com.lanrario.yikaotianxia.about;

import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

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

    @BindView(R.id.about_web)
    WebView mWeb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        MyHttpUtil.getApiClass(AboutUsInterface.class).postData().enqueue(new MyHttpCallBack<AboutUsBean>() {
            @Override
            public void onSuccess(Call<AboutUsBean> call, Object data) {
                AboutUsBean bean = (AboutUsBean) data;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else if (bean.getCode() == 0 && bean.getYkAboutme() != null && mWeb != null) {
                        mWeb.loadDataWithBaseURL("", getHtmlData(bean.getYkAboutme().getContent()), "text/html", "UTF-8", null);
                    }
                }
            }

            @Override
            public void onFail(Call<AboutUsBean> call, Error error, String msg) {
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
