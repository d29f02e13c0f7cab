/*
 * Shows the user's profile page with avatar, nickname, phone and several counts, and sends taps on
 * its rows to other screens, each gated by a login check. initView shows the cached user from
 * LoginManager at once, then getUserInfo asks the server, redraws the page and saves the result.
 * Nickname edits are sent by modifyUserInfo, either from the keyboard's Done action or from a tap
 * on the page background. A picked avatar comes back through onActivityResult and is sent by
 * upLoadHead. FreshEvent messages refresh or reset the page while the fragment is registered on
 * EventBus, from initView until onDestroy.
 */
package com.lanrario.yikaotianxia.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lanrario.yikaotianxia.api.ActiveTopicClassInterface;
import com.lanrario.yikaotianxia.api.EditUserHeadImageInterface;
import com.lanrario.yikaotianxia.api.EditUserInfoNameInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.UserInfoInterface;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.bean.YkUserBean;
import com.lanrario.yikaotianxia.dialog.ActiveClassCenterDialog;
import com.lanrario.yikaotianxia.event.ClassEvent;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.login.UserInfoBean;
import com.lanrario.yikaotianxia.mine.FeedbackActivity;
import com.lanrario.yikaotianxia.mine.MineCouponActivity;
import com.lanrario.yikaotianxia.mine.MineOrderActivity;
import com.lanrario.yikaotianxia.mine.SettingActivity;
import com.lanrario.yikaotianxia.shop.ShopCarActivity;
import com.lanrario.yikaotianxia.study.StudyCardActivity;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.GlideEngine;
import com.lanrario.yikaotianxia.util.InputManagerUtils;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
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

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment {
    /**
     * Nickname field, kept non-focusable except while editing: iv_edit unlocks it, and
     * modifyUserInfo or setUserInfo lock it again so a stray tap cannot open the keyboard.
     */
    @BindView(R.id.my_name)
    EditText etUserName;
    @BindView(R.id.my_phone_tv)
    TextView tvPhone;
    @BindView(R.id.my_image_iv)
    RoundedImageView ivUserHead;
    @BindView(R.id.my_learsenum)
    TextView tvStudyCardNum;
    @BindView(R.id.my_coursenum)
    TextView tvClassNum;
    @BindView(R.id.my_couponsnum)
    TextView tvCouponNum;
    @BindView(R.id.my_ordernum)
    TextView tvOrderNum;
    /**
     * Cart badge: it shows only for a positive cart count and is hidden again on the logout reset.
     */
    @BindView(R.id.my_carnum)
    TextView tvCarNum;
    /**
     * Passed to StatusBarUtil so this layout is pushed below the translucent status bar instead of
     * being drawn under it.
     */
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    /**
     * Set only in initView; while it is still null, isLogin treats the user as logged in.
     */
    LoginManager mLogin;


    @Override
    public int getViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // An alpha of 0 makes the status bar fully transparent over the header image.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, viewNeedOffSet);
        // Registered here and unregistered in onDestroy; FreshEvent posts that arrive before
        // initView or after onDestroy are not received.
        EventBus.getDefault().register(this);
        mLogin = LoginManager.getInstance(getContext());
        YkUserBean userBean = mLogin.getUserInfo();
        // A cached user is drawn at once and then overwritten by the server copy; with no cached
        // user, the name field stays locked so a logged-out user cannot type into it.
        if (userBean != null) {
            setUserInfo(userBean);
            getUserInfo();
        } else {
            etUserName.clearFocus();
            etUserName.setFocusable(false);
            etUserName.setFocusableInTouchMode(false);
        }
        // Any keyboard action other than Done is ignored here.
        etUserName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    modifyUserInfo();
                }
                // Returning false leaves the framework's default Done handling in place, which
                // closes the soft keyboard after the nickname is sent.
                return false;
            }
        });
    }


    /**
     * Every listed view is handled here; except for the background tap, a logged-out user is sent
     * to LoginPhoneActivity after isLogin shows its "please log in" toast.
     */
    @OnClick({R.id.my_shopping, R.id.my_order, R.id.my_coupon, R.id.my_course, R.id.my_image_iv, R.id.my_cards, R.id.my_feedback, R.id.my_set, R.id.mine_ll, R.id.rl_kefu, R.id.iv_edit, R.id.jh_class_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jh_class_tv:
                if (isLogin()) {
                    showActiveClass();
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;

            // Unlocks the field and opens the keyboard; the new name is sent only later, by Done
            // or by a tap on mine_ll.
            case R.id.iv_edit:
                if (isLogin()) {
                    etUserName.setFocusable(true);
                    etUserName.setFocusableInTouchMode(true);
                    etUserName.requestFocus();
                    InputManagerUtils.showInput(getActivity(), etUserName);
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;

            case R.id.rl_kefu:
                if (isLogin()) {
                    // If the chat client already has a session, the service chat opens at once.
                    // Otherwise the chat opens from chatClientLogin's success callback, using the
                    // stored phone as the chat username.
                    if (ChatClient.getInstance().isLoggedInBefore()) {
                        Intent intent = new IntentBuilder(getActivity())
                                .setServiceIMNumber("YOUR_KEFU_IM_NUMBER")
                                .setTitleName("客服")
                                .build();
                        startActivity(intent);
                    } else {
                        SPUtils.getInstance().getString("Phone");
                        chatClientLogin(mLogin.getUserInfo().getPhone(), "YOUR_CHAT_PASSWORD");
                    }
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;
            case R.id.my_shopping:
                if (isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), ShopCarActivity.class);
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;
            case R.id.my_order:
                if (isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), MineOrderActivity.class);
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;
            case R.id.my_coupon:
                if (isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), MineCouponActivity.class);
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;
            case R.id.my_course:
                if (isLogin()) {
                    // No screen is started here; the ClassEvent is left to whichever subscriber is
                    // registered for it.
                    EventBus.getDefault().post(new ClassEvent());
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;
            case R.id.my_image_iv:
                if (isLogin()) {
                    openImagePhoto();
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;
            case R.id.my_cards:
                if (isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), StudyCardActivity.class);
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;
            case R.id.my_feedback:
                if (isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), FeedbackActivity.class);
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;
            case R.id.my_set:
                if (isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), SettingActivity.class);
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;
            // A background tap sends the nickname only when the field still has focus, so plain
            // taps make no request; after that it closes the keyboard if it is open.
            case R.id.mine_ll:
                if (isLogin()) {
                    if (etUserName.hasFocus()) {
                        etUserName.clearFocus();
                        modifyUserInfo();
                    }
                    if (InputManagerUtils.isSoftShowing(getActivity())) {
                        InputManagerUtils.hideInput(getActivity());
                    }
                }
                break;
        }
    }


//激活班级
    private void showActiveClass() {
        // Type 0 only closes the dialog; any other type sends the entered code. The request runs
        // asynchronously, so dismissing right after enqueueing it does not cancel it.
        ActiveClassCenterDialog dialog = new ActiveClassCenterDialog();
        dialog.setOnItemClick(new ActiveClassCenterDialog.OnItemClick() {
            @Override
            public void onItemClick(int type, String s) {
                if (type == 0) {
                    dialog.dismiss();
                } else {
                    activeClassCode(s);
                    dialog.dismiss();
                }
            }
        });
        // The tag "111" is only the fragment-manager tag for this dialog.
        dialog.show(getFragmentManager(), "111");
    }

    private void activeClassCode(String code) {
        // User id saved under "yk_userId"; SPUtils.getInt returns -1 when the key is absent, and
        // that value is sent as is.
        int id = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(ActiveTopicClassInterface.class).postData(id, code)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object data) {
                        BasicBean b = (BasicBean) data;
                        if (b != null) {
                            // As in every handler here, status "500" is checked before the code
                            // and goes to showExitDialog; only when that is not the case does code
                            // 0 mean success.
                            if ("500".equals(b.getStatus())) {
                                showExitDialog();
                            } else {
                                if (b.getCode() == 0) {
                                    ToastUtil.showSuccess(getContext(), "激活成功");
                                    // FreshEvent(2) falls outside this fragment's onMessage
                                    // switch, so only other subscribers react to it.
                                    EventBus.getDefault().post(new FreshEvent(2));
                                } else {
                                    ToastUtil.showError(getContext(), b.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, Error t, String errorMessage) {
                        // Transport failures show a generic error toast and leave the page
                        // unchanged.
                        ToastUtil.showError(getContext(), "激活失败");
                    }
                });
    }

    /**
     * 登录环信即时通讯
     */
    private void chatClientLogin(String username, String password) {
        // The chat screen is built and started only from onSuccess, so the user waits for the
        // login before it opens.
        ChatClient.getInstance().login(username, password, new Callback() {
            @Override
            public void onSuccess() {
                Intent intent = new IntentBuilder(getActivity())
                        .setServiceIMNumber("YOUR_KEFU_IM_NUMBER")
                        .setTitleName("客服")
                        .build();
                startActivity(intent);
            }

            @Override
            public void onError(final int errorCode, String error) {
                // Only error 204 is acted on, by registering the account and logging in again;
                // every other error is dropped without any message.
                if (errorCode == 204) {//用户不存在重新注册
                    chatClientRegister(username, password);
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * 注册账号
     */

    private void chatClientRegister(final String username, final String password) {
        // A successful registration calls chatClientLogin again, which opens the chat when that
        // login succeeds; a registration error ends the flow with no message.
        ChatClient.getInstance().register(username, password, new Callback() {
            @Override
            public void onSuccess() {
                //注册成功后去登录。
                chatClientLogin(username, password);
            }

            @Override
            public void onError(final int errorCode, String error) {
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * 选择图片
     */
    private void openImagePhoto() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .selectionMode(PictureConfig.SINGLE)
                // 压缩图片大小
                .cropCompressQuality(60)// 裁剪压缩质量
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .circleDimmedLayer(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 修改昵称
     */
    private void modifyUserInfo() {
        // The field is locked before validation, so it stays locked even when an empty name stops
        // the request.
        etUserName.clearFocus();
        etUserName.setFocusable(false);
        etUserName.setFocusableInTouchMode(false);
        int userId = SPUtils.getInstance().getInt("yk_userId");
        String name = etUserName.getText().toString();
        // Empty text shows an error toast and sends nothing; the empty text stays in the field
        // until the next setUserInfo.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showError(getContext(), "未填写昵称");
            return;
        }
        // The typed name is sent as is; the cached user in LoginManager is not updated here, so it
        // changes only on the next getUserInfo.
        MyHttpUtil.getApiClass(EditUserInfoNameInterface.class).postData(userId, name)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object data) {
                        BasicBean b = (BasicBean) data;
                        if (b != null) {
                            if ("500".equals(b.getStatus())) {
                                showExitDialog();
                            } else {
                                if (b.getCode() == 0) {
                                    ToastUtil.showSuccess(getContext(), "修改成功");
                                } else {
                                    ToastUtil.showError(getContext(), b.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, Error t, String errorMessage) {
                        ToastUtil.showError(getContext(), "修改失败");
                    }
                });
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the view updates below run there even
     * when the event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FreshEvent event) {
        int type = event.getType();
        switch (type) {
            // Types 0 and 1 close the BaseFragment loading dialog if it is showing, then reload
            // the profile from the server.
            case 0:
            case 1:
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                getUserInfo();
                break;
            // Type -1 resets the page to logged-out values: counts of zero, a hidden cart badge,
            // the default avatar, a placeholder name and no phone.
            case -1:
                tvCarNum.setVisibility(View.GONE);
                tvOrderNum.setText("0");
                tvClassNum.setText("0");
                tvCouponNum.setText("0");
                tvStudyCardNum.setText("0");
                Glide.with(getContext()).load(R.drawable.ico_collection).into(ivUserHead);
                etUserName.setText("未设置");
                tvPhone.setText("");
                break;
        }
    }

    /**
     * 获取自己的个人信息
     */
    private void getUserInfo() {
        // The user id is read from SPUtils rather than from the cached user, so the request uses
        // whatever id was last saved under "yk_userId".
        int userId = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(UserInfoInterface.class)
                .postData(userId).enqueue(new MyHttpCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(Call<UserInfoBean> call, Object data) {
                UserInfoBean b = (UserInfoBean) data;
                if (b != null) {
                    if ("500".equals(b.getStatus())) {
                        showExitDialog();
                    } else {
                        // Only code 0 with a non-null user redraws and saves it, so the next
                        // initView starts from fresh data. On a failure the cached values stay on
                        // screen and no message is shown.
                        if (b.getCode() == 0) {
                            YkUserBean bean = b.getYkUser();
                            if (bean != null) {
                                setUserInfo(bean);
                                mLogin.saveUser(bean);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<UserInfoBean> call, Error t, String errorMessage) {

            }
        });
    }

    private void setUserInfo(YkUserBean bean) {
        String photo = bean.getPhoto();
        // Placeholder, fallback and error all use the same drawable, so a null photo URL or a
        // failed load shows the default avatar.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ico_collection)
                .fallback(R.drawable.ico_collection)
                .error(R.drawable.ico_collection);
        Glide.with(getContext()).load(photo).apply(options).into(ivUserHead);
        String name = bean.getUsername();
        // An empty name keeps whatever text is already shown, and in that case the field's focus
        // state is left as it was.
        if (!TextUtils.isEmpty(name)) {
            etUserName.setText(name);
            etUserName.clearFocus();
            etUserName.setFocusable(false);
            etUserName.setFocusableInTouchMode(false);
        }
        String phone = bean.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }
        int carNum = bean.getCartnum();
        // For example, a cart count of 3 shows a visible "3", while 0 or a negative value hides
        // the badge.
        if (carNum > 0) {
            tvCarNum.setVisibility(View.VISIBLE);
            tvCarNum.setText(carNum + "");
        } else {
            tvCarNum.setVisibility(View.GONE);
        }
        // Unlike the cart badge, the order, coupon, course and study-card counts are always shown,
        // 0 included.
        int orderNum = bean.getOrdernum();
        tvOrderNum.setText(orderNum + "");
        int couponNum = bean.getCouponsnum();
        tvCouponNum.setText(couponNum + "");
        int couseNum = bean.getCoursenum();
        tvClassNum.setText(couseNum + "");
        int studyNum = bean.getLearnnum();
        tvStudyCardNum.setText(studyNum + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep a reference to
        // this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns true with no toast while mLogin is null; when LoginManager reports no login, it
     * shows the toast and returns false.
     */
    private boolean isLogin() {
        if (mLogin != null) {
            if (!mLogin.isLogin()) {
                ToastUtil.showNormal(getActivity(), "请先登录");
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST must match the request code passed to forResult in openImagePhoto.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //进行图片选择
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // With SINGLE mode and cropping turned on, the one result sits at index 0, and
            // getCutPath gives the cropped file.
            String file = selectList.get(0).getCutPath();
            // The picked image is shown before the upload finishes, and onFail in upLoadHead puts
            // back the previous avatar.
            Glide.with(getActivity()).load(file).into(ivUserHead);
            upLoadHead(file);
        }
    }

    /**
     * 上传头像
     */
    private void upLoadHead(String file) {
        int userId = SPUtils.getInstance().getInt("yk_userId");
        // The loading dialog shown here is hidden in both the success and the failure callbacks.
        DialogUtil.showLoading(getContext(), "上传中...");
        Map<String, RequestBody> photo = new HashMap<>();
        File imgFile = new File(file);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), imgFile);
        // The key holds quotes so that a part header written as name="<key>" reads
        // name="file";filename="<current millis>.jpg", which gives each upload a time-based file
        // name.
        photo.put("file\";filename=\"" + System.currentTimeMillis() + ".jpg", requestBody);
        MyHttpUtil.getApiClass(EditUserHeadImageInterface.class).postData(userId, photo)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object data) {
                        BasicBean b = (BasicBean) data;
                        DialogUtil.hindLoading();
                        if (b != null) {
                            if ("500".equals(b.getStatus())) {
                                showExitDialog();
                            } else {
                                // On success the new picture stays on screen; the cached user's
                                // photo is changed only by a later getUserInfo.
                                if (b.getCode() == 0) {
                                    ToastUtil.showSuccess(getContext(), "修改成功");
                                } else {
                                    ToastUtil.showError(getContext(), b.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BasicBean> call, Error t, String errorMessage) {
                        DialogUtil.hindLoading();
                        ToastUtil.showError(getContext(), "上传失败");
                        // Puts back the cached avatar, or the default drawable when there is no
                        // cached user or photo, replacing the local image shown in
                        // onActivityResult.
                        YkUserBean user = mLogin.getUserInfo();
                        Glide.with(getContext()).load(user != null ? user.getPhoto() : null)
                                .apply(new RequestOptions().fallback(R.drawable.ico_collection).error(R.drawable.ico_collection))
                                .into(ivUserHead);
                    }
                });
    }
}
