/*
 * Shows one filtered list of the signed-in user's orders and acts on the buttons in each row.
 * postData fetches the list, and any action that succeeds calls it again. A tap on a row's button
 * stores that row in mBean and picks an action by the button's current label. The actions are
 * cancel, confirm receipt, or pay again. Paying again deletes the pending order, creates a new one
 * from the same goods through the WeChat or Alipay endpoint chosen by the stored pay type, and
 * then starts that SDK's payment. A successful payment opens PaySuccessActivity with the order
 * number, amount and payment method.
 */
package com.lanrario.yikaotianxia.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.CreateAliOrderInterface;
import com.lanrario.yikaotianxia.api.CreateWxOrderInterface;
import com.lanrario.yikaotianxia.api.DeleteOrderInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.OrderListInterface;
import com.lanrario.yikaotianxia.api.ShouHuoOrderInterface;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.base.MyBaseApplication;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class OrderFragment extends BaseLazyFragment {

    @BindView(R.id.order_rv)
    RecyclerView mRv;
    @BindView(R.id.fresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Built in initRv, which initView calls. postData's callback writes rows into it, so initView
     * must run before any load.
     */
    OrderTypeAdapter mAdapter;

    @Override
    public int getViewId() {
        return R.layout.fragment_all_order;
    }

    //0 loads all orders, any other value filters by that order status
    int orderType;

    @Override
    public void initView() {
        // Read once from the fragment arguments. This value decides whether postData sends an
        // orderStatus filter.
        orderType = getArguments().getInt("orderType");

        initRv();
    }

    @Override
    public void onLoadData() {
        // Each lazy load re-requests the whole list from the server. Nothing is paged or cached
        // here.
        postData();
    }

    private void postData() {
        // The user id is read from shared preferences on every request, so a change of user shows
        // on the next load or pull-to-refresh.
        int userId = SPUtils.getInstance().getInt("yk_userId");
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + userId);
        // With orderType 2 the request body is {"id": "<userId>", "orderStatus": "2"}. With 0 it
        // carries only the id, and the server returns every status.
        if (orderType != 0) {
            map.put("orderStatus", "" + orderType);
        }
        MyHttpUtil.getApiClass(OrderListInterface.class).postData(map).enqueue(new MyHttpCallBack<OrderBean>() {
            @Override
            public void onFail(Call<OrderBean> call, Error e, String message) {
                // The bound view is checked for null because this callback runs asynchronously and
                // may arrive after the view is gone. The refresh spinner stops on failure as well
                // as on success.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(Call<OrderBean> call, Object o) {
                OrderBean bean = (OrderBean) o;
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                if (bean != null) {
                    // A status of "500" is handled before the code is looked at, and it goes to
                    // showExitDialog instead of updating the list. The same check comes first in
                    // every response handler in this class.
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        if (bean.getCode() == 0) {
                            List<OrderBean.YkOrderListBean> ordersList = bean.getYkOrderList();
                            // A null list leaves the rows already shown in place, while an empty
                            // list replaces them and brings up the empty view.
                            if (ordersList != null) {
                                mAdapter.setNewData(ordersList);
                            }
                        }
                    }

                }
            }
        });
    }

    private void initRv() {
        mAdapter = new OrderTypeAdapter(R.layout.item_new_order_lay);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmpty());
        // Tapping a row outside its buttons opens OrderDetailsActivity, passing the order id under
        // the key "id".
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看订单信息
                OrderBean.YkOrderListBean bean = mAdapter.getData().get(position);
                int id = bean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                ActivityUtils.startActivity(bundle, OrderDetailsActivity.class);
            }
        });
        // Each button view shows different text depending on the order status set by
        // OrderTypeAdapter, so the action is chosen by the label's text rather than by the view id
        // alone.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBean.YkOrderListBean bean = (OrderBean.YkOrderListBean) adapter.getData().get(position);
                // Stored before any request starts, because createOrder and both payment callbacks
                // later read the order from this field instead of from a parameter.
                mBean = bean;
                switch (view.getId()) {
                    case R.id.order_left_one:
                        TextView textView = (TextView) view;
                        String s = textView.getText().toString();
                        // The left button acts only when it shows the cancel label. isGoPay is
                        // cleared so that a successful delete reloads the list instead of creating
                        // a new order.
                        if ("取消订单".equals(s)) {
                            isGoPay = false;
                            cancelOrder(bean);
                        }
                        break;
                    case R.id.order_right_two:
                        TextView two = (TextView) view;
                        String twoString = two.getText().toString();
                        // This branch only shows a local toast. No request is sent.
                        if ("提醒发货".equals(twoString)) {
                            ToastUtil.showSuccess(getContext(), "已提醒发货");
                        } else if ("确认收货".equals(twoString)) {
                            confirmGood(bean);
                        } else if ("去支付".equals(twoString)) {
                            // Paying a pending order first deletes it through cancelOrder. The
                            // delete callback then sees isGoPay and calls createOrder with the
                            // goods still held in mBean.
                            isGoPay = true;
                            cancelOrder(bean);

                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Pull-to-refresh repeats the same request as the first load, using the same orderType
        // filter.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                postData();
            }
        });
    }

    /**
     * The row whose button was tapped most recently. It is overwritten on every button tap and
     * never cleared.
     */
    OrderBean.YkOrderListBean mBean;

    private void toGoDetails() {
        int id = mBean.getId();

        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        MyActivityUtil.jumpActivity(getActivity(), OrderDetailsActivity.class, bundle);
    }

    private void confirmGood(OrderBean.YkOrderListBean bean) {
        // The loading dialog is hidden in both callbacks, so it stays up only while the request is
        // in flight.
        DialogUtil.showLoading(getContext(), "请稍等...");
        int id = bean.getId();
        MyHttpUtil.getApiClass(ShouHuoOrderInterface.class).postData(id).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onFail(Call<BasicBean> call, Error e, String message) {
                DialogUtil.hindLoading();
            }

            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                BasicBean bean = (BasicBean) o;
                DialogUtil.hindLoading();
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        if (bean.getCode() == 0) {
                            // On success the list is fetched again, so the row picks up its new
                            // status and button layout from the server. Any other code shows the
                            // server's message.
                            postData();
                        } else {
                            ToastUtil.showError(getContext(), bean.getMsg());
                        }
                    }
                }
            }
        });
    }

    /**
     * 取消订单后是否重新下单去支付
     */
    boolean isGoPay;

    /**
     * 取消订单的网络请求
     */
    private void cancelOrder(OrderBean.YkOrderListBean bean) {
        // The id of the tapped order is sent to the delete endpoint.
        DialogUtil.showLoading(getContext(), "请稍等");
        int id = bean.getId();
        MyHttpUtil.getApiClass(DeleteOrderInterface.class).postData(id).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onFail(Call<BasicBean> call, Error e, String message) {
                DialogUtil.hindLoading();
            }

            @Override
            public void onSuccess(Call<BasicBean> call, Object o) {
                DialogUtil.hindLoading();
                BasicBean bean = (BasicBean) o;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else {
                        if (bean.getCode() == 0) {
                            // isGoPay is read when the response arrives, not when the request was
                            // sent. It therefore reflects the most recent button tap.
                            if (isGoPay) {
                                createOrder();
                            } else {
                                // For a plain cancel, a FreshEvent(1) is posted to other
                                // subscribers and this list is reloaded.
                                EventBus.getDefault().post(new FreshEvent(1));
                                postData();
                            }

                        } else {
                            ToastUtil.showError(getContext(), bean.getMsg());
                        }
                    }
                }
            }
        });
    }

    /**
     * 创建订单的网络请求
     */
    private void createOrder() {
        // Returns without a request if no row has been tapped yet.
        if (mBean == null) {
            return;
        }
        // Each order line becomes an OrderBookBean that holds the goods id and quantity as
        // strings. For example, goods 12 with quantity 2 gives goodsId "12" and num "2". The list
        // is sent as one JSON string under "ykordergoods".
        List<OrderBookBean> bookBeanList = new ArrayList<>();
        Gson gson = new Gson();
        List<OrderBean.YkOrderListBean.YkOrderGoodsBean> ykOrderGoods = mBean.getYkOrderGoods();
        if (ykOrderGoods != null) {
            for (int i = 0; i < ykOrderGoods.size(); i++) {
                OrderBookBean bookBean = new OrderBookBean();
                OrderBean.YkOrderListBean.YkOrderGoodsBean ykOrderGoodsBean = ykOrderGoods.get(i);
                int goodsId = ykOrderGoodsBean.getGoodsId();
                bookBean.setNum(ykOrderGoodsBean.getNum() + "");
                bookBean.setGoodsId(goodsId + "");
                bookBeanList.add(bookBean);
            }
        }
        String ykordergoods = gson.toJson(bookBeanList);

        int userId = SPUtils.getInstance().getInt("yk_userId");
        int payType = mBean.getPayType();

        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("ykordergoods", ykordergoods);
        // Coupon fields are sent only when couponspId is non-null and its text is non-empty. The
        // discount is sent only when it is non-zero.
        if (mBean.getCouponspId() != null && !TextUtils.isEmpty(mBean.getCouponspId().toString())) {
            map.put("coupons", String.valueOf(mBean.getCoupons()));
            map.put("couponspId", String.valueOf(mBean.getCouponspId()));
        }
        if (mBean.getDiscount() != 0) {
            map.put("discount", String.valueOf(mBean.getDiscount()));
        }
        map.put("payMoney", String.valueOf(mBean.getPayMoney()));
        map.put("payType", mBean.getPayType() + "");
        // Name, address and phone are sent together, and only when the stored phone is non-empty.
        if (!TextUtils.isEmpty(mBean.getUserphone())) {
            map.put("username", mBean.getUsername());
            map.put("useraddr", mBean.getUseraddr());
            map.put("userphone", mBean.getUserphone());
        }
        // Pay type 0 goes to the WeChat order endpoint and 1 goes to the Alipay endpoint. Any
        // other value sends no request, even though the old order was already deleted.
        if (payType == 0) {
            MyHttpUtil.getApiClass(CreateWxOrderInterface.class).postData(map).enqueue(new MyHttpCallBack<AddOrderWXBean>() {
                @Override
                public void onFail(Call<AddOrderWXBean> call, Error e, String message) {
                    // A failed create request is only logged. Unlike the other requests, this
                    // method shows no loading dialog and no toast.
                    Log.e("OrderFragment", message);
                }

                @Override
                public void onSuccess(Call<AddOrderWXBean> call, Object o) {
                    AddOrderWXBean bean = (AddOrderWXBean) o;
                    if (bean != null) {
                        if ("500".equals(bean.getStatus())) {
                            showExitDialog();
                        } else {
                            if (bean.getCode() == 0) {
                                // The server's order string is handed unchanged to doWxPay, which
                                // passes it to the WeChat SDK.
                                String orderString = bean.getOrderString().toString();
                                doWxPay(orderString);
                            } else {
                                ToastUtil.showError(getContext(), bean.getMsg());
                            }
                        }

                    }
                }
            });
        } else if (payType == 1) {
            MyHttpUtil.getApiClass(CreateAliOrderInterface.class).postData(map).enqueue(new MyHttpCallBack<AddOrderZFBBean>() {
                @Override
                public void onFail(Call<AddOrderZFBBean> call, Error e, String message) {
                    Log.e("OrderFragment", message);
                }

                @Override
                public void onSuccess(Call<AddOrderZFBBean> call, Object o) {
                    AddOrderZFBBean bean = (AddOrderZFBBean) o;
                    if (bean != null) {
                        if ("500".equals(bean.getStatus())) {
                            showExitDialog();
                        } else {
                            if (bean.getCode() == 0) {
                                String orderString = bean.getOrderString();
                                doAliPay(orderString);
                            } else {
                                ToastUtil.showError(getContext(), bean.getMsg());
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 支付宝支付
     */
    private void doAliPay(String orderInfo) {
        // The Alipay SDK call starts at doPay on the last line of this method. The result arrives
        // through the callback below.
        new Alipay(getContext(), orderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                // The extra keys "no", "price" and "type" must match what PaySuccessActivity
                // reads. The values come from mBean, which still describes the deleted order that
                // was paid again.
                bundle.putString("no", mBean.getOrderNo());
                bundle.putString("price", mBean.getPayMoney() + "");
                bundle.putString("type", "支付宝");
                MyActivityUtil.jumpActivity(getActivity(), PaySuccessActivity.class, bundle);
            }

            @Override
            public void onDealing() {
                ToastUtil.showNormal(getContext(), "支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // SDK error codes 1 to 3 each get their own message, and any other code gets a
                // generic failure toast.
                switch (error_code) {
                    case 1:
                        ToastUtil.showError(getContext(), "支付失败:支付结果解析错误");
                        break;
                    case 2:
                        ToastUtil.showError(getContext(), "支付失败:支付码支付失败");
                        break;
                    case 3:
                        ToastUtil.showError(getContext(), "支付失败:网络连接错误");
                        break;
                    default:
                        ToastUtil.showError(getContext(), "支付失败");
                        break;

                }
            }

            @Override
            public void onCancel() {
                ToastUtil.showError(getContext(), "支付取消");
            }
        }).doPay();
    }

    /**
     * 微信支付
     */
    private void doWxPay(String orderInfo) {
        // WXPay is set up on every payment, right before getInstance, so the instance exists
        // before doPay is called.
        WXPay.init(MyBaseApplication.getApplication(), "YOUR_WX_APP_ID");
        WXPay.getInstance().doPay(orderInfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                bundle.putString("no", mBean.getOrderNo());
                bundle.putString("price", mBean.getPayMoney() + "");
                bundle.putString("type", "微信");
                MyActivityUtil.jumpActivity(getActivity(), PaySuccessActivity.class, bundle);
            }

            @Override
            public void onError(int error_code) {
                // Error codes 1 to 3 each show a message. Any other code falls through to default
                // and shows nothing.
                switch (error_code) {
                    case 1:
                        ToastUtil.showError(getContext(), "未安装微信或微信版本过低");
                        break;
                    case 2:
                        ToastUtil.showError(getContext(), "参数错误");
                        break;
                    case 3:
                        ToastUtil.showError(getContext(), "支付失败");
                        break;
                    default:
                        break;

                }
            }

            @Override
            public void onCancel() {
                ToastUtil.showError(getContext(), "支付取消");
            }
        });
    }
}
