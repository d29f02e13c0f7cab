/*
 * Shows one product (a class package, a course or a book, picked by the "type" extra) fetched by
 * its id, and lets the user add it to the cart, buy it at once, open the customer chat, list a
 * package's courses or share it. initView reads the id and type, then postData posts the id,
 * parses the reply into a YkGoodsInfo, a YkProfessional and author id/name lists, and passes them
 * to setData. setData fills the header and calls initTab to build the two detail pages.
 * ykGoodsTui, rows and the author lists are filled by these callbacks and read later by the click
 * handlers, so buying now and viewing courses do nothing until the matching reply has arrived.
 * Cart, buy and share actions first send a user who is not logged in to the phone login screen.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.AddCarInterface;
import com.lanrario.yikaotianxia.api.ClassNumInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.callback.OnShareListener;
import com.lanrario.yikaotianxia.dialog.ShareBottomDialog;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.home.kc.DialogClassBean;
import com.lanrario.yikaotianxia.http.OkHttp3Utils;
import com.lanrario.yikaotianxia.http.ResultListener;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;
import com.lanrario.yikaotianxia.model.YkGoodsInfo;
import com.lanrario.yikaotianxia.model.YkProfessional;
import com.lanrario.yikaotianxia.shop.AddOrderActivity;
import com.lanrario.yikaotianxia.shop.MineNewCarActivity;
import com.lanrario.yikaotianxia.shop.NewCarBean;
import com.lanrario.yikaotianxia.util.AppLog;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ShareUtils;
import com.lanrario.yikaotianxia.util.ToastUtil;
import com.lanrario.yikaotianxia.view.SeeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 课程详情
 */
public class ClassDetailsActivity extends BaseActivity {

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.details_top_iv)
    ImageView ivTop;
    @BindView(R.id.details_title)
    TextView tvTitle;
    @BindView(R.id.details_type_tv)
    TextView tvType;
    @BindView(R.id.type_tv)
    TextView tvType2;
    @BindView(R.id.details_buynum_tv)
    TextView tvBuy;
    @BindView(R.id.details_price)
    TextView tvPrice;
    @BindView(R.id.details_price_old)
    TextView tvOldPrice;
    @BindView(R.id.details_cu_x)
    TextView tvCx;
    @BindView(R.id.stale_state_tv)
    TextView tvSaleState;
    @BindView(R.id.details_tab)
    TabLayout mTab;
    @BindView(R.id.details_vp)
    ViewPager mViewPager;
    @BindView(R.id.details_class_ll)
    LinearLayout llAllClass;
    @BindView(R.id.details_all_class)
    TextView tvAllClass;
    /**
     * titles is static, so the first title written in initView stays in the array for later
     * instances; a type outside 1–3 keeps whatever was set last.
     */
    private static final String[] titles = {"课程详情", "师资介绍"};
    int type;   //1-班型详情 2-课程详情 3-图书详情
    ClassDetailsPagerAdapter mPageAdapter;
    /**
     * Filled by postData from the ykAuthor array. The two lists are parallel, so index i of each
     * describes the same author, and both go to the teacher page as arguments.
     */
    private ArrayList<Integer> teachIDList;
    private ArrayList<String> teachNameList;
    int sId;    //商品id
    boolean isBook;     //是否是图书详情
    /**
     * Courses of a class package, set only when type is 1 and the course-list request returns code
     * 0. It stays null otherwise, which keeps the see-all button from opening the dialog.
     */
    List<ClassDetailsBean> rows;
    /**
     * The goods parsed by postData. It is null until that reply arrives, and the buy-now branch of
     * postAdd returns early while it is.
     */
    YkGoodsInfo ykGoodsTui;
    @Override
    public int getLayoutId() {
        return R.layout.activity_class_details;
    }

    /**
     * Source of the logged-in state, and of the user's phone that is used as the chat login name.
     */
    LoginManager mLogin;

    @Override
    public void initView() {
        // Makes the status bar fully transparent (alpha 0) over the top image, offsetting
        // viewNeedOffSet so its content sits below the bar.
        StatusBarUtil.setTranslucentForImageView(this,0,viewNeedOffSet);
        mLogin = mLogin.getInstance(this);
        Intent intent = getIntent();
        // Missing extras give 0: an id of 0 is still posted, and type 0 hides the course row and
        // leaves titles unchanged.
        sId = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        // Only a class package (type 1) shows the all-courses row, because only that type loads
        // rows in setData.
        if (type == 1){
            llAllClass.setVisibility(View.VISIBLE);
        }else {
            llAllClass.setVisibility(View.GONE);
        }
        switch (type){
            case 1:
                titles[0] = "班型详情";
                isBook = false;
                break;
            case 2:
                titles[0] = "课程详情";
                isBook = false;
                break;
            case 3:
                titles[0] = "图书详情";
                isBook = true;
                break;
        }
        // Called last, after type and titles are fixed, because setData and initTab read both when
        // the reply arrives.
        postData();
    }

    @OnClick({R.id.details_back_iv, R.id.details_car_ll, R.id.details_kf_ll, R.id.details_add_ll, R.id.see_ll,R.id.details_buy_ll,R.id.details_share_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.details_back_iv:
                finish();
                break;
            case R.id.details_car_ll:
                if (mLogin.isLogin()){
                    MyActivityUtil.jumpActivity(this, MineNewCarActivity.class);
                }else {
                    MyActivityUtil.jumpActivity(this, LoginPhoneActivity.class);
                }
                break;
            case R.id.details_buy_ll:
                // optionType must be set before postAdd, which branches on it.
                if (mLogin.isLogin()){
                    optionType = 1;
                    postAdd();
                }else {
                    MyActivityUtil.jumpActivity(this, LoginPhoneActivity.class);
                }
                break;
            case R.id.details_kf_ll:
                // isLogin() differs from mLogin.isLogin(): it also shows a toast and redirects to
                // login, and it treats a null mLogin as logged in.
                if (isLogin()){
                    // A chat session kept from before opens the service chat directly. Otherwise
                    // the user's phone is used to log in first, and chatClientLogin opens the chat
                    // on success.
                    if (ChatClient.getInstance().isLoggedInBefore()) {
                        Intent intent = new IntentBuilder(ClassDetailsActivity.this).setServiceIMNumber("YOUR_SERVICE_IM_NUMBER").setTitleName("客服").build();
                        startActivity(intent);
                    } else {
                        SPUtils.getInstance().getString("Phone");
                        chatClientLogin(mLogin.getUserInfo().getPhone(), "YOUR_CHAT_PASSWORD");
                    }
                }
                break;
            case R.id.details_add_ll:
                if (mLogin.isLogin()){
                    optionType = 0;
                    postAdd();
                }else {
                    MyActivityUtil.jumpActivity(this, LoginPhoneActivity.class);
                }
                break;
            case R.id.see_ll:   //查看所有课程
                // rows comes only from the type 1 course request, so until that returns, tapping
                // here does nothing.
                if (rows != null){
                    showPop();
                }
                break;
            case R.id.details_share_iv:     //分享
                if (mLogin.isLogin()){
                    showShareDialog();
                }else{
                    MyActivityUtil.jumpActivity(this, LoginPhoneActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set by onClick just before each postAdd call.
     */
    private int optionType = 0;     //0加入购物车 1 立即购买
    private void postAdd() {
        if (optionType == 0){   //加入购物车
            // Posts the stored user id, this goods id and a quantity of 1 to add one unit of the
            // product to the cart.
            int uid = SPUtils.getInstance().getInt("yk_userId");
            MyHttpUtil.getApiClass(AddCarInterface.class).postData(uid,sId,1).enqueue(new MyHttpCallBack<BasicBean>() {
                @Override
                public void onSuccess(Call<BasicBean> call, Object result) {
                    BasicBean bean = (BasicBean) result;
                    if (bean != null) {
                        // status "500" is checked before code, so such a reply shows the exit
                        // dialog whatever its code. A null reply is ignored, and onFail below is
                        // empty, so network failures show nothing.
                        if ("500".equals(bean.getStatus())) {
                            showExitDialog();
                        } else if (bean.getCode() == 0) {
                            //刷新购物车
                            EventBus.getDefault().post(new FreshEvent(1));
                            ToastUtil.showNormalToastWithIcon(ClassDetailsActivity.this, "加入成功", R.mipmap.toast_success);
                        } else {
                            ToastUtil.showError(ClassDetailsActivity.this, bean.getMsg());
                        }
                    }
                }

                @Override
                public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {

                }
            });
        }else {     //立即购买
            // Buy-now needs the goods from postData, so a tap before that reply arrives is
            // ignored.
            if (ykGoodsTui == null) {
                return;
            }
            // Wraps this product as a single cart line with count "1", which is the list shape
            // AddOrderActivity receives under "goods".
            NewCarBean.YkCartListBean carListBean = new NewCarBean.YkCartListBean();
            AppLog.e("getPrice;;"+ykGoodsTui.getPrice());
            AppLog.e("getTitle;;"+ykGoodsTui.getTitle());
            AppLog.e("getPhoto;;"+ykGoodsTui.getPhoto());
            AppLog.e("getId;;"+ykGoodsTui.getId());
            AppLog.e("getPremoney;;"+ykGoodsTui.getPremoney());
            AppLog.e("getPremoney;;"+ykGoodsTui.getPremoney());
            NewCarBean.YkCartListBean.YkGoodsBean goods = new NewCarBean.YkCartListBean.YkGoodsBean();
            goods.setPreferential(ykGoodsTui.getPreferential());
            // The price must parse as a number, e.g. "99.00" becomes 99.0. A product without a
            // promotion has no premoney or preman, which count as 0.
            goods.setPrice(Double.parseDouble(ykGoodsTui.getPrice()));
            goods.setPremoney(TextUtils.isEmpty(ykGoodsTui.getPremoney()) ? 0 : Double.parseDouble(ykGoodsTui.getPremoney()));
            goods.setPreman(TextUtils.isEmpty(ykGoodsTui.getPreman()) ? 0 : Double.parseDouble(ykGoodsTui.getPreman()));
            goods.setTitle(ykGoodsTui.getTitle());
            goods.setPhoto(ykGoodsTui.getPhoto());
            carListBean.setBooknum("1");
            carListBean.setYkGoods(goods);
            carListBean.setGoodsId(ykGoodsTui.getId());
            ArrayList<NewCarBean.YkCartListBean> list = new ArrayList<>();
            list.add(carListBean);
            Bundle bundle = new Bundle();
            // The total passed separately is the unit price, which matches because the count is 1;
            // for example "128.50" gives 128.5. isBooks tells the order screen whether this is a
            // book.
            bundle.putDouble("price",Double.parseDouble(ykGoodsTui.getPrice()));
            bundle.putSerializable("goods",list);
            bundle.putBoolean("isBooks", isBook);
            ActivityUtils.startActivity(bundle,AddOrderActivity.class);
        }
    }

    private void showPop() {
        // The dialog's own close callback dismisses it. It is shown under the tag "dd" with the
        // course rows loaded in setData.
        SeeDialog dialog = new SeeDialog();
        dialog.setBackInterface(new SeeDialog.onBackInterface() {
            @Override
            public void onCloseDialog() {
                dialog.dismiss();
            }
        });
        dialog.setBeans(rows);
        dialog.show(getSupportFragmentManager(), "dd");
    }

    private void postData() {
        // The loading view shown here is hidden first in both callbacks.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("id", sId + "");
        AppLog.e("信息--->>" + map.toString());
        OkHttp3Utils.sendPostRequest("https://www.host.example/YK/api/ykGoods/info", map, new ResultListener() {
            @Override
            public void onFilure(okhttp3.Call call) {
                MyToastUtil.showShort(call.toString());
                hideLoading();
            }

            @Override
            public void onSucess(okhttp3.Call call, String result) {
                hideLoading();
                // An empty body does nothing beyond hiding the loading view.
                if (result == null || result.equals("")) {

                } else {
                    try {
                        JSONObject object = new JSONObject(result);
                        String code = object.optString("code");
                        // code is read with optString, so a missing code becomes "" and falls
                        // through to the "数据异常" toast.
                        if (code.equals("500")) {
                            showExitDialog();
                        } else if (code.equals("0")) {
                            JSONObject jsonObject = object.getJSONObject("ykGoods");
                            if (jsonObject == null) {
                                return;
                            }
                            // getJSONObject and getJSONArray throw JSONException when the key is
                            // absent. The catch below only logs it, so the page stays unfilled.
                            JSONObject professional = jsonObject.getJSONObject("ykProfessional");
                            JSONArray jsonArray = jsonObject.getJSONArray("ykAuthor");
                            YkGoodsInfo goodsInfo = new Gson().fromJson(jsonObject.toString(), YkGoodsInfo.class);
                            YkProfessional ykProfessional = null;
                            if (professional != null) {
                                ykProfessional = new Gson().fromJson(professional.toString(), YkProfessional.class);
                            }
                            // Both lists are rebuilt for each reply. Each author's id string goes
                            // through Integer.parseInt, for example "12" to 12, at the same index
                            // as its name.
                            teachIDList = new ArrayList<>();
                            teachNameList = new ArrayList<>();
                            if (jsonArray.length() != 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object1 = jsonArray.getJSONObject(i);
                                    String id = object1.optString("id");
                                    String name = object1.optString("authorName");
                                    teachIDList.add(Integer.parseInt(id));
                                    teachNameList.add(name);
                                }
                            }
                            //课程
                            ykGoodsTui = goodsInfo;
                            // ykGoodsTui is stored before setData so the buy button works as soon
                            // as the page is filled.
                            if (goodsInfo != null) {
                                setData(goodsInfo,ykProfessional);
                            }
                        } else {
                            MyToastUtil.showShort("数据异常");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void setData(YkGoodsInfo data,YkProfessional ykProfessional) {
        // The reply can arrive after the activity is destroyed. Returning here avoids Glide.with,
        // which rejects a destroyed activity, and avoids building fragments on it.
        if (isDestroyed()){
            return;
        }
        //顶部图
        String iTop = data.getPhoto1();
        AppLog.e("photo1=" + iTop);
        if (!TextUtils.isEmpty(iTop)) {
            Glide.with(this).load(iTop).into(ivTop);
        }
        //标题
        String title = data.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        //专业
        if (ykProfessional != null) {
            String proName = ykProfessional.getName();
            String proType = ykProfessional.getProItype();
            // proItype is parsed as an int: 0 labels the major "统考", and any other number labels
            // it "校考".
            int type = Integer.parseInt(proType);
            if (type == 0) {
                tvType.setText(proName);
                tvType2.setText("统考");

            } else {
                tvType.setText(proName);
                tvType2.setText("校考");
            }
        }
        //关注人数
        int buyNum = data.getBuyNum();
        AppLog.e("关注人数:---:" + buyNum);
        // For example, buyNum 35 shows "35人关注".
        tvBuy.setText(buyNum + "人关注");
        //活动价
        String price = data.getPrice();
        tvPrice.setText("" + price);
        //定价
        String dingjia = data.getDingjia();
        tvOldPrice.setText("定价:￥ " + dingjia);
        // The list price is drawn struck through, next to the active price shown above.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //促销
        String preferential = data.getPreferential();
        // Promotion text is hidden when empty, so no blank badge appears.
        if (!TextUtils.isEmpty(preferential)) {
            tvCx.setVisibility(View.VISIBLE);
            tvCx.setText(preferential);
        } else {
            tvCx.setVisibility(View.GONE);
        }
        //状态
        String salestext = data.getSalestext();
        data.getStatus();
        tvSaleState.setText(salestext);
        // initTab runs after postData has filled the author lists, because the teacher page
        // receives them as arguments.
        initTab(data);

        // type here is the field again; the local int parsed above exists only inside its block.
        // The package's courses string is posted, and on code 0, for example with 3 rows, the row
        // reads "共3门课程". A failure is ignored and rows stays null.
        if (type == 1){
            String courses = data.getCourses();
            MyHttpUtil.getApiClass(ClassNumInterface.class).postData(courses).enqueue(new MyHttpCallBack<DialogClassBean>() {
                @Override
                public void onSuccess(Call<DialogClassBean> call, Object result) {
                    DialogClassBean dialogClassBean = (DialogClassBean) result;
                    if (dialogClassBean.getCode() ==  0){
                        rows = dialogClassBean.getCourses();
                        tvAllClass.setText("共" + rows.size() + "门课程");
                    }
                }

                @Override
                public void onFail(Call<DialogClassBean> call, MyHttpCallBack.Error error, String msg) {

                }
            });

        }
    }

    private void initTab(YkGoodsInfo data) {
        //准备数据
        List<Fragment> lists = new ArrayList<>();
        //详情,需要参数
        ClassDetailsFragment detailsFragment = new ClassDetailsFragment();
        // The details page gets the raw details1 string under "details".
        Bundle info = new Bundle();
        info.putString("details", data.getDetails1());
        detailsFragment.setArguments(info);
        lists.add(detailsFragment);
        //师资
        TeacherDetailsFragment teacherDetailsFragment = new TeacherDetailsFragment();
        Bundle bundle = new Bundle();
        // The teacher page gets the parallel lists under "author_id" and "author_name".
        bundle.putIntegerArrayList("author_id", teachIDList);
        bundle.putStringArrayList("author_name", teachNameList);
        teacherDetailsFragment.setArguments(bundle);
        lists.add(teacherDetailsFragment);

        // Tab 0 starts checked, bold, size 18, with its icon showing. Later tabs start unchecked
        // with the icon hidden, and only get size 15 once they are unselected.
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_custom_lay, null);
            RadioButton ivTab = (RadioButton) tabView.findViewById(R.id.tab_custom_tv);
            ImageView ivIcon = (ImageView) tabView.findViewById(R.id.tab_custom_iv);
            if (i == 0) {
                ivTab.setChecked(true);
                ivTab.setTextSize(18);
                ivIcon.setVisibility(View.VISIBLE);
                ivTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                ivTab.setChecked(false);
                ivIcon.setVisibility(View.INVISIBLE);
                ivTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            TabLayout.Tab tab = mTab.newTab();
            ivTab.setText(title);
            tab.setCustomView(tabView);
            mTab.addTab(tab);
        }
        //添加适配器
        mPageAdapter = new ClassDetailsPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, lists, titles);
        mViewPager.setAdapter(mPageAdapter);

        mViewPager.setOffscreenPageLimit(2);//缓存左右两边页面
        // Selecting a tab restyles it and moves the pager, and a swipe selects the matching tab
        // below. Selecting the already selected tab goes to the empty onTabReselected, so the two
        // listeners do not call each other endlessly.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                RadioButton ivTab = (RadioButton) tabView.findViewById(R.id.tab_custom_tv);
                ImageView ivIcon = (ImageView) tabView.findViewById(R.id.tab_custom_iv);
                ivTab.setChecked(true);
                ivTab.setTextSize(18);
                ivIcon.setVisibility(View.VISIBLE);
                ivTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mViewPager.setCurrentItem(tab.getPosition());
                // "[]" means no authors were parsed; position 1 is the teacher page.
                if (teachIDList.toString().equals("[]") && tab.getPosition() == 1) {
                    ToastUtils.showShort("暂无老师");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                RadioButton ivTab = (RadioButton) tabView.findViewById(R.id.tab_custom_tv);
                ImageView ivIcon = (ImageView) tabView.findViewById(R.id.tab_custom_iv);
                ivTab.setChecked(false);
                ivIcon.setVisibility(View.INVISIBLE);
                // Unselected tabs shrink to 15, against 18 when selected.
                ivTab.setTextSize(15);
                ivTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = mTab.getTabAt(position);
                // Keeps the tab strip in step after the user swipes the pager.
                tab.select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private boolean isLogin(){
        // Returns true when mLogin is null, so the chat branch then proceeds.
        if (mLogin != null && !mLogin.isLogin()){
            ToastUtil.showNormal(this,"请先登录");
            MyActivityUtil.jumpActivity(this,LoginPhoneActivity.class);
            return false;
        }
        return true;
    }

    private void chatClientLogin(final String username, final String password) {
        // On success, opens the service chat titled "客服" for this activity.
        ChatClient.getInstance().login(username, password, new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                Intent intent = new IntentBuilder(ClassDetailsActivity.this).setServiceIMNumber("YOUR_SERVICE_IM_NUMBER").setTitleName("客服").build();
                startActivity(intent);
            }

            @Override
            public void onError(int code, String error) {
                 // Only error code 204 leads to registering and then retrying the login. Other
                 // errors are dropped, so the chat does not open.
                 if (code == 204) {
                    chatClientRegister(username, password);
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    private void chatClientRegister(final String username, final String password) {
        // A successful registration retries the login. A failed registration ends quietly with no
        // chat.
        ChatClient.getInstance().register(username, password, new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                chatClientLogin(username, password);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });

    }

    private void showShareDialog(){
        // Each share option calls ShareUtils and then dismisses the sheet; cancel only dismisses
        // it. shareChat passes false to shareWeb and shareChatFriend passes true.
        ShareBottomDialog share = new ShareBottomDialog();
        share.setListener(new OnShareListener() {
            @Override
            public void shareQQ() {
                ShareUtils.QQShare(ClassDetailsActivity.this);
                share.dismiss();
            }

            @Override
            public void shareChat() {
                ShareUtils.shareWeb(ClassDetailsActivity.this,false);
                share.dismiss();
            }

            @Override
            public void shareChatFriend() {
                ShareUtils.shareWeb(ClassDetailsActivity.this,true);
                share.dismiss();
            }

            @Override
            public void shareWeiBo() {
                ShareUtils.weiboShare(ClassDetailsActivity.this);
                share.dismiss();
            }

            @Override
            public void cancel() {
                share.dismiss();
            }
        });
        share.show(getSupportFragmentManager(),"share");
    }

}
