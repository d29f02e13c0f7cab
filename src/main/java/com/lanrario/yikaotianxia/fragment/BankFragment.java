/*
 * Drives a question-bank screen: setup reads the saved user id, major name, major type and
 * location from SPUtils, fills the header, builds two lists and requests data for both. One
 * request fills the activated-bank list for the saved user id; the other fills the free past-paper
 * list for the saved major id. Taps on list rows and header entries open other screens, and most
 * of them send a logged-out user to phone login instead. EventBus events for a chosen subject,
 * province, location or refresh rewrite the saved major keys and then rerun both requests, so
 * SPUtils is the state every path reads back. The fragment registers with EventBus in initView and
 * unregisters in onDestroy.
 */
package com.lanrario.yikaotianxia.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.ActiveBankListInterface;
import com.lanrario.yikaotianxia.api.ActiveTopicInterface;
import com.lanrario.yikaotianxia.api.FreeTopicListInterface;
import com.lanrario.yikaotianxia.api.HomeZyInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.bean.YkGoodsBean;
import com.lanrario.yikaotianxia.city.CitySelectActivity;
import com.lanrario.yikaotianxia.collect.MineCollectionActivity;
import com.lanrario.yikaotianxia.dialog.ActiveCenterDialog;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.event.LocationEvent;
import com.lanrario.yikaotianxia.event.SubjectEvent;
import com.lanrario.yikaotianxia.home.zy.ZyBean;
import com.lanrario.yikaotianxia.home.zy.ZyDetailsBean;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.mine.MineReportActivity;
import com.lanrario.yikaotianxia.record.MineRecordActivity;
import com.lanrario.yikaotianxia.tiku.FreeTopicAdapter;
import com.lanrario.yikaotianxia.tiku.FreeTopicBean;
import com.lanrario.yikaotianxia.tiku.MineAllTopicActivity;
import com.lanrario.yikaotianxia.tiku.NewActivateBankBean;
import com.lanrario.yikaotianxia.tiku.SubActiveBankAdapter;
import com.lanrario.yikaotianxia.tiku.SubjectSelectActivity;
import com.lanrario.yikaotianxia.tiku.TestGuideActivity;
import com.lanrario.yikaotianxia.tiku.TopticMoreActivity;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class BankFragment extends BaseFragment {

    /**
     * Header title. It shows the saved major name, the name from a SubjectEvent, or a composed
     * name from a location lookup.
     */
    @BindView(R.id.ti_title_tv)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.bank_rv1)
    RecyclerView mRvMyBank;
    @BindView(R.id.free_rv)
    RecyclerView mRvFree;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    /**
     * Filled only by getActiveSub. It shows the empty_active_bank view while it has no rows.
     */
    SubActiveBankAdapter mBankAdapter;
    /**
     * Filled only by getRealTitle, with FreeTopicBean rows.
     */
    FreeTopicAdapter mFreeAdapter;

    /**
     * Read again from SPUtils at the start of each getActiveSub. postActiveTopic sends this cached
     * value as the activating user.
     */
    int userId;
    /**
     * Copy of the saved major id. getActiveSub, getRealTitle and a type-0 FreshEvent refresh it,
     * and the "my bank" entry passes it on as "id".
     */
    int subId;
    int proType;
    /**
     * Login state that gates list-row taps and most header entries.
     */
    LoginManager mLogin;

    @Override
    public int getViewId() {
        return R.layout.fragment_bank;
    }

    @Override
    public void initView() {
        // An alpha of 0 makes the status bar fully transparent, and viewNeedOffSet is pushed down
        // by the status-bar height so the header is not drawn under it.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, viewNeedOffSet);
        mLogin = LoginManager.getInstance(getContext());

        // Registering before the requests start lets events posted later reach this fragment. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        userId = SPUtils.getInstance().getInt("yk_userId");
        String majorName = SPUtils.getInstance().getString("yk_majorName");
        proType = SPUtils.getInstance().getInt("yk_majorType");
        // A missing or empty saved name shows a placeholder instead of a blank title.
        if (TextUtils.isEmpty(majorName)) {
            tvTitle.setText("(暂无)");
        } else {
            tvTitle.setText(majorName);
        }

        String location = SPUtils.getInstance().getString("location");
        // Without a saved location, the text set in the layout stays.
        if (!TextUtils.isEmpty(location)) {
            tvLocation.setText(location);
        }
        // Both adapters must exist before the two requests run, because their success callbacks
        // call setNewData on them.
        initBank();
        initFree();
        getActiveSub();
        getRealTitle();
    }

    /**
     * Sets up a vertical list. A tap passes the row's id and title, plus a fixed bar label, to
     * TestGuideActivity.
     */
    private void initFree() {
        mRvFree.setLayoutManager(new LinearLayoutManager(getContext()));
        mFreeAdapter = new FreeTopicAdapter(R.layout.item_free_topic_lay);
        mRvFree.setAdapter(mFreeAdapter);
        mFreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLogin.isLogin()) {
                    // The cast holds because this adapter only ever receives
                    // FreeTopicBean.RowsBean lists from getRealTitle.
                    FreeTopicBean.RowsBean rowsBean = (FreeTopicBean.RowsBean) adapter.getData().get(position);

                    Bundle bundle = new Bundle();
                    bundle.putInt("realTitlesId", rowsBean.getId());
                    bundle.putString("realTitlesTitle", rowsBean.getTitle());
                    bundle.putString("bar", "真题练习");
                    MyActivityUtil.jumpActivity(getActivity(), TestGuideActivity.class, bundle);
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }


            }
        });
    }

    /**
     * Sets up a vertical list with an empty view. A tap opens TopticMoreActivity with the row's
     * goods id as "bookId".
     */
    private void initBank() {
        mRvMyBank.setLayoutManager(new LinearLayoutManager(getContext()));
        mBankAdapter = new SubActiveBankAdapter(R.layout.item_active_mine_bank);
        mRvMyBank.setAdapter(mBankAdapter);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.empty_active_bank, null);
        // The empty view replaces the list whenever setNewData receives an empty list.
        mBankAdapter.setEmptyView(inflate);

        mBankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLogin.isLogin()) {
                    NewActivateBankBean.RowsBean bean = (NewActivateBankBean.RowsBean) adapter.getData().get(position);
                    YkGoodsBean ykGoods = bean.getYkGoods();
                    // A row without goods data ignores the tap, even for a logged-in user.
                    if (ykGoods != null) {
                        int id = ykGoods.getId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("bookId", id);
                        MyActivityUtil.jumpActivity(getActivity(), TopticMoreActivity.class, bundle);
                    }
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
            }
        });
    }

    /**
     * 获取首页已激活的题库
     */
    private void getActiveSub() {

        Map<String, String> map = new HashMap<>();
        // Both ids are reread so values written by the event handlers take effect. Only userId
        // goes into the request.
        userId = SPUtils.getInstance().getInt("yk_userId");
        subId = SPUtils.getInstance().getInt("yk_majorId");
        map.put("userId", "" + userId);
        MyHttpUtil.getApiClass(ActiveBankListInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<NewActivateBankBean>() {
                    @Override
                    public void onSuccess(Call<NewActivateBankBean> call, Object o) {
                        NewActivateBankBean response = (NewActivateBankBean) o;
                        if (response != null) {
                            String status = response.getStatus();
                            // The "500" status is checked before the code and opens the exit
                            // dialog instead of touching the list.
                            if (!TextUtils.isEmpty(status) && "500".equals(status)) {
                                showExitDialog();
                            } else {
                                // A nonzero code or null rows leaves the current rows on screen.
                                if (response.getCode() == 0) {
                                    List<NewActivateBankBean.RowsBean> rows = response.getRows();
                                    if (rows != null) {
                                        mBankAdapter.setNewData(rows);
                                    }
                                }
                            }

                        }

                    }

                    @Override
                    public void onFail(Call<NewActivateBankBean> call, Error error, String content) {
                        // Only a transport failure reaches this toast. Server-side errors are
                        // handled in onSuccess.
                        MyToastUtil.showShort("题库加载失败");
                    }
                });

    }

    /**
     * 获取真题
     */
    private void getRealTitle() {
        // Reread so a major saved by an event handler is the one sent.
        subId = SPUtils.getInstance().getInt("yk_majorId");
        Map<String, String> map = new HashMap<>();
        // A subId of 0 means no major chosen, so no major filter is sent.
        if (subId != 0) {
            map.put("proId", subId + "");
        }
        MyHttpUtil.getApiClass(FreeTopicListInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<FreeTopicBean>() {
                    @Override
                    public void onSuccess(Call<FreeTopicBean> call, Object o) {
                        FreeTopicBean response = (FreeTopicBean) o;
                        if (response != null) {
                            // Only code 0 with non-null rows replaces the list. Every other
                            // outcome, including failure, leaves the list as it was, with no
                            // message.
                            if (response.getCode() == 0) {
                                List<FreeTopicBean.RowsBean> rows = response.getRows();
                                if (rows != null) {
                                    mFreeAdapter.setNewData(rows);
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(Call<FreeTopicBean> call, Error error, String content) {
                    }
                });
    }

    /**
     * Every id in the annotation routes here. Subject selection opens for anyone, the location
     * entry shows a toast to logged-out users, and the other entries send logged-out users to
     * phone login.
     */
    @OnClick({R.id.ti_type_ll, R.id.ti_active_ll, R.id.ll_my_mistake, R.id.ll_my_collect, R.id.ll_my_record, R.id.ll_my_report, R.id.ll_my_bank, R.id.ll_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ti_active_ll:
                if (mLogin.isLogin()) {
                    showActiveDialog();
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;
            case R.id.ti_type_ll:
                MyActivityUtil.jumpActivity(getActivity(), SubjectSelectActivity.class);
                break;
            case R.id.ll_my_mistake:
                if (!mLogin.isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                    return;
                }

                break;

            case R.id.ll_my_collect:
                if (mLogin.isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), MineCollectionActivity.class);
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;

            case R.id.ll_my_record:
                if (mLogin.isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), MineRecordActivity.class);
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;

            case R.id.ll_my_report:
                if (mLogin.isLogin()) {
                    MyActivityUtil.jumpActivity(getActivity(), MineReportActivity.class);
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;

            case R.id.ll_my_bank:
                if (mLogin.isLogin()) {
                    Bundle bundle = new Bundle();
                    // This is the subId last read from SPUtils, not a fresh read.
                    bundle.putInt("id", subId);
                    MyActivityUtil.jumpActivity(getActivity(), MineAllTopicActivity.class, bundle);
                } else {
                    MyActivityUtil.jumpActivity(getActivity(), LoginPhoneActivity.class);
                }
                break;
            case R.id.ll_location:
                if (mLogin.isLogin()) {
                    // ActivityUtils starts the screen from its own tracked top activity, not from
                    // getActivity().
                    ActivityUtils.startActivity(CitySelectActivity.class);

                } else {
                    MyToastUtil.showShort("请先登录");
                }
                break;
        }
    }

    /**
     * 激活弹框
     */
    private void showActiveDialog() {

        final ActiveCenterDialog activeCenterDialog =
                new ActiveCenterDialog();
        activeCenterDialog.setOnItemClick(new ActiveCenterDialog.OnItemClick() {
            @Override
            public void onItemClick(int type, String code) {
                switch (type) {
                    case 0:
                        activeCenterDialog.dismiss();
                        break;
                    case 1:
                        postActiveTopic(code);
                        activeCenterDialog.dismiss();
                        break;
                }
            }
        });
        // getFragmentManager hosts the dialog under the tag "dia".
        activeCenterDialog.show(getFragmentManager(), "dia");

    }

    /**
     * 激活
     */
    private void postActiveTopic(String code) {
        MyHttpUtil.getApiClass(ActiveTopicInterface.class)
                .postData(userId, code)
                .enqueue(new MyHttpCallBack<BasicBean>() {
                    @Override
                    public void onSuccess(Call<BasicBean> call, Object o) {
                        BasicBean response = (BasicBean) o;
                        if (response != null) {
                            // A "500" status opens the exit dialog. Otherwise code 0 shows
                            // success, and any other code shows the server's msg as an error.
                            if ("500".equals(response.getStatus())) {
                                showExitDialog();
                            } else {
                                if (response.getCode() == 0) {
                                    ToastUtil.showSuccess(getContext(), "激活成功");
                                    getActiveSub();
                                } else {
                                    ToastUtil.showError(getContext(), response.getMsg());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(Call<BasicBean> call, Error error, String content) {
                        // Only transport failures show this fixed message.
                        ToastUtil.showError(getContext(), "激活失败");
                    }
                });
    }

    /**
     * Saves the chosen major id before reloading, because getActiveSub and getRealTitle read
     * yk_majorId from SPUtils. The name is shown but not stored under yk_majorName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubjectEvent event) {
        SPUtils.getInstance().put("yk_majorId", event.getId());
        String title = event.getName();
        tvTitle.setText(title);
        getActiveSub();
        getRealTitle();

    }

    /**
     * Any String posted on the default EventBus arrives here as a province. It is saved as
     * "location" and used to look up majors for that area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(String province) {
        SPUtils.getInstance().put("location", province);
        tvLocation.setText(province);

        Map<String, String> map = new HashMap<>();
        map.put("proArea", province);
        MyHttpUtil.getApiClass(HomeZyInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ZyBean>() {
                    @Override
                    public void onSuccess(Call<ZyBean> call, Object o) {
                        // The loading dialog is hidden in both callbacks, whether or not data came
                        // back.
                        DialogUtil.hindLoading();
                        ZyBean response = (ZyBean) o;
                        if (response.getCode() == 0) {

                            List<ZyDetailsBean> rows = response.getRows();
                            // The first returned major becomes the selected one. For example, a
                            // row named N with area A saves its id and type and shows "N(A统考)".
                            if (rows != null && rows.size() > 0) {
                                ZyDetailsBean zyDetailsBean = rows.get(0);
                                int proType = zyDetailsBean.getProItype();
                                String professionalName = zyDetailsBean.getName();
                                String proArea = zyDetailsBean.getProArea();
                                int professionalId = zyDetailsBean.getId();
                                SPUtils.getInstance().put("yk_majorId", professionalId);
                                SPUtils.getInstance().put("yk_majorType", proType);
                                tvTitle.setText(professionalName + "(" + proArea + "统考)");
                                // The stored name is the composed title text, so the next initView
                                // shows the same text.
                                SPUtils.getInstance().put("yk_majorName", tvTitle.getText().toString());
                                getActiveSub();
                                getRealTitle();
                            } else {
                                SPUtils.getInstance().put("yk_majorName", "");
                                SPUtils.getInstance().put("yk_majorId", 0);
                                SPUtils.getInstance().put("yk_majorType", 0);
                                tvTitle.setText("暂无");
                                getActiveSub();
                                getRealTitle();
                            }
                        } else {
                            // A nonzero code only shows a toast, and the saved major is left
                            // unchanged.
                            MyToastUtil.showShort("error");
                        }
                    }

                    @Override
                    public void onFail(Call<ZyBean> call, Error error, String content) {
                        DialogUtil.hindLoading();
                    }
                });
    }

    /**
     * Same lookup and update as the String handler, except the location is only shown and not
     * saved to SPUtils.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProvince(LocationEvent event) {
        String location = event.getLocation();
        tvLocation.setText(location);

        Map<String, String> map = new HashMap<>();
        map.put("proArea", location);
        MyHttpUtil.getApiClass(HomeZyInterface.class)
                .postData(map)
                .enqueue(new MyHttpCallBack<ZyBean>() {
                    @Override
                    public void onSuccess(Call<ZyBean> call, Object o) {
                        DialogUtil.hindLoading();
                        ZyBean response = (ZyBean) o;
                        if (response.getCode() == 0) {

                            List<ZyDetailsBean> rows = response.getRows();
                            if (rows != null && rows.size() > 0) {
                                ZyDetailsBean zyDetailsBean = rows.get(0);
                                int proType = zyDetailsBean.getProItype();
                                String professionalName = zyDetailsBean.getName();
                                String proArea = zyDetailsBean.getProArea();
                                int professionalId = zyDetailsBean.getId();
                                SPUtils.getInstance().put("yk_majorId", professionalId);
                                SPUtils.getInstance().put("yk_majorType", proType);
                                tvTitle.setText(professionalName + "(" + proArea + "统考)");
                                SPUtils.getInstance().put("yk_majorName", tvTitle.getText().toString());
                                getActiveSub();
                                getRealTitle();
                            } else {
                                SPUtils.getInstance().put("yk_majorName", "");
                                SPUtils.getInstance().put("yk_majorId", 0);
                                SPUtils.getInstance().put("yk_majorType", 0);
                                tvTitle.setText("暂无");
                                getActiveSub();
                                getRealTitle();
                            }
                        } else {
                            MyToastUtil.showShort("error");
                        }
                    }

                    @Override
                    public void onFail(Call<ZyBean> call, Error error, String content) {
                        DialogUtil.hindLoading();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FreshEvent event) {
        // mDialog is dismissed first if it is showing, for every event type.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Only type 0 rereads the major id and reloads both lists. Other types only close the
        // dialog.
        if (event.getType() == 0) {
            subId = SPUtils.getInstance().getInt("yk_majorId");
            getActiveSub();
            getRealTitle();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
