/*
 * Shows the user's activated question banks and a menu of practice entries. initView makes the
 * status bar translucent and requests the activated banks for the stored user id. The response
 * fills up to two title slots or shows the empty view, and its rows are kept in myTiData for the
 * title click handlers. Every menu entry except back first checks login and otherwise opens the
 * phone login screen. The activate entry opens a code dialog whose confirm button posts the code
 * to the activation endpoint and reports the result by toast.
 */
package com.lanrario.yikaotianxia.aaversion.tiku;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.ActiveBankListInterface;
import com.lanrario.yikaotianxia.api.ActiveTopicInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.bean.YkGoodsBean;
import com.lanrario.yikaotianxia.collect.MineCollectionActivity;
import com.lanrario.yikaotianxia.dialog.ActiveCenterDialog;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.mine.MineReportActivity;
import com.lanrario.yikaotianxia.mine.NewMineMistakeActivity;
import com.lanrario.yikaotianxia.record.MineRecordActivity;
import com.lanrario.yikaotianxia.tiku.MineAllTopicActivity;
import com.lanrario.yikaotianxia.tiku.NewActivateBankBean;
import com.lanrario.yikaotianxia.tiku.TopticMoreActivity;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 新的我的题库
 */
public class MineNewBankActivity extends BaseActivity {
    @BindView(R.id.ti_one_tv)
    TextView tvTitleOne;
    @BindView(R.id.ti_two_tv)
    TextView tvTitleTwo;
    @BindView(R.id.v_none_have)
    TextView tvNone;
    @BindView(R.id.v_tiku1)
    View vTione;
    @BindView(R.id.v_tiku2)
    View vTitwo;

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    /**
     * Rows from the last successful bank query; null until it arrives, and read by the two title
     * clicks to find the bank id.
     */
    List<NewActivateBankBean.RowsBean> myTiData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_new_bank;
    }

    @Override
    public void initView() {
        // With alpha 0 the status bar is fully transparent, and viewNeedOffSet is shifted down so
        // its content stays below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        postActiveBank();
    }

    private void postActiveBank() {
        Map<String,String> map=new HashMap<>();
        // The user id is read from the SharedPreferences key yk_userId and sent as a string.
        map.put("userId", SPUtils.getInstance().getInt("yk_userId")+"");
        MyHttpUtil.getApiClass(ActiveBankListInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<NewActivateBankBean>() {
                    @Override
                    public void onSuccess(Call<NewActivateBankBean> call, Object o) {
                        NewActivateBankBean data= (NewActivateBankBean)o;
                        if(data!=null){
                            String status = data.getStatus();
                            // Status "500" goes to showExitDialog before the code is read, so the
                            // views keep their current state.
                            if(!TextUtils.isEmpty(status)&&"500".equals(status)){
                                showExitDialog();
                            }else if(data.getCode()==0){
                                myTiData=data.getRows();
                                if(myTiData!=null&&myTiData.size()>0){
                                    // Exactly one row shows only the first slot; two or more rows
                                    // fill both slots from rows 0 and 1, and any further rows are
                                    // not shown here.
                                    if(myTiData.size()==1){
                                        vTione.setVisibility(View.VISIBLE);
                                        vTitwo.setVisibility(View.GONE);
                                        tvNone.setVisibility(View.GONE);
                                        // The title comes from the row's ykGoods; a missing goods
                                        // object or an empty title leaves the slot's existing
                                        // text.
                                        String title = myTiData.get(0).getYkGoods() != null ? myTiData.get(0).getYkGoods().getTitle() : null;
                                        if(!TextUtils.isEmpty(title)){
                                            tvTitleOne.setText(title);
                                        }
                                    }else{
                                        tvNone.setVisibility(View.GONE);
                                        vTione.setVisibility(View.VISIBLE);
                                        vTitwo.setVisibility(View.VISIBLE);
                                        String title1 = myTiData.get(0).getYkGoods() != null ? myTiData.get(0).getYkGoods().getTitle() : null;
                                        if(!TextUtils.isEmpty(title1)){
                                            tvTitleOne.setText(title1);
                                        }
                                        String title2 = myTiData.get(1).getYkGoods() != null ? myTiData.get(1).getYkGoods().getTitle() : null;
                                        if(!TextUtils.isEmpty(title2)){
                                            tvTitleTwo.setText(title2);
                                        }
                                    }
                                }else{
                                    // A null or empty row list shows the empty view and hides both
                                    // slots.
                                    tvNone.setVisibility(View.VISIBLE);
                                    vTione.setVisibility(View.GONE);
                                    vTitwo.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<NewActivateBankBean> call, Error error, String msg) {

                    }
                });
    }

    @OnClick({R.id.ll_jihuo, R.id.ll_lianxi, R.id.ll_cuoti, R.id.ll_shoucang, R.id.back_iv, R.id.ll_wodetiku, R.id.ll_sjbg,
            R.id.ti_one_tv, R.id.ti_two_tv, R.id.tv_more_tk})
    public void onClick(View view) {
        // mLogin is reassigned on each click before any of the login checks below use it.
        mLogin = LoginManager.getInstance(this);
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ll_lianxi://我的记录
                if (mLogin.isLogin()) {
                    ActivityUtils.startActivity(MineRecordActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.ll_cuoti://错题
                if (mLogin.isLogin()) {
                    ActivityUtils.startActivity(NewMineMistakeActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.ll_shoucang://我的收藏
                if (mLogin.isLogin()) {
                    ActivityUtils.startActivity(MineCollectionActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.ll_jihuo://激活
                if (mLogin.isLogin()) {
                    showActiveDialog();
                } else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.ll_wodetiku://我的系列题库
                if (mLogin.isLogin()) {
                    ActivityUtils.startActivity(MineAllTopicActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            // The more link opens the same screen as the series bank entry.
            case R.id.tv_more_tk://更多
                if (mLogin.isLogin()) {
                    ActivityUtils.startActivity(MineAllTopicActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.ll_sjbg://试卷报告
                if (mLogin.isLogin()) {
                    ActivityUtils.startActivity(MineReportActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
                // Opens the first bank's detail screen with its goods id as bookId; nothing
                // happens while myTiData is null or the row has no goods.
                case R.id.ti_one_tv://第一套题进入
                    if(mLogin.isLogin()){
                        if(myTiData!=null){
                            YkGoodsBean ykGoods = myTiData.get(0).getYkGoods();
                            if(ykGoods!=null){
                                int id = ykGoods.getId();
                                Bundle bundle=new Bundle();
                                bundle.putInt("bookId",id);
                                ActivityUtils.startActivity(bundle,TopticMoreActivity.class);
                            }
                        }
                    }else{
                        ActivityUtils.startActivity(LoginPhoneActivity.class);
                    }
                    break;
                // Same as the first slot but uses row 1, the bank shown in the second slot.
                case R.id.ti_two_tv://第二套题进入
                    if(mLogin.isLogin()){
                        if(myTiData!=null){
                            YkGoodsBean ykGoods = myTiData.get(1).getYkGoods();
                            if(ykGoods!=null){
                                int id = ykGoods.getId();
                                Bundle bundle=new Bundle();
                                bundle.putInt("bookId",id);
                                ActivityUtils.startActivity(bundle,TopticMoreActivity.class);
                            }
                        }
                    }else{
                        ActivityUtils.startActivity(LoginPhoneActivity.class);
                    }
                    break;
        }
    }

    /**
     * 激活码
     */
    private void showActiveDialog() {
        ActiveCenterDialog dialog = new ActiveCenterDialog();
        dialog.setOnItemClick(new ActiveCenterDialog.OnItemClick() {
            @Override
            public void onItemClick(int position, String code) {
                // Position 0 acts as cancel and position 1 as confirm with the entered code; other
                // positions are ignored.
                if (position == 0) {
                    dialog.dismiss();
                } else if (position == 1) {
                    // The request runs asynchronously, so the dialog closes at once and the result
                    // arrives later as a toast.
                    postActiveTopic(code);
                    dialog.dismiss();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "jihuo");
    }

    private void postActiveTopic(String code) {
        // Unlike the bank query, the user id is passed as an int together with the entered code.
        int userId = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(ActiveTopicInterface.class)
                .postData(userId, code)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object o) {
                        BasicBean data = (BasicBean) o;
                        if (data != null) {
                            if("500".equals(data.getStatus())){
                                showExitDialog();
                            }else if (data.getCode() == 0) {
                                ToastUtil.showSuccess(MineNewBankActivity.this, "激活成功");
                            } else {
                                // A non-zero code shows the server's msg text as the error toast.
                                ToastUtil.showError(MineNewBankActivity.this, data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, Error error, String msg) {

                    }
                });
    }
}
