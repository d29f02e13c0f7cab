/*
 * Collects feedback text and a contact from two text fields and sends them, with the stored user
 * id, in one request. Both fields must be non-empty before anything is sent. A loading dialog
 * covers the request and is hidden in both callbacks. Code 0 shows a thanks toast and closes the
 * screen, while another code shows the server message and keeps the form open so the user can
 * retry. A status of "500" goes to showExitDialog.
 */
package com.lanrario.yikaotianxia.about;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SendBackInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class SeedFeedBackActivity extends BaseActivity {



    /**
     * Receives clicks from both the back view and the submit view, bound in
     * SeedFeedBackActivity_ViewBinding.
     */
    @OnClick({R.id.back_iv, R.id.fee_wc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.fee_wc:
                String content = feeYijian.getText().toString();
                String contact = feeEmail.getText().toString();
                // TextUtils.isEmpty only checks for null or length zero, so text made only of
                // spaces passes.
                if(TextUtils.isEmpty(content)||TextUtils.isEmpty(contact)){
                    ToastUtil.showError(this,"请填写相关信息或联系方式");
                    return;
                }
                // The loading dialog is shown only after validation, so the early return above
                // leaves nothing to hide.
                DialogUtil.showLoading(this,"请稍等...");
                int userId = SPUtils.getInstance().getInt("yk_userId");
                Map<String,Object> param = new HashMap<>();
                // All three values are sent as strings; the user id is turned into text by
                // concatenation.
                param.put("userId",userId+"");
                param.put("content",content);
                param.put("contact",contact);
                MyHttpUtil.getApiClass(SendBackInterface.class).postData(param).enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object data) {
                        BasicBean result = (BasicBean) data;
                        // Hidden before the null check, so the dialog also closes when the reply
                        // body is null.
                        DialogUtil.hindLoading();
                        if(result!=null){
                            if("500".equals(result.getStatus())){
                                showExitDialog();
                                return;
                            }else{
                                if(result.getCode()==0){
                                    ToastUtil.showSuccess(SeedFeedBackActivity.this,"感谢您的支持");
                                    finish();
                                }else{
                                    ToastUtil.showSuccess(SeedFeedBackActivity.this,result.getMsg());

                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {
                        DialogUtil.hindLoading();
                        // Falls back to the fixed failure text when the callback supplies no
                        // message.
                        ToastUtil.showError(SeedFeedBackActivity.this, TextUtils.isEmpty(msg) ? "提交失败，请稍后重试" : msg);
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_feed_back;
    }

    @BindView(R.id.fee_yijian)
    EditText feeYijian;
    @BindView(R.id.fee_email)
    EditText feeEmail;


    @Override
    public void initView() {
        // Paints the status bar a fixed red, with alpha 0 so the colour is not darkened.
        StatusBarUtil.setColor(this, Color.parseColor("#FF2142"), 0);

    }
}
