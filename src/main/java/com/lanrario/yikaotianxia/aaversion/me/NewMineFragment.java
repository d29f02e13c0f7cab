/*
 * Shows the signed-in user's profile page (avatar, nickname, phone, cart badge, course and study
 * card counts) and routes each tap to a screen, or to the phone login screen when nobody is logged
 * in. initView fills the views from the user cached in LoginManager and registers for FreshEvent
 * messages. onLoadData, and events of type 0 or 1, refetch the profile from the server, which both
 * redraws and re-caches it. Nickname edits work by switching focus on the EditText on and off and
 * are submitted by modifyUserInfo. Avatar changes go through the picker, onActivityResult and
 * upLoadHead. Customer service chat logs in, or registers and then logs in, before opening.
 */
package com.lanrario.yikaotianxia.aaversion.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.EditUserHeadImageInterface;
import com.lanrario.yikaotianxia.api.EditUserInfoNameInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.UserInfoInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.bean.YkUserBean;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.login.UserInfoBean;
import com.lanrario.yikaotianxia.mine.FeedbackActivity;
import com.lanrario.yikaotianxia.mine.MineOrderActivity;
import com.lanrario.yikaotianxia.mine.SettingActivity;
import com.lanrario.yikaotianxia.shop.MineNewCarActivity;
import com.lanrario.yikaotianxia.study.StudyCardActivity;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.GlideEngine;
import com.lanrario.yikaotianxia.util.InputManagerUtils;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class NewMineFragment extends BaseLazyFragment {
    @BindView(R.id.my_carnum)
    TextView tvCarNum;
    @BindView(R.id.my_image_iv)
    RoundedImageView ivUserHead;
    @BindView(R.id.my_name)
    EditText etUserName;
    @BindView(R.id.mine_money)
    TextView tvMoney;
    @BindView(R.id.mine_course)
    TextView tvClassNum;
    @BindView(R.id.mine_card)
    TextView tvStudyCardNum;
    @BindView(R.id.my_phone_tv)
    TextView tvPhone;
    @BindView(R.id.view_need_offset)
    View viewNeedOffSet;
    /**
     * Shared login state: isLogin gates every tap, and its cached YkUserBean is read at start,
     * saved again after each fetch and used to restore the avatar after a failed upload. It is
     * assigned in initView, so no handler may run before that.
     */
    LoginManager mLogin;

    @Override
    public void initView() {
        // Alpha 0 leaves the status bar fully see-through, and viewNeedOffSet is shifted down so
        // the header content is not drawn under it.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, viewNeedOffSet);
        mLogin = LoginManager.getInstance(getContext());
        // Registered here and unregistered in onDestroy, so onMessage only receives events posted
        // between those two calls.
        EventBus.getDefault().register(this);
        YkUserBean userInfo = mLogin.getUserInfo();
        if (userInfo != null) {
            setUserInfo(userInfo);
        }else {
            // With no cached user the name field is made unfocusable, so tapping it cannot open
            // the keyboard; only the iv_edit tap turns focus back on.
            etUserName.clearFocus();
            etUserName.setFocusable(false);
            etUserName.setFocusableInTouchMode(false);
        }
        etUserName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                // Only the Done action submits the name. Returning false still lets the keyboard
                // run its default handling for the action.
                switch (i) {
                    case EditorInfo.IME_ACTION_DONE:
                        modifyUserInfo();
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onLoadData() {
        // Fetches from the server even though initView already drew the cached copy, so stale
        // counts and names get replaced.
        getUserInfo();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_new_mine;
    }

    /**
     * One handler for 15 ids. Apart from mine_parent, which only acts when logged in, each branch
     * sends a signed-out user to LoginPhoneActivity instead of its own target.
     */
    @OnClick({R.id.car_iv_bg, R.id.fl_money, R.id.iv_edit, R.id.mine_parent, R.id.fl_course, R.id.fl_card, R.id.fl_order1, R.id.fl_order2, R.id.fl_order3, R.id.fl_order4, R.id.my_image_iv, R.id.ll_fankui, R.id.ll_setting, R.id.ll_kefu, R.id.order_more_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_iv_bg:
                if (mLogin.isLogin()) {
                    ActivityUtils.startActivity(MineNewCarActivity.class);
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.fl_money:
                if (mLogin.isLogin()) {
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.iv_edit:
                if (mLogin.isLogin()) {
                    // Turns back on the focus that setUserInfo or modifyUserInfo turned off. It
                    // puts the cursor after the last character (for "Tom", position 3) and then
                    // opens the keyboard.
                    etUserName.setFocusable(true);
                    etUserName.setFocusableInTouchMode(true);
                    etUserName.requestFocus();
                    String str = etUserName.getText().toString();
                    etUserName.setSelection(str.length());
                    InputManagerUtils.showInput(getActivity(), etUserName);

                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.mine_parent:
                if (mLogin.isLogin()) {
                    // Tapping the page background ends an edit in progress: the name is submitted
                    // only if the field still had focus, and then the keyboard is hidden.
                    if (etUserName.hasFocus()) {
                        etUserName.clearFocus();
                        modifyUserInfo();
                    }
                    if (InputManagerUtils.isSoftShowing(getActivity())) {
                        InputManagerUtils.hideInput(getActivity());
                    }
                }
                break;
            case R.id.fl_course:
                if (mLogin.isLogin()) {
                    // Posts type 2. This fragment's own onMessage has no case for 2, so nothing
                    // here reacts to it.
                    EventBus.getDefault().post(new FreshEvent(2));
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.fl_card:
                if (mLogin.isLogin()) {
                    ActivityUtils.startActivity(StudyCardActivity.class);
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.fl_order1:
                if (mLogin.isLogin()) {
                    Bundle bundle = new Bundle();
                    // The four order tiles pass pos 0 to 3; order_more_tv starts MineOrderActivity
                    // with no bundle at all.
                    bundle.putInt("pos", 0);
                    ActivityUtils.startActivity(bundle, MineOrderActivity.class);
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.fl_order2:
                if (mLogin.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", 1);
                    ActivityUtils.startActivity(bundle, MineOrderActivity.class);
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.fl_order3:
                if (mLogin.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", 2);
                    ActivityUtils.startActivity(bundle, MineOrderActivity.class);
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.fl_order4:
                if (mLogin.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", 3);
                    ActivityUtils.startActivity(bundle, MineOrderActivity.class);
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.my_image_iv:
                if (mLogin.isLogin()) {
                    openImagePhoto();
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.ll_fankui:
                if (mLogin.isLogin()) {
                    ActivityUtils.startActivity(FeedbackActivity.class);
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.ll_setting:
                if (mLogin.isLogin()) {
                    ActivityUtils.startActivity(SettingActivity.class);
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.ll_kefu:
                if (mLogin.isLogin()) {
                    // If the chat client already has a session, the chat screen opens at once.
                    // Otherwise chatClientLogin opens it after logging in with the cached user's
                    // phone.
                    if (ChatClient.getInstance().isLoggedInBefore()) {
                        Intent intent = new IntentBuilder(getActivity())
                                .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                                .setTitleName("客服")
                                .build();
                        startActivity(intent);
                    } else {
                        SPUtils.getInstance().getString("Phone");
                        chatClientLogin(mLogin.getUserInfo().getPhone(), "YOUR_CHAT_PASSWORD");
                    }
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
            case R.id.order_more_tv:
                if (mLogin.isLogin()) {
                    ActivityUtils.startActivity(MineOrderActivity.class);
                }else {
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                }
                break;
        }
    }

    /**
     * Opens the gallery for one image, cropped to a square under a circular overlay and
     * compressed. The result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void openImagePhoto() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .cropCompressQuality(60)// 裁剪压缩质量 int
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .circleDimmedLayer(true)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 设置用户信息
     * @param bean
     */
    private void setUserInfo(YkUserBean bean) {
        // Each empty field leaves its view as it was, so an empty photo keeps the previous avatar
        // rather than clearing it.
        String photo= bean.getPhoto();
        if (!TextUtils.isEmpty(photo)) {
            Glide.with(getContext()).load(photo).into(ivUserHead);
        }
        String username= bean.getUsername();
        if (!TextUtils.isEmpty(username)) {
            etUserName.setText(username);
            // A loaded nickname makes the field read-only again until iv_edit is tapped.
            etUserName.clearFocus();
            etUserName.setFocusable(false);
            etUserName.setFocusableInTouchMode(false);
        }
        String phone = bean.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }

        int cartnum = bean.getCartnum();
        // The cart badge shows only for a positive count: 3 shows "3", while 0 hides it. Course
        // and study card counts are shown even when 0.
        if (cartnum > 0) {
            tvCarNum.setVisibility(View.VISIBLE);
            tvCarNum.setText("" + cartnum);
        }else {
            tvCarNum.setVisibility(View.GONE);
        }
        int coursenum = bean.getCoursenum();
        tvClassNum.setText(coursenum + "");
        int learnnum = bean.getLearnnum();
        tvStudyCardNum.setText(learnnum + "");
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Uses the id saved under yk_userId. The request runs asynchronously and its callback
        // updates the views.
        int userId = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(UserInfoInterface.class)
                .postData(userId)
                .enqueue(new MyHttpCallBack<UserInfoBean>() {
                    @Override
                    public void onSuccess(Call<UserInfoBean> call, Object o) {
                        UserInfoBean userInfoBean = (UserInfoBean) o;
                        if (userInfoBean != null) {
                            // Status "500" takes precedence and only shows the exit dialog.
                            // Otherwise code 0 with a user both redraws the page and caches the
                            // user through mLogin.saveUser, so the next initView starts from this
                            // data.
                            if ("500".equals(userInfoBean.getStatus())) {
                                showExitDialog();
                            }else {
                                int code = userInfoBean.getCode();
                                if (code == 0) {
                                    YkUserBean bean = userInfoBean.getYkUser();
                                    if (bean != null) {
                                        setUserInfo(bean);
                                        mLogin.saveUser(bean);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<UserInfoBean> call, Error error, String message) {

                    }
                });
    }

    /**
     * 修改用户信息  目前只有昵称
     */
    private void modifyUserInfo() {
        // Focus is turned off before the check, so even an empty name ends the edit; the empty
        // case shows an error and sends nothing.
        etUserName.clearFocus();
        etUserName.setFocusable(false);
        etUserName.setFocusableInTouchMode(false);
        int userId = SPUtils.getInstance().getInt("yk_userId");
        String newName = etUserName.getText().toString();
        if (TextUtils.isEmpty(newName)) {
            ToastUtil.showError(getContext(), "未填写昵称");
            return;
        }
        MyHttpUtil.getApiClass(EditUserInfoNameInterface.class)
                .postData(userId, newName)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object o) {
                        BasicBean basicBean = (BasicBean) o;
                        if (basicBean != null) {
                            // Status "500" shows the exit dialog, code 0 shows a success toast,
                            // and any other code shows the server's msg.
                            if ("500".equals(basicBean.getStatus())) {
                                showExitDialog();
                            }else {
                                int code = basicBean.getCode();
                                if (code == 0) {
                                    ToastUtil.showSuccess(getContext(), "修改成功");
                                }else {
                                    ToastUtil.showError(getContext(), basicBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, Error error, String message) {
                        ToastUtil.showError(getContext(), "修改失败");
                    }
                });

    }


    /**
     * Runs on the main thread because it touches views. Type -1 puts back the signed-out look, 0
     * and 1 refetch the profile, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FreshEvent freshEvent) {
        int type = freshEvent.getType();
        switch (type) {
            case -1: // 重置为未登录时的显示
                tvCarNum.setVisibility(View.GONE);
                tvClassNum.setText("0");
                tvStudyCardNum.setText("0");
                Glide.with(getContext()).load(R.drawable.ico_collection).into(ivUserHead);
                etUserName.setText("未设置");
                tvPhone.setText("");
                break;

            case 0:
            case 1:
                getUserInfo();
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed fragment and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return is handled, so a cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            // In single selection mode the first entry is the chosen image, and its cropped path
            // is what gets shown and uploaded.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // 取裁剪后的路径
                String path = selectList.get(0).getCutPath();
                // The new image appears before the upload completes. A failed upload puts the
                // saved one back.
                Glide.with(getActivity()).load(path).into(ivUserHead);
                upLoadHead(path);
            }
        }
    }

    /**
     * 上传头像
     * @param path
     */
    private void upLoadHead(String path) {
        int userId = SPUtils.getInstance().getInt("yk_userId");
        // The loading dialog opened here is closed in both callbacks.
        DialogUtil.showLoading(getContext(), "上传中...");
        Map<String, RequestBody> map = new HashMap<>();
        File upe = new File(path);
        RequestBody entityPart = RequestBody.create
                (MediaType.parse("multipart/form-data;charset=UTF-8"), upe);
        // When this key is placed inside a form-data name="..." header, its embedded quotes close
        // the name and add a filename attribute. At millis 1000 the header reads
        // name="file";filename="1000.jpg", and the timestamp gives each upload its own filename.
        map.put("file\";filename=\""+System.currentTimeMillis()+".jpg", entityPart);
        MyHttpUtil.getApiClass(EditUserHeadImageInterface.class)
                .postData(userId, map)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object o) {
                        BasicBean basicBean = (BasicBean) o;
                        DialogUtil.hindLoading();
                        if (basicBean != null) {
                            // Reply handling is the same as in modifyUserInfo.
                            if ("500".equals(basicBean.getStatus())) {
                                showExitDialog();
                            }else {
                                int code = basicBean.getCode();
                                if (code == 0) {
                                    ToastUtil.showSuccess(getContext(), "修改成功");
                                }else {
                                    ToastUtil.showError(getContext(), basicBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, Error error, String message) {
                        DialogUtil.hindLoading();
                        ToastUtil.showError(getContext(), "上传失败");
                        // Puts back the cached avatar, because onActivityResult already showed the
                        // new picture. With no cached user the fallback drawable is shown, and on
                        // a load error the error drawable; both are ico_collection.
                        YkUserBean user = mLogin.getUserInfo();
                        Glide.with(getContext()).load(user != null ? user.getPhoto() : null)
                                .apply(new RequestOptions().fallback(R.drawable.ico_collection).error(R.drawable.ico_collection))
                                .into(ivUserHead);
                    }
                });
    }

    /**
     * 客服登录
     */
    private void chatClientLogin(String phone, String passWord) {
        // Logs into the chat service with the phone as user name and opens the chat screen on
        // success. Error code 204 leads to chatClientRegister, which calls back here after
        // registering; other errors are ignored.
        ChatClient.getInstance().login(phone, passWord, new Callback() {
            @Override
            public void onSuccess() {
                Intent intent = new IntentBuilder(getActivity())
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .setTitleName("客服")
                        .build();
                startActivity(intent);
            }
            @Override
            public void onError(int code, String error) {
                if (code == 204) {
                    chatClientRegister(phone, passWord);
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * 客服注册
     */
    private void chatClientRegister(String phone, String passWord) {
        // Registers with the same phone and password, then retries chatClientLogin on success. A
        // registration error ends the attempt without any message.
        ChatClient.getInstance().register(phone, passWord, new Callback() {
            @Override
            public void onSuccess() {
                chatClientLogin(phone, passWord);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }
}
