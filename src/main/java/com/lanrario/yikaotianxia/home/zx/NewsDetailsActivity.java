/*
 * Shows one news article. initView sizes the top bar under the status bar, reads the article id
 * and type name from the intent extras and fetches the detail; the callback fills in the title,
 * the type with read count, the date and the HTML body through setData. The top-right share button
 * opens a bottom sheet whose choices call ShareUtils and then close the sheet.
 */
package com.lanrario.yikaotianxia.home.zx;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsXqInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.callback.OnShareListener;
import com.lanrario.yikaotianxia.dialog.ShareBottomDialog;
import com.lanrario.yikaotianxia.util.AppLog;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ShareUtils;

import retrofit2.Call;

public class NewsDetailsActivity extends BaseActivity {
    @BindView(R.id.inf_title)
    TextView infTitle;
    @BindView(R.id.inf_type)
    TextView infType;
    @BindView(R.id.inf_time)
    TextView infTime;
    @BindView(R.id.inf_webv)
    WebView infWebv;
    @BindView(R.id.view_need_offset)
    LinearLayout viewOffSet;
    @BindView(R.id.bar_iv)
    ImageView ivBar;
    String type;
    private int zxId;//资讯ID，获取里面详情中的数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    public void initView() {
        // The bar image covers the status bar plus a 44dp toolbar; for example, a 24px status bar
        // at 3x density gives 24 + 132 = 156px.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        layoutParams.height = statusBarHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);
        StatusBarUtil.setTranslucentForImageView(this, 0, viewOffSet);
        // Defaults to 0 when the extra is absent, and the detail request is still sent with that
        // value.
        zxId = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
        // JavaScript is enabled for the article HTML, and text zoom is fixed at 100 so the system
        // font-size setting does not scale the page.
        infWebv.getSettings().setJavaScriptEnabled(true);
        infWebv.getSettings().setTextZoom(100);
        AppLog.e("---zid " + zxId);
        postData();
    }

    //更新新的数据
    private void postData() {
        MyHttpUtil.getApiClass(NewsXqInterface.class).postData(zxId).enqueue(new MyHttpCallBack<InformationDetailsBean>() {
            @Override
            public void onSuccess(Call<InformationDetailsBean> call, Object response) {
                InformationDetailsBean bean = (InformationDetailsBean) response;
                if (bean != null) {
                    // Status "500" opens the exit dialog; a missing article object leaves the page
                    // empty.
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else if (bean.getCode() == 0) {
                        InformationDetailsBean.YkInformationBean ykInformation = bean.getYkInformation();
                        if (ykInformation != null) {
                            setData(ykInformation);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<InformationDetailsBean> call, Error e, String message) {
                MyToastUtil.showShort(message);
            }
        });
    }

    //网页加载数据
    private void setData(InformationDetailsBean.YkInformationBean bean) {
        String title = bean.getTitle();
        int count = bean.getPeopleNum();//当前的阅读量
        // The type line is shown only when a type name was passed; for example, type 新闻 with 35
        // readers reads "新闻  |  阅读量35".
        if (!TextUtils.isEmpty(type)) {
            String s = type + "" + "  |" + "  阅读量" + "" + count + "";
            infType.setText(s);
        }
        if (!TextUtils.isEmpty(title)) {
            infTitle.setText(title);
        }
        String createtime = bean.getCreatetime();
        // Keeps only the text before the first space, so a value holding a date and a time shows
        // just the date; a value with no space is shown whole.
        String[] split = createtime.split(" ");
        if (split != null) {
            String s = split[0];
            infTime.setText(s);
        }

        String content = bean.getContent();
        if (!TextUtils.isEmpty(content)) {
            // The HTML string is loaded directly as UTF-8 text with an empty base URL, and blank
            // content leaves the web view untouched.
            infWebv.loadDataWithBaseURL("", content, "text/html", "UTF-8", null);
        }
        AppLog.e("newDEtails---" + content);
    }

    @OnClick({R.id.back_iv, R.id.top_share_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.top_share_iv:
                showShare();
                break;
        }
    }

    private void showShare() {
        // A new dialog is created on each tap. Every share choice dismisses it after handing off
        // to ShareUtils, and shareChat and shareChatFriend differ only in the boolean passed to
        // shareWeb.
        final ShareBottomDialog share = new ShareBottomDialog();
        share.setListener(new OnShareListener() {
            @Override
            public void shareQQ() {
                ShareUtils.QQShare(NewsDetailsActivity.this);
                share.dismiss();
            }

            @Override
            public void shareChat() {
                ShareUtils.shareWeb(NewsDetailsActivity.this, false);
                share.dismiss();
            }

            @Override
            public void shareChatFriend() {
                ShareUtils.shareWeb(NewsDetailsActivity.this, true);
                share.dismiss();
            }

            @Override
            public void shareWeiBo() {
                ShareUtils.weiboShare(NewsDetailsActivity.this);
                share.dismiss();
            }

            @Override
            public void cancel() {
                share.dismiss();
            }
        });
        share.show(getSupportFragmentManager(), "share");
    }
}
