/*
 * Shows one order's details, lets the user pay for it, cancel it or confirm its receipt, and shows
 * its shipping progress. initView sets up the two lists and requests the order by the id passed in
 * the intent. The reply is stored in orderBean and setData fills the screen from it. Click
 * handlers then read orderBean to cancel the order, confirm receipt, or build a new order request
 * and hand the server's pay string to WeChat or Alipay. A reply whose status is "500" stops the
 * flow at showExitDialog, and a successful payment opens PaySuccessActivity with the order number,
 * amount and pay channel.
 */
package com.lanrario.yikaotianxia.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.wuliu.WuLiuListAdapter;
import com.lanrario.yikaotianxia.api.CreateAliOrderInterface;
import com.lanrario.yikaotianxia.api.CreateWxOrderInterface;
import com.lanrario.yikaotianxia.api.DeleteOrderInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.OrderDetailsInterface;
import com.lanrario.yikaotianxia.api.ShouHuoOrderInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.base.MyBaseApplication;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.scroll_view)
    NestedScrollView mScroll;
    @BindView(R.id.good_all_price_tv)
    TextView tvAllPrices;
    @BindView(R.id.good_card_tv)
    TextView tvXueXiKa;
    @BindView(R.id.good_yhq_tv)
    TextView tvYouHuiQuan;
    @BindView(R.id.good_jianmian_tv)
    TextView tvJianMian;
    @BindView(R.id.order_left_one)
    TextView tvLeftB;
    @BindView(R.id.order_right_two)
    TextView tvRightB;
    @BindView(R.id.order_num_tv)
    TextView tvOrderNum;
    @BindView(R.id.order_pay_type)
    TextView tvOrderPayType;
    @BindView(R.id.order_time_tv)
    TextView tvOrderTime;
    @BindView(R.id.user_phone_tv)
    TextView tvUserNamePhone;
    @BindView(R.id.user_addr_tv)
    TextView tvUserAddr;
    @BindView(R.id.wuliu_no_tv)
    TextView tvWuliuNo;
    @BindView(R.id.wu_liu_addr_tv)
    TextView tvWuliuAddr;
    @BindView(R.id.wuliu_state_tv)
    TextView tvWuliuState;
    @BindView(R.id.wuliu_state_tv2)
    TextView tvWuliuStateOne;
    @BindView(R.id.wuliu_context_tv)
    TextView tvWuliuContext;
    @BindView(R.id.wuliu_context_time_tv)
    TextView tvWuliuContextTime;
    @BindView(R.id.pay_money_tv)
    TextView tvPayPrice;
    @BindView(R.id.ll_address)
    LinearLayout llAddr;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuLiu;
    @BindView(R.id.ll_wuliu_one)
    LinearLayout llWuliuOne;
    @BindView(R.id.good_rv)
    RecyclerView mRv;
    @BindView(R.id.wu_liu_rv)
    RecyclerView mWuLiuRv;
    OrderDetailsAdapter mAdapter;
    @BindView(R.id.see_wuliu_tv)
    TextView tvSeeWuLiu;
    @BindView(R.id.see_wuliu_iv)
    ImageView ivSeeWuLiu;
    /**
     * Whether the full logistics list is expanded; flipped only by the fl_see_wuliu click and
     * false on open, which shows the one-line summary.
     */
    boolean isSeeAllWuLiu=false;
    @BindView(R.id.fl_pay)
    FrameLayout flPay;
    WuLiuListAdapter wuLiuListAdapter;
    /**
     * initRv runs before postInfo so both adapters exist before the reply reaches setData and
     * calls setNewData on them.
     */
    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#FF2142"),0);
       initRv();
        // A missing "id" extra falls back to 0, which is still sent to the server as the order id.
        int orderId=getIntent().getIntExtra("id",0);
        postInfo(orderId);
    }
    /**
     * Nested scrolling is turned off on both lists so they scroll as part of the outer
     * NestedScrollView and do not scroll inside it.
     */
    private void initRv(){
        mAdapter=new OrderDetailsAdapter(R.layout.item_order_details_lay);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setNestedScrollingEnabled(false);
        mRv.setAdapter(mAdapter);
        wuLiuListAdapter=new WuLiuListAdapter(R.layout.item_new_wuliu_lay);
        mWuLiuRv.setLayoutManager(new LinearLayoutManager(this));
        mWuLiuRv.setNestedScrollingEnabled(false);
        mWuLiuRv.setAdapter(wuLiuListAdapter);
    }
    /**
     * Fetches the order asynchronously; the view is filled only in onSuccess, so orderBean stays
     * null until then.
     */
    private void postInfo(int orderId) {
        MyHttpUtil.getApiClass(OrderDetailsInterface.class).postData(orderId).enqueue(new MyHttpCallBack<OrderDetailsInfo>() {
            @Override
            public void onFail(Call<OrderDetailsInfo> call, Error error, String errMsg) {
                // The loading dialog is hidden on both the fail and the success path.
                DialogUtil.hindLoading();
                ToastUtil.showError(OrderDetailsActivity.this, errMsg);
            }

            @Override
            public void onSuccess(Call<OrderDetailsInfo> call, Object o) {
                OrderDetailsInfo response = (OrderDetailsInfo) o;
                DialogUtil.hindLoading();
                if (response != null) {
                    // A "500" status shows the base class exit dialog and leaves the screen
                    // unfilled; a null response does nothing.
                    if ("500".equals(response.getStatus())) {
                        showExitDialog();
                        return;
                    }else {
                        // Kept in the field because the click handlers and pay callbacks read the
                        // same order later.
                        orderBean=response.getYkOrder();
                        setData();
                    }
                }
            }
        });
    }
    /**
     * Null until the first successful load; the cancel, logistics and createOrder paths check it
     * before use.
     */
    OrderDetailsInfo.YkOrderBean orderBean;
    /**
     * Sum of num × unit price over the goods lines, built up by the loop in setData and shown as
     * the total.
     */
    double totalGoodsPrices;
    /**
     * Copies the loaded order into the views; optional text fields are set only when non-empty, so
     * their layout text stays otherwise.
     */
    private void setData(){
        String orderId= orderBean.getOrderNo();
        if(!TextUtils.isEmpty(orderId))
            tvOrderNum.setText(orderId);
        String payType= orderBean.getPayType();
        // Pay type "0" is shown as WeChat and "1" as Alipay; any other value leaves the label
        // unchanged.
        if("0".equals(payType)){
            tvOrderPayType.setText("微信");
        }else if("1".equals(payType)){
            tvOrderPayType.setText("支付宝");
        }
        String createtime= orderBean.getCreatetime();
        if(!TextUtils.isEmpty(createtime))
            tvOrderTime.setText(createtime);
        String userAddr= orderBean.getUseraddr();
        // An empty address hides both the address and the logistics blocks, since there is nothing
        // to ship.
        if(TextUtils.isEmpty(userAddr)) {
            llAddr.setVisibility(View.GONE);
            llWuLiu.setVisibility(View.GONE);
        }else {
            llAddr.setVisibility(View.VISIBLE);
            llWuLiu.setVisibility(View.VISIBLE);
            String userName = orderBean.getUsername();
            String phone= orderBean.getUserphone();
            // show only the first and last four digits of the phone number
            String name1 = phone.substring(0, 4);
            // Masks the middle of the phone: "12345678901" shows as "1234****8901". It needs the
            // phone to be non-null and at least four characters long.
            String name2 = phone.substring(phone.length() - 4, phone.length());
            tvUserAddr.setText(userAddr);
            tvUserNamePhone.setText(userName + "  " + name1 + "****" + name2);
            tvWuliuAddr.setText("收货地址: " + userAddr);
        }
        // The two lists are read by the same index, so the i-th order line must describe the i-th
        // goods entry.
        List< OrderDetailsInfo.YkOrderBean.YkOrderGoodsBean> yk_order_goodsBeanList= orderBean.getYkOrderGoods();
        List<OrderDetailsInfo.YkOrderBean.YkGoodsBean> ykGoodInfoList= orderBean.getYkGoods();
        for(int i=0;i<yk_order_goodsBeanList.size();i++){
            int num=yk_order_goodsBeanList.get(i).getNum();
            // The quantity from the order line is copied onto the goods bean so the goods adapter
            // can show it.
            ykGoodInfoList.get(i).setGoodNum(num);
            double price= ykGoodInfoList.get(i).getPrice();
            // Example: num 2 and price 19.9 add 39.8 to the total.
            totalGoodsPrices+=num * price;
        }
        if(ykGoodInfoList != null)
            mAdapter.setNewData(ykGoodInfoList);
        double xuexika= orderBean.getLearn();
        double yhqPrice= orderBean.getCoupons();
        double jianmian= orderBean.getDiscount();
        // Learning card, coupon and discount amounts are written only when above zero; zero or
        // negative leaves the layout text.
        if(xuexika > 0)
            tvXueXiKa.setText("¥ "+xuexika);
        if(yhqPrice > 0)
            tvYouHuiQuan.setText("¥ "+yhqPrice);
        if(jianmian > 0)
            tvJianMian.setText("¥ "+jianmian);
        // The double is concatenated directly, so 39.8 shows as "¥39.8" and 40 as "¥40.0".
        tvAllPrices.setText("¥" +totalGoodsPrices);
        tvPayPrice.setText(orderBean.getPayMoney()+"");
        // Status "0" shows the pay bar and hides the logistics summary; "1" hides both; "2" shows
        // the summary and a bar with only the confirm-receipt button; any other status shows the
        // summary without the bar.
        String orderStatus= orderBean.getOrderStatus();
        if("0".equals(orderStatus)) {
            flPay.setVisibility(View.VISIBLE);
            llWuliuOne.setVisibility(View.GONE);
        } else if("1".equals(orderStatus)) {
            flPay.setVisibility(View.GONE);
            llWuliuOne.setVisibility(View.GONE);
        }else if("2".equals(orderStatus)){
//            待收货
            llWuliuOne.setVisibility(View.VISIBLE);
            flPay.setVisibility(View.VISIBLE);
            tvLeftB.setVisibility(View.GONE);
            tvRightB.setVisibility(View.VISIBLE);
            tvRightB.setText("确认收货");
        }else {
            llWuliuOne.setVisibility(View.VISIBLE);
            flPay.setVisibility(View.GONE);
        }
        String ystyId= orderBean.getLogisticsno();
        if(!TextUtils.isEmpty(ystyId))
            tvWuliuNo.setText(ystyId);
        // company is read here but not shown by the code below.
        String company= orderBean.getLogistics();
        String result= orderBean.getResult();
        // result holds the logistics record as JSON text; Gson maps it onto WuLiuBean.
        if(!TextUtils.isEmpty(result)){
            Gson gson=new Gson();
            WuLiuBean wuLiuBean=gson.fromJson(result,WuLiuBean.class);
            if(wuLiuBean != null){
                // State codes 0 to 7 map to in transit, picked up, problem, signed, refused, out
                // for delivery, returned and forwarded, written to both state labels; any other
                // code leaves them unchanged.
                switch (wuLiuBean.getState()){
                    case 0:
                        tvWuliuState.setText("运输中");
                        tvWuliuStateOne.setText("运输中");
                        break;
                    case 1:
                        tvWuliuState.setText("已揽收");
                        tvWuliuStateOne.setText("已揽收");
                        break;
                    case 2:
                        tvWuliuState.setText("疑难");
                        tvWuliuStateOne.setText("疑难");
                        break;
                    case 3:
                        tvWuliuState.setText("已签收");
                        tvWuliuStateOne.setText("已签收");
                        break;
                    case 4:
                        tvWuliuState.setText("退签");
                        tvWuliuStateOne.setText("退签");
                        break;
                    case 5:
                        tvWuliuState.setText("派件中");
                        tvWuliuStateOne.setText("派件中");
                        break;
                    case 6:
                         tvWuliuState.setText("退回");
                        tvWuliuStateOne.setText("退回");
                        break;
                    case 7:
                       tvWuliuState.setText("转投");
                       tvWuliuStateOne.setText("转投");
                        break;
                }
                List<WuLiuBean.DataBean> dataBeanList=wuLiuBean.getData();
                if(dataBeanList != null){
                    // The first entry supplies the one-line summary text and time.
                    if(dataBeanList.size()>0) {
                        String context = dataBeanList.get(0).getContext();
                        String time = dataBeanList.get(0).getTime();
                        if (!TextUtils.isEmpty(context))
                            tvWuliuContext.setText(context);
                        if (!TextUtils.isEmpty(time)) tvWuliuContextTime.setText(time);
                    }
                    // The whole list, even when empty, goes to the expandable logistics list.
                    wuLiuListAdapter.setNewData(dataBeanList);
                }
            }
        }

    }
    /**
     * One handler for the back, copy, logistics toggle and both bottom buttons, dispatched by view
     * id.
     */
    @OnClick({R.id.back_iv,R.id.copy_tv,R.id.fl_see_wuliu,R.id.order_left_one,R.id.order_right_two})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.copy_tv:
                // Reads the number from the TextView, so it is empty unless setData found a
                // logistics number.
                String wuliu=tvWuliuNo.getText().toString();
                if(TextUtils.isEmpty(wuliu)){
                    MyToastUtil.showShort("暂无物流单号");
                    return;
                }
                // Puts the logistics number on the system clipboard as plain text and confirms
                // with a toast.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", wuliu);
                clipboardManager.setPrimaryClip(clipData);
                MyToastUtil.showShort("已复制到剪贴板");
                break;
            case R.id.fl_see_wuliu:
                // With no order or no logistics JSON there is nothing to expand, so only a toast
                // is shown.
                if(orderBean == null || TextUtils.isEmpty(orderBean.getResult())){
                    MyToastUtil.showShort("暂无物流信息");
                    return;
                }
                if(isSeeAllWuLiu){
                    llWuliuOne.setVisibility(View.VISIBLE);
                    mWuLiuRv.setVisibility(View.GONE);
                    isSeeAllWuLiu=false;
                    // Collapsing scrolls back to the top so the page does not stay far down after
                    // the long list is hidden.
                    mScroll.smoothScrollTo(0, 0);
                    tvSeeWuLiu.setText("查看完整物流信息");
                    ivSeeWuLiu.setRotation(0);
                }
                else{
                    llWuliuOne.setVisibility(View.GONE);
                    mWuLiuRv.setVisibility(View.VISIBLE);
                    isSeeAllWuLiu=true;
                    tvSeeWuLiu.setText("收回完整物流信息");
                    // The arrow is turned 180 degrees while expanded and back to 0 when collapsed.
                    ivSeeWuLiu.setRotation(180);

                }
                break;
            case R.id.order_left_one:
                // Cancelling needs the order id, so it is skipped while orderBean is null.
                if(orderBean != null)
                    cancelOrder();
                break;
            case R.id.order_right_two:
                // The same button pays or confirms receipt depending on its current text; setData
                // sets the confirm text for status "2".
                String rightBtnText=tvRightB.getText().toString();
                if("去支付".equals(rightBtnText)){
                    createOrder();
                }else if("确认收货".equals(rightBtnText)){
                    confirmGood();
                }
                break;
        }
    }
    /**
     * Sends the order id to the delete endpoint; on code 0 it posts FreshEvent(1) and closes, and
     * other codes show the server message. Network failures are not reported to the user.
     */
    private void cancelOrder(){
        int orderId=orderBean.getId();
        MyHttpUtil.getApiClass(DeleteOrderInterface.class).postData(orderId).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onFail(Call<BasicBean> call, Error error, String errMsg) {

            }

            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean response = (BasicBean) o;
                if(response != null){
                    if("500".equals(response.getStatus())){
                        showExitDialog();
                        return;
                    }
                    if(response.getCode()==0){
                        EventBus.getDefault().post(new FreshEvent(1));
                        ToastUtil.showSuccess(OrderDetailsActivity.this,"订单已取消");
                        finish();
                    }
                    else ToastUtil.showError(OrderDetailsActivity.this,response.getMsg());
                }
            }
        });
    }
    /**
     * Sends the order id to the receipt endpoint and only shows a toast; the screen is not
     * reloaded, so the button stays as it was.
     */
    private void confirmGood(){
        int orderId=orderBean.getId();
        MyHttpUtil.getApiClass(ShouHuoOrderInterface.class).postData(orderId).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onFail(Call<BasicBean> call, Error error, String errMsg) {

            }

            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean response = (BasicBean) o;
                if(response != null){
                    if("500".equals(response.getStatus())){
                        showExitDialog();
                        return;
                    }
                    if(response.getCode()==0){
                        ToastUtil.showSuccess(OrderDetailsActivity.this,"已确认收货");
                    }
                    else ToastUtil.showError(OrderDetailsActivity.this,response.getMsg());
                }
            }
        });
    }
    /**
     * Builds a new order request from the stored order and sends it to the WeChat or Alipay create
     * endpoint, chosen by the order's pay type; the reply's pay string starts the matching
     * payment.
     */
    private void createOrder() {
        if (orderBean != null) {
            List<OrderBookBean> orderBookBeanList = new ArrayList<>();
            Gson gson = new Gson();
            List< OrderDetailsInfo.YkOrderBean.YkOrderGoodsBean> yk_order_goodsBeanList= orderBean.getYkOrderGoods();
            if(yk_order_goodsBeanList != null){
                for(int i=0;i<yk_order_goodsBeanList.size();i++){
                    OrderDetailsInfo.YkOrderBean.YkOrderGoodsBean yk_order_goodsBean=yk_order_goodsBeanList.get(i);
                    int goodid= yk_order_goodsBean.getGoodsId();
                    OrderBookBean orderBookBean = new OrderBookBean();
                    // Quantity and goods id are sent as strings in each entry.
                    orderBookBean.setNum(yk_order_goodsBean.getNum()+"");
                    orderBookBean.setGoodsId(goodid+"");
                    orderBookBeanList.add(orderBookBean);
                }
            }
            // Serialised as one JSON array with an entry per goods line, sent under
            // "ykordergoods"; no goods lines give an empty array.
            String orderbook = gson.toJson(orderBookBeanList);
            // The user id comes from the value saved under "yk_userId" in SPUtils, not from the
            // order.
            int userId = SPUtils.getInstance().getInt("yk_userId");
            String payType= orderBean.getPayType();
            Map<String, String> map = new HashMap<>();

            map.put("userId", userId + "");
            map.put("ykordergoods", orderbook );
            // The coupon amount and its id are sent only together, and only when the order has a
            // non-empty coupon id.
            if (orderBean.getCouponspId() != null && !TextUtils.isEmpty(orderBean.getCouponspId())) {
                map.put("coupons", String.valueOf(orderBean.getCoupons()));
                map.put("couponspId", String.valueOf(orderBean.getCouponspId()));
            }
            // A zero discount is left out of the request.
            if (orderBean.getDiscount() != 0) {
                map.put("discount", String.valueOf(orderBean.getDiscount()));
            }

            map.put("payMoney", String.valueOf(orderBean.getPayMoney()));
            map.put("payType", orderBean.getPayType());
            // A course order has no address; Retrofit rejects null query values.
            if (!TextUtils.isEmpty(orderBean.getUserphone())) {
                map.put("username", orderBean.getUsername());
                map.put("useraddr", orderBean.getUseraddr());
                map.put("userphone", orderBean.getUserphone());
            }
            // Pay type "0" goes to the WeChat endpoint and "1" to the Alipay one; any other value
            // sends no request.
            if(payType.equals("0")){
                MyHttpUtil.getApiClass(CreateWxOrderInterface.class).postData(map).enqueue(new MyHttpCallBack<AddOrderWXBean>() {
                    @Override
                    public void onFail(Call<AddOrderWXBean> call, Error error, String errMsg) {

                    }

                    @Override
                    public void onSuccess(Call<AddOrderWXBean> call, Object o) {
                        AddOrderWXBean response = (AddOrderWXBean) o;
                        if(response != null){
                            if("500".equals(response.getStatus())){
                                showExitDialog();
                                return;
                            }
                            if(response.getCode() == 0){
                                // A code 0 reply carries the pay string, which goes straight to
                                // doWxPay.
                                String strInfo = response.getOrderString().toString();
                                doWxPay(strInfo);
                            }else {
                                ToastUtil.showError(OrderDetailsActivity.this,response.getMsg());
                            }

                        }
                    }
                });
            }
            else if(payType.equals("1")){
                MyHttpUtil.getApiClass(CreateAliOrderInterface.class).postData(map).enqueue(new MyHttpCallBack<AddOrderZFBBean>() {
                    @Override
                    public void onFail(Call<AddOrderZFBBean> call, Error error, String errMsg) {

                    }

                    @Override
                    public void onSuccess(Call<AddOrderZFBBean> call, Object o) {
                        AddOrderZFBBean response = (AddOrderZFBBean) o;
                        if(response != null){
                            if("500".equals(response.getStatus())){
                                showExitDialog();
                                return;
                            }
                            if(response.getCode() == 0){
                                // The Alipay pay string is passed unchanged to doAliPay.
                                String strInfo = response.getOrderString();
                                doAliPay(strInfo);
                            }else {
                                ToastUtil.showError(OrderDetailsActivity.this,response.getMsg());
                            }

                        }
                    }
                });
            }
        }

    }


    /**
     * Layout that ButterKnife binds the fields above against.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }
    /**
     * Starts the Alipay SDK with the server-signed order string; the result comes back through the
     * callback below.
     */
    private void doAliPay(String alipayOrderInfo) {
        Alipay aliPayUtil;
        aliPayUtil = new Alipay(this, alipayOrderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                // PaySuccessActivity receives the order number, amount and channel name under
                // "no", "price" and "type".
                Bundle bundle=new Bundle();
                bundle.putString("no", orderBean.getOrderNo());
                bundle.putString("price", orderBean.getPayMoney()+"");
                bundle.putString("type", "支付宝");
                ActivityUtils.startActivity(bundle, PaySuccessActivity.class);
            }

            @Override
            public void onDealing() {
                // A pending result is not treated as success; only a toast is shown.
                ToastUtil.showNormal(OrderDetailsActivity.this,"支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 give parse error, pay-code failure and network error messages;
                // other codes show a plain failure.
                switch (error_code) {
                    case 1:
                        ToastUtil.showError(OrderDetailsActivity.this,"支付失败:支付结果解析错误");
                        break;

                    case 2:
                        ToastUtil.showError(OrderDetailsActivity.this,"支付失败:支付码支付失败");
                        break;

                    case 3:
                        ToastUtil.showError(OrderDetailsActivity.this,"支付失败:网络连接错误");
                        break;

                    default:
                        ToastUtil.showError(OrderDetailsActivity.this,"支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtil.showError(OrderDetailsActivity.this,"支付取消");
            }
        });
        aliPayUtil.doPay();
    }
    /**
     * WXPay is initialised with the application context before getInstance is used for the
     * payment.
     */
    private void doWxPay(String wxString) {
        WXPay.init(MyBaseApplication.getApplication(), "YOUR_WX_APP_ID");
        WXPay.getInstance().doPay(wxString, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // Same extras as the Alipay success path, with WeChat as the channel.
                Bundle bundle=new Bundle();
                bundle.putString("no", orderBean.getOrderNo());
                bundle.putString("price", orderBean.getPayMoney()+"");
                bundle.putString("type", "微信");
                ActivityUtils.startActivity(bundle, PaySuccessActivity.class);

            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 show WeChat not installed or too old, bad parameters, or payment
                // failed; other codes show nothing.
                switch (error_code) {
                    case 1:
                        ToastUtil.showError(OrderDetailsActivity.this,"未安装微信或微信版本过低");
                        break;

                    case 2:
                        ToastUtil.showError(OrderDetailsActivity.this,"参数错误");
                        break;

                    case 3:
                        ToastUtil.showError(OrderDetailsActivity.this,"支付失败");
                        break;

                }
            }

            @Override
            public void onCancel() {
                // Cancelling shows the same message as on the Alipay path.
                ToastUtil.showError(OrderDetailsActivity.this,"支付取消");
            }
        });
    }
}
