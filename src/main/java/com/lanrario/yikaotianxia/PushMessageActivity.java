/*
 * Shows one news item opened from a push message. The intent's "extra" string is read as JSON, and
 * its "zixunid" value is sent to the news-detail API. The reply fills the title, read count, date
 * and an HTML body in a WebView. The top bar either closes the screen or opens a bottom share
 * dialog.
 */
package com.lanrario.yikaotianxia;

import android.content.Intent;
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
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.NewsXqInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.callback.OnShareListener;
import com.lanrario.yikaotianxia.dialog.ShareBottomDialog;
import com.lanrario.yikaotianxia.home.zx.InformationDetailsBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ShareUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PushMessageActivity extends BaseActivity {



    @BindView(R.id.inf_title)
    TextView infTitle;
    @BindView(R.id.inf_time)
    TextView infTime;
    @BindView(R.id.inf_type)
    TextView infType;
    @BindView(R.id.inf_webv)
    WebView infWebv;
    @BindView(R.id.view_need_offset)
    LinearLayout viewOffSet;
    @BindView(R.id.bar_iv)
    ImageView ivBar;



    @Override
    public int getLayoutId() {
        return R.layout.push_message_ac;
    }

    private String extra;

    @Override
    public void initView() {

        // The bar image covers the status bar plus a 44 dp toolbar. For example, a 72 px status
        // bar at density 3 gives 72 + 132 = 204 px.
        int statusBarHeight1 = BarUtils.getStatusBarHeight();
        //动态的设置隐藏布局的高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        layoutParams.height = statusBarHeight1 + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);
        // Makes the status bar translucent and offsets viewOffSet so that its content does not sit
        // under the bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewOffSet);
        Intent intent=getIntent();

        // A missing or empty extra, malformed JSON or a missing "zixunid" leaves the page empty
        // and sends no request; a JSON error is only printed.
        extra=intent.getStringExtra("extra");
        if (!TextUtils.isEmpty(extra)){
            try {
                JSONObject object=new JSONObject(extra);
                String intoid=object.optString("zixunid");
                if (!TextUtils.isEmpty(intoid)){
                    // Paired with hideLoading in both the success and failure callbacks.
                    showLoading();
                    postData(intoid);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    String type;

    private void postData(String intoid) {
        NewsXqInterface newsXqInterface=
                MyHttpUtil.getApiClass(NewsXqInterface.class);
        Call<InformationDetailsBean> infDetail=
                newsXqInterface.postData(Integer.parseInt(intoid));
        infDetail.enqueue(new MyHttpCallBack<InformationDetailsBean>() {
            @Override
            public void onSuccess(Call<InformationDetailsBean> call, Object o) {
                hideLoading();
                InformationDetailsBean informationDetailsBean = (InformationDetailsBean) o;
                if (informationDetailsBean!=null){
                    String status = informationDetailsBean.getStatus();
                    // Status "500" is checked first and calls showExitDialog. Otherwise, only code
                    // 0 with a non-null item fills the page, and other replies leave it empty.
                    if ("500".equals(status)) {
                        showExitDialog();
                    }else{
                        int code=informationDetailsBean.getCode();
                        if (code==0){
                            InformationDetailsBean.YkInformationBean ykInformation=informationDetailsBean.getYkInformation();
                            if (ykInformation!=null){
                                setData(ykInformation);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<InformationDetailsBean> call, MyHttpCallBack.Error error, String msg) {
                hideLoading();
                // Failures only show the message, and the page stays empty.
                MyToastUtil.showShort(msg);
            }
        });
    }

    private void setData(InformationDetailsBean.YkInformationBean ykInformation) {
        String infTitle_s=ykInformation.getTitle();
        type=ykInformation.getType();
        int peopleNum=ykInformation.getPeopleNum();
        infType.setText("阅读量"+peopleNum);
        if (!TextUtils.isEmpty(infTitle_s))
            infTitle.setText(infTitle_s);
        String time=ykInformation.getCreatetime();
        // Keeps the part of createtime before the first space. For example, "A B" shows "A", and a
        // value with no space shows in full.
        String[] timeS=time.split(" ");
        if (timeS!=null){
            String week=timeS[0];
            infTime.setText(week);
        }
        String content=ykInformation.getContent();
        if (!TextUtils.isEmpty(content)){
            // Only non-empty content is loaded; otherwise the WebView is left unchanged.
            infWebv.loadDataWithBaseURL("",content,"text/html","UTF-8",null);
        }
    }

    /**
     * Both top-bar buttons are routed here by id; back closes the screen, and share opens the
     * dialog.
     */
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
        ShareBottomDialog share = new ShareBottomDialog();
        // Each share action hands off to ShareUtils and then closes the dialog; cancel only closes
        // it.
        share.setListener(new OnShareListener() {
            @Override
            public void shareQQ() {
                ShareUtils.QQShare(PushMessageActivity.this);
                share.dismiss();
            }

            @Override
            public void shareChat() {
                ShareUtils.shareWeb(PushMessageActivity.this, false);
                share.dismiss();
            }

            @Override
            public void shareChatFriend() {
                ShareUtils.shareWeb(PushMessageActivity.this, true);
                share.dismiss();
            }

            @Override
            public void shareWeiBo() {
                ShareUtils.weiboShare(PushMessageActivity.this);
                share.dismiss();
            }

            @Override
            public void cancel() {
                share.dismiss();
            }
        });
        // Shown on the support fragment manager under the tag "share".
        share.show(getSupportFragmentManager(), "share");
    }
}
