/*
 * Runs the order confirmation screen for cart items. The starting Intent supplies the selected
 * cart rows and their total, which are listed, while the user's address (only for book orders),
 * coupon count and study-card balance load from the server. Coupon, study card and address picks
 * come back from other screens as EventBus events; each one updates shared fields and recalculates
 * the payable amount. Paying posts a form map to a WeChat or Alipay order endpoint, chosen by the
 * checked radio button, then hands the returned order string to that payment SDK. A server code
 * 200 or an SDK success posts a FreshEvent and opens the success screen.
 */
package com.lanrario.yikaotianxia.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.about.AddressListBean;
import com.lanrario.yikaotianxia.about.MyAddressActivity;
import com.lanrario.yikaotianxia.api.AddressListInterface;
import com.lanrario.yikaotianxia.api.CardListInterface;
import com.lanrario.yikaotianxia.api.CouponListInterface;
import com.lanrario.yikaotianxia.api.CreateAliOrderInterface;
import com.lanrario.yikaotianxia.api.CreateWxOrderInterface;
import com.lanrario.yikaotianxia.api.DeleteOrderInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.base.MyBaseApplication;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.event.AddressEvent;
import com.lanrario.yikaotianxia.event.CouponEvent;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.event.StudyCardEvent;
import com.lanrario.yikaotianxia.mine.MineCouponActivity;
import com.lanrario.yikaotianxia.order.AddOrderWXBean;
import com.lanrario.yikaotianxia.order.AddOrderZFBBean;
import com.lanrario.yikaotianxia.order.OrderBookBean;
import com.lanrario.yikaotianxia.order.PaySuccessActivity;
import com.lanrario.yikaotianxia.order.YkOrderBean;
import com.lanrario.yikaotianxia.study.CouponsBean;
import com.lanrario.yikaotianxia.study.StudyCardActivity;
import com.lanrario.yikaotianxia.study.StudyCardsBean;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class AddOrderActivity extends BaseActivity {
    /**
     * Sum of the money of every study card returned by myCards, used only for the
     * available-balance text; calculateCopePrice declares a local of the same name, so the
     * deducted card amount comes from cardBean instead.
     */
    double cardPrice;
    /**
     * Coupon picked on the coupon screen and delivered by CouponEvent; null means no coupon, so
     * nothing is deducted and no coupon keys are sent.
     */
    private CouponsBean.RowsBean couponBean;
    /**
     * Study card picked on the card screen and delivered by StudyCardEvent; null means no card
     * deduction in calculateCopePrice.
     */
    private StudyCardsBean.RowsBean cardBean;
    /**
     * Goods total passed in the "price" extra; it is the starting point of the payable amount and
     * is not recomputed from the item list.
     */
    private double shopPrice = 0.0;
    /**
     * Sum of threshold discounts from calculateCopePrice; payOrder sends it as "discount" only
     * when it is non-zero.
     */
    private double discount = 0.0;
    /**
     * Payable amount, clamped at zero, sent to the server as payMoney with two decimals.
     */
    private double cope_money = 0.0;
    @BindView(R.id.rv_buyShops)
    RecyclerView rv_buyShops;
    ShopGoodAdapter mAdapter;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_sub_card)
    TextView tv_sub_card;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_cardsMoney)
    TextView tv_cardsMoney;
    @BindView(R.id.tv_coupons_num)
    TextView tv_coupons_num;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_goodsTotalPrice)
    TextView tv_goodsTotalPrice;
    @BindView(R.id.tv_cope_total_money)
    TextView tv_cope_total_money;
    @BindView(R.id.place_name)
    TextView placeName;
    @BindView(R.id.place_address)
    TextView placeAddress;
    @BindView(R.id.rl_myAddress)
    View rl_myAddress;
    @BindView(R.id.rl_addAddress)
    View rl_addAddress;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    /**
     * Index 0 is the Alipay button and index 1 the WeChat button, in the order of the ids above;
     * onClick and payOrder both rely on that order.
     */
    @BindViews({R.id.rb_zfb, R.id.rb_wx})
    List<RadioButton> rbList;
    /**
     * Cart rows from the "goods" extra, shared by the adapter, the discount calculation and the
     * order items in payOrder.
     */
    private ArrayList<NewCarBean.YkCartListBean> selectedShops;
    int userId;
    /**
     * Taken from the "isBooks" extra; when false the address rows stay hidden and paying needs no
     * address.
     */
    boolean isShowAddress;
    //地址
    String userName;
    String userPhone;
    String userAddr;
    //是否有默认地址
    boolean isHaveDefault;
    /**
     * "1" means Alipay and "0" means WeChat; payOrder recomputes it from the radio buttons before
     * each request.
     */
    String payType = "1";
    /**
     * Order returned by the create-order call; the SDK success callbacks read its number and
     * amount, and removeOrder uses its id.
     */
    YkOrderBean orderBean;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so coupon, card and address picks made on
        // other screens reach this activity while it stays in the back stack.
        EventBus.getDefault().register(this);
        userId = SPUtils.getInstance().getInt("yk_userId");
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        Intent intent = getIntent();
        // Falls back to 0.0 when the caller passes no price.
        shopPrice = intent.getDoubleExtra("price", 0.0);
        selectedShops = (ArrayList<NewCarBean.YkCartListBean>) intent.getSerializableExtra("goods");
        isShowAddress = getIntent().getBooleanExtra("isBooks", false);
        rv_buyShops.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopGoodAdapter(R.layout.item_add_order, selectedShops);
        rv_buyShops.setAdapter(mAdapter);
        // Shows the raw double, so 59.9 displays as "¥ 59.9", unlike the two-decimal payable
        // amount.
        tv_goodsTotalPrice.setText("¥ " + shopPrice);
        // Only book orders load and require a delivery address; other orders hide both address
        // rows.
        if (isShowAddress) {
            getMyAddress();
        } else {
            rl_myAddress.setVisibility(View.GONE);
            rl_addAddress.setVisibility(View.GONE);
        }
        // The three loads below are asynchronous, so the first calculateCopePrice runs with no
        // coupon or card and deducts only the threshold discounts.
        myCoupons();
        myCards();
        calculateCopePrice();
    }

    /**
     * Recomputes the discount and payable amount from scratch on each call, so it can run again
     * after every coupon or card change. Items sharing a preferential key form a group whose
     * quantity-weighted price is compared with the group's threshold. Example: group "A" holds
     * 30×2 and 25×1, giving 85, with preman 80 and premoney 10, so discount is 10. With shopPrice
     * 85 and a 5 coupon, the payable amount is 70.00.
     */
    private void calculateCopePrice() {
        discount = 0.0;//优惠金额
        double couponPrice = couponBean != null ? couponBean.getYkCoupons().getMoney() : 0.0;
        double cardPrice = cardBean != null ? cardBean.getYkLearn().getMoney() : 0.0;

        // Collects each distinct non-empty preferential key once, in first-seen order, so each
        // group is discounted at most once.
        List<String> preferentialList = new ArrayList<>();
        for (NewCarBean.YkCartListBean cart : selectedShops) {
            String preferential = cart.getYkGoods().getPreferential();
            if (!TextUtils.isEmpty(preferential) && !preferentialList.contains(preferential)) {
                preferentialList.add(preferential);
            }
        }
        double temPrice = 0.0;
        double premoney = 0.0;
        double baseDiscount = 0.0;
        for (int i = 0; i < preferentialList.size(); i++) {
            String s = preferentialList.get(i);
            // Reset for each group, so one group's total never counts toward another group's
            // threshold.
            temPrice = 0.0;
            for (int j = 0; j < selectedShops.size(); j++) {
                NewCarBean.YkCartListBean.YkGoodsBean good = selectedShops.get(j).getYkGoods();
                String preferential = good.getPreferential();
                if (!TextUtils.isEmpty(preferential) && preferential.equals(s)) {
                    // premoney and preman come from the last matching item, so every item in a
                    // group is expected to carry the same values.
                    premoney = good.getPremoney();
                    baseDiscount = good.getPreman();
                    // Each copy counts towards the threshold, as in the shop total.
                    String booknum = selectedShops.get(j).getBooknum();
                    // An empty booknum counts as zero copies; any other value goes through
                    // Integer.parseInt.
                    temPrice += good.getPrice() * (TextUtils.isEmpty(booknum) ? 0 : Integer.parseInt(booknum));
                }
            }
            // The baseDiscount > 0 check means a group whose threshold is zero never earns a
            // discount.
            if (temPrice >= baseDiscount && baseDiscount > 0) {
                discount += premoney;
            }
        }
        tv_discount.setText("-¥ " + discount);
        //获取优惠券等减免金额
        cope_money = shopPrice - couponPrice - cardPrice - discount;
        // Clamped so deductions larger than the total give 0.0 rather than a negative payment.
        if (cope_money <= 0.0) {
            cope_money = 0.0;
        }
        // Formatted to two decimals, so 70.0 shows as "¥ 70.00"; payOrder sends the same format.
        tv_cope_total_money.setText("¥ " + String.format("%.2f", cope_money));
    }

    /**
     * Posts the user id and, on code 0, adds every returned card's money into cardPrice for
     * display only; choosing a card happens on StudyCardActivity.
     */
    private void myCards() {
        MyHttpUtil.getApiClass(CardListInterface.class)
                .postData(userId)
                .enqueue(new MyHttpCallBack<StudyCardsBean>() {
                    @Override
                    public void onSuccess(Call<StudyCardsBean> call, Object cardsBean) {
                        StudyCardsBean mCardsBean = (StudyCardsBean) cardsBean;
                        if (mCardsBean != null) {
                            // A status of "500" opens the exit dialog instead of reading data; the
                            // same check appears in every server callback here.
                            if ("500".equals(mCardsBean.getStatus())) {
                                showExitDialog();
                            } else {
                                if (mCardsBean.getCode() == 0) {
                                    List<StudyCardsBean.RowsBean> mCards = mCardsBean.getRows();
                                    if (mCards != null) {
                                        for (int i = 0; i < mCards.size(); i++) {
                                            int temMoney = mCards.get(i).getYkLearn().getMoney();
                                            cardPrice += temMoney;
                                        }
                                        tv_cardsMoney.setText("可用金额：¥" + cardPrice);
                                    }
                                }
                            }
                        }
                    }

                    // Failures are ignored, so the balance text keeps its previous value.
                    @Override
                    public void onFail(Call<StudyCardsBean> call, Error error, String errorMsg) {

                    }
                });
    }

    /**
     * Only shows how many coupons are available; the actual selection comes back later as a
     * CouponEvent.
     */
    private void myCoupons() {
        MyHttpUtil.getApiClass(CouponListInterface.class)
                .postData(userId)
                .enqueue(new MyHttpCallBack<CouponsBean>() {
                    @Override
                    public void onSuccess(Call<CouponsBean> call, Object couponsBean) {
                        CouponsBean mCouponBean = (CouponsBean) couponsBean;
                        if (mCouponBean != null) {
                            if ("500".equals(mCouponBean.getStatus())) {
                                showExitDialog();
                            } else {
                                if (mCouponBean.getCode() == 0) {
                                    int count = mCouponBean.getTotal();
                                    // The view is null-checked because this runs from network
                                    // callbacks, including after the FreshEvent fired on payment
                                    // success.
                                    if (tv_coupons_num != null) {
                                        tv_coupons_num.setText(count + "张可用");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<CouponsBean> call, Error error, String errorMsg) {

                    }
                });
    }

    /**
     * Loads the user's address list; on code 0 with a non-null list it passes the rows to
     * setAddressData.
     */
    private void getMyAddress() {
        MyHttpUtil.getApiClass(AddressListInterface.class)
                .postData(userId)
                .enqueue(new MyHttpCallBack<AddressListBean>() {
                    @Override
                    public void onSuccess(Call<AddressListBean> call, Object addressBean) {
                        AddressListBean mAddressBean = (AddressListBean) addressBean;
                        if (mAddressBean != null) {
                            if ("500".equals(mAddressBean.getStatus())) {
                                showExitDialog();
                            } else {
                                if (mAddressBean.getCode() == 0) {
                                    List<AddressListBean.RowsBean> mAddresses = mAddressBean.getRows();
                                    if (mAddresses != null) {
                                        setAddressData(mAddresses);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<AddressListBean> call, Error error, String errorMsg) {

                    }
                });
    }

    /**
     * Fills the address row with the default address, or with the first row when none is marked
     * default. An empty list shows the add-address row instead.
     */
    private void setAddressData(List<AddressListBean.RowsBean> data) {
        if (data != null && data.size() > 0) {
            rl_myAddress.setVisibility(View.VISIBLE);
            rl_addAddress.setVisibility(View.GONE);
            for (int i = 0; i < data.size(); i++) {
                AddressListBean.RowsBean bean = data.get(i);
                // An isdefault of "1" marks the default; the break below makes the first such row
                // win.
                if ("1".equals(bean.getIsdefault())) {
                    isHaveDefault = true;
                    userPhone = bean.getPhone();
                    userName = bean.getName();
                    userAddr = bean.getAddr();
                    if (!TextUtils.isEmpty(userPhone)) {
                        String tname ;
                        // Keeps the first and last four characters, so "13812345678" displays as
                        // "1381****5678".
                        String start = userPhone.substring(0, 4);
                        String end = userPhone.substring(userPhone.length() - 4, userPhone.length());
                        tname = start + "****" + end;
                        placeName.setText(userName + "  " + tname);
                        placeAddress.setText(userAddr);
                    }
                    break;
                }
            }
            // Fallback used only when no row was marked default, so it does not overwrite a
            // default address found above.
            AddressListBean.RowsBean bean = data.get(0);
            if (!isHaveDefault) {
                userPhone = bean.getPhone();
                userName = bean.getName();
                userAddr = bean.getAddr();
                if (!TextUtils.isEmpty(userPhone)) {
                    String maskedPhone ;
                    String tstart = userPhone.substring(0, 4);
                    String tend = userPhone.substring(userPhone.length() - 4, userPhone.length());
                    maskedPhone = tstart + "****" + tend;
                    placeName.setText(userName + "  " + maskedPhone);
                    placeAddress.setText(userAddr);
                }
            }
        } else {
            // No saved addresses leaves placeName empty, and the pay button's check then asks the
            // user to add one.
            rl_addAddress.setVisibility(View.VISIBLE);
            rl_myAddress.setVisibility(View.GONE);
        }
    }

    /**
     * The coupon and card screens open with isSelect true; their choice returns through the
     * CouponEvent and StudyCardEvent subscribers below.
     */
    @OnClick({R.id.rl_myCoupons, R.id.rl_myCard, R.id.ll_pay_zfb, R.id.ll_pay_wx, R.id.btn_go_pay, R.id.rl_myAddress, R.id.rl_addAddress, R.id.back_iv})
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.rl_myCoupons:
                bundle = new Bundle();
                bundle.putBoolean("isSelect", true);
                ActivityUtils.startActivity(bundle, MineCouponActivity.class);
                break;
            case R.id.rl_myCard:
                bundle = new Bundle();
                bundle.putBoolean("isSelect", true);
                ActivityUtils.startActivity(bundle, StudyCardActivity.class);
                break;
            case R.id.rl_myAddress:
            case R.id.rl_addAddress:
                // Both address rows open the same address screen; a chosen address comes back as
                // an AddressEvent.
                ActivityUtils.startActivity(MyAddressActivity.class);
                break;
            case R.id.ll_pay_zfb:
                // Sets both buttons explicitly so exactly one payment method is checked.
                rbList.get(0).setChecked(true);
                rbList.get(1).setChecked(false);
                break;
            case R.id.ll_pay_wx:
                rbList.get(0).setChecked(false);
                rbList.get(1).setChecked(true);
                break;
            case R.id.btn_go_pay:
                // Book orders require a displayed address before paying; payOrder additionally
                // requires a non-empty userPhone.
                if (isShowAddress) {
                    if (TextUtils.isEmpty(placeName.getText().toString())) {
                        ToastUtil.showError(this, "请填写收货地址");
                    } else {
                        payOrder();
                    }
                } else {
                    payOrder();
                }
                break;
        }
    }

    /**
     * Builds the order request and sends it to the endpoint for the chosen payment method. Code 0
     * hands the returned order string to the matching SDK, code 200 goes straight to the success
     * screen, and any other code shows the server message. Each call creates a new request, so the
     * server decides how repeated taps are handled.
     */
    private void payOrder() {
        if (selectedShops == null) return;
        if (isShowAddress && TextUtils.isEmpty(userPhone)) {
            MyToastUtil.showShort("请添加收货地址");
            return;
        }
        List<OrderBookBean> list = new ArrayList<>();
        Gson gson = new Gson();
        // Each cart row becomes one OrderBookBean of goods id and booknum, which is serialized
        // below as the "ykordergoods" JSON string.
        for (int i = 0; i < selectedShops.size(); i++) {
            OrderBookBean bookBean = new OrderBookBean();
            int goodsId;
            NewCarBean.YkCartListBean bean = selectedShops.get(i);
            goodsId = bean.getGoodsId();
            bookBean.setNum(bean.getBooknum());
            bookBean.setGoodsId(goodsId + "");
            list.add(bookBean);
        }
        String orderList = gson.toJson(list);
        // Reads the user id again from preferences into a local that shadows the field.
        int userId = SPUtils.getInstance().getInt("yk_userId");
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("ykordergoods", orderList);
        // The coupon's money and id are sent together and only when a coupon was chosen; the study
        // card adds no keys here.
        if (couponBean != null) {
            map.put("coupons", String.valueOf(couponBean.getYkCoupons().getMoney()));
            map.put("couponspId", String.valueOf(couponBean.getYkCoupons().getId()));
        }
        if (discount != 0.0) {
            map.put("discount", String.valueOf(discount));
        }
        // Uses the amount from the last calculateCopePrice run, so coupon or card changes are
        // already reflected.
        map.put("payMoney", String.format("%.2f", cope_money));
        // Any state other than the first button being checked counts as WeChat.
        if (rbList.get(0).isChecked()) {
            payType = "1";
        } else {
            payType = "0";
        }
        map.put("payType", payType);
        // Address keys are sent only when set, so non-book orders carry none.
        if (!TextUtils.isEmpty(userName)) {
            map.put("username", userName);
        }
        if (!TextUtils.isEmpty(userAddr)) {
            map.put("useraddr", userAddr);
        }
        if (!TextUtils.isEmpty(userPhone)) {
            map.put("userphone", userPhone);
        }
        if (payType.equals("0")) {
            MyHttpUtil.getApiClass(CreateWxOrderInterface.class)
                    .postData(map)
                    .enqueue(new MyHttpCallBack<AddOrderWXBean>() {
                        @Override
                        public void onSuccess(Call<AddOrderWXBean> call, Object wxBean) {
                            AddOrderWXBean mWxBean = (AddOrderWXBean) wxBean;
                            if (mWxBean != null) {
                                if ("500".equals(mWxBean.getStatus())) {
                                    showExitDialog();
                                } else {
                                    // Code 0 means payment is still required, and the order string
                                    // is passed to the WeChat SDK only when an order object came
                                    // back.
                                    if (mWxBean.getCode() == 0) {
                                        orderBean = mWxBean.getYkOrder();
                                        if (orderBean != null) {
                                            String orderInfo = mWxBean.getOrderString().toString();
                                            doWxPay(orderInfo);
                                        }
                                    } else if (mWxBean.getCode() == 200) {
                                        orderBean = mWxBean.getYkOrder();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("no", orderBean.getOrderNo());
                                        bundle.putString("price", orderBean.getPayMoney() + "");
                                        bundle.putString("type", "微信");

                                        // This activity is also subscribed to FreshEvent, so type
                                        // 0 reloads its own coupon count as well as updating other
                                        // subscribers.
                                        EventBus.getDefault().post(new FreshEvent(0));
                                        MyActivityUtil.jumpActivity(AddOrderActivity.this, PaySuccessActivity.class, bundle);
                                    } else {
                                        MyToastUtil.showShort(mWxBean.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(Call<AddOrderWXBean> call, Error error, String errorMsg) {
                            ToastUtil.showError(AddOrderActivity.this, "操作失败");

                        }
                    });
        } else if (payType.equals("1")) {
            MyHttpUtil.getApiClass(CreateAliOrderInterface.class)
                    .postData(map)
                    .enqueue(new MyHttpCallBack<AddOrderZFBBean>() {
                        @Override
                        public void onSuccess(Call<AddOrderZFBBean> call, Object zfbBean) {
                            AddOrderZFBBean mZFBBean = (AddOrderZFBBean) zfbBean;
                            if (mZFBBean != null) {
                                // Logs the code and message of every Alipay create-order response
                                // before the status check.
                                Log.e("han", mZFBBean.getCode() + "msg==" + mZFBBean.getMsg());
                                if ("500".equals(mZFBBean.getStatus())) {
                                    showExitDialog();
                                } else {
                                    // Unlike the WeChat branch, orderBean is not null-checked
                                    // before the order string goes to the Alipay SDK.
                                    if (mZFBBean.getCode() == 0) {
                                        orderBean = mZFBBean.getYkOrder();
                                        String orderInfo = mZFBBean.getOrderString();
                                        doAliPay(orderInfo);
                                    } else if (mZFBBean.getCode() == 200) {
                                        orderBean = mZFBBean.getYkOrder();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("no", orderBean.getOrderNo());
                                        bundle.putString("price", orderBean.getPayMoney() + "");
                                        bundle.putString("type", "支付宝");

                                        EventBus.getDefault().post(new FreshEvent(0));
                                        MyActivityUtil.jumpActivity(AddOrderActivity.this, PaySuccessActivity.class, bundle);
                                    } else {
                                        MyToastUtil.showShort(mZFBBean.getMsg());
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFail(Call<AddOrderZFBBean> call, Error error, String errorMsg) {
                            ToastUtil.showError(AddOrderActivity.this, "操作失败");

                        }
                    });
        }
    }

    /**
     * Deletes the current order on the server and, on code 0, calls payOrder again to create a new
     * one. Both callbacks hide the loading dialog. Without a stored order it only shows an error.
     */
    private void removeOrder() {
        if (orderBean != null) {
            int id = orderBean.getId();
            MyHttpUtil.getApiClass(DeleteOrderInterface.class)
                    .postData(id)
                    .enqueue(new MyHttpCallBack<BasicBean>() {
                        @Override
                        public void onSuccess(Call<BasicBean> call, Object basicBean) {
                            DialogUtil.hindLoading();
                            BasicBean bean = (BasicBean) basicBean;
                            if (bean != null) {
                                if ("500".equals(bean.getStatus())) {
                                    showExitDialog();
                                } else {
                                    if (bean.getCode() == 0) {
                                        payOrder();
                                    } else {
                                        ToastUtil.showError(AddOrderActivity.this, bean.getMsg());
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFail(Call<BasicBean> call, Error error, String errorMsg) {
                            DialogUtil.hindLoading();
                        }
                    });
        } else {
            ToastUtil.showError(this, "操作失败");
        }
    }

    /**
     * Starts Alipay with the server-signed order string; success uses orderBean, set just before
     * this call, to fill the success screen.
     */
    private void doAliPay(String info) {
        new Alipay(this, info, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                bundle.putString("no", orderBean.getOrderNo());
                bundle.putString("price", orderBean.getPayMoney() + "");
                bundle.putString("type", "支付宝");

                EventBus.getDefault().post(new FreshEvent(0));
                MyActivityUtil.jumpActivity(AddOrderActivity.this, PaySuccessActivity.class, bundle);
            }

            @Override
            public void onDealing() {
                ToastUtil.showNormal(AddOrderActivity.this, "支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // SDK error codes map to messages: 1 result parsing, 2 payment failure, 3 network;
                // any other code gets a generic failure message.
                switch (error_code) {
                    case 1:
                        ToastUtil.showError(AddOrderActivity.this, "支付失败:支付结果解析错误");
                        break;
                    case 3:
                        ToastUtil.showError(AddOrderActivity.this, "支付失败:网络连接错误");
                        break;
                    case 2:
                        ToastUtil.showError(AddOrderActivity.this, "支付失败:支付码支付失败");
                        break;
                    default:
                        ToastUtil.showError(AddOrderActivity.this, "支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtil.showError(AddOrderActivity.this, "支付取消");
            }
        }).doPay();
    }

    private void doWxPay(String orderInfo) {
        // Initializes the WeChat SDK with the application context and an app id on every payment
        // before getInstance is used.
        WXPay.init(MyBaseApplication.getApplication(), "WX_APP_ID_PLACEHOLDER");
        WXPay.getInstance().doPay(orderInfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                bundle.putString("no", orderBean.getOrderNo());
                bundle.putString("price", orderBean.getPayMoney() + "");
                bundle.putString("type", "微信");

                EventBus.getDefault().post(new FreshEvent(0));
                MyActivityUtil.jumpActivity(AddOrderActivity.this, PaySuccessActivity.class, bundle);
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 cover a missing or outdated WeChat install, bad parameters and
                // payment failure; any other code shows nothing.
                switch (error_code) {
                    case 1:
                        ToastUtil.showError(AddOrderActivity.this, "未安装微信或微信版本过低");
                        break;
                    case 2:
                        ToastUtil.showError(AddOrderActivity.this, "参数错误");
                        break;
                    case 3:
                        ToastUtil.showError(AddOrderActivity.this, "支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtil.showError(AddOrderActivity.this, "支付取消");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressEvent event) {
        rl_addAddress.setVisibility(View.GONE);
        rl_myAddress.setVisibility(View.VISIBLE);
        AddressListBean.RowsBean bean = event.getBean();
        userName = bean.getName();
        userPhone = bean.getPhone();
        userAddr = bean.getAddr();
        if (!TextUtils.isEmpty(userPhone)) {
            // Same first-four and last-four masking as in setAddressData.
            String start = userPhone.substring(0, 4);
            String end = userPhone.substring(userPhone.length() - 4, userPhone.length());
            String name = start + "****" + end;
            placeName.setText(userName + "  " + name);
            placeAddress.setText(userAddr);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponEvent event) {
        couponBean = event.getBean();
        tv_coupon.setText("使用" + 1 + "张");
        calculateCopePrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FreshEvent event) {
        // Only type 0, the type posted after a successful payment, triggers a coupon count reload.
        if (event.getType() == 0) {
            myCoupons();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StudyCardEvent event) {
        cardBean = event.getBean();
        tv_card.setText("使用" + 1 + "张");
        tv_sub_card.setText("-¥ " + cardBean.getYkLearn().getMoney());
        calculateCopePrice();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_order;
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus so no event reaches this activity after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
