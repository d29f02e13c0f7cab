/*
 * Shows the user's shopping cart and keeps a running total of the checked rows. postData loads the
 * cart, puts it in the adapter and in the carAllData copy, and calls calulate, which rebuilds the
 * count, price and select-all box from the checked flags. Row taps change a flag or quantity in
 * place, refresh the list and recalculate. Quantity changes go out through postNum and deletes
 * through deleteGoods, and both reload via postData when needed. The pay button gathers the
 * checked rows and opens AddOrderActivity.
 */
package com.lanrario.yikaotianxia.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.CarDeleteInterface;
import com.lanrario.yikaotianxia.api.CarEditNumInterface;
import com.lanrario.yikaotianxia.api.CarListInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.home.bx.ClassDetailsActivity;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MyActivityUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ShopCarActivity extends BaseActivity {
    @BindView(R.id.car_rv)
    RecyclerView mRv;
    @BindView(R.id.sh_che)
    CheckBox mCb;
    @BindView(R.id.ch_price)
    TextView tvPrice;
    boolean isSelectAll;//是否"全选",最开始默认是"未全选"
    double allPrice;//所有商品的总价
    int allCheckSize;//所有商品选择的个数
    NewCarAdapter mAdapter;
    /**
     * Copy of the adapter rows taken at the last load, child click or select-all. getSelectList()
     * reads this copy, not the adapter.
     */
    List<NewCarBean.YkCartListBean> carAllData = new ArrayList<>();
    /**
     * Set by getSelectList to true when any selected row has goods type "3"; it is read right
     * afterwards when the order screen is opened.
     */
    boolean isBooks;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initView() {
        mAdapter = new NewCarAdapter(R.layout.item_shopping);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_car_lay, null);
        // The adapter shows this view while it has no rows, for example after a load returns an
        // empty list.
        mAdapter.setEmptyView(emptyView);
        postData();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The copy is refreshed from the adapter before any branch runs. It holds the same
                // row objects, so the flag and quantity changes made below are visible through it
                // too.
                carAllData.clear();
                List<NewCarBean.YkCartListBean> data = adapter.getData();
                carAllData.addAll(data);
                NewCarBean.YkCartListBean carListBean = data.get(position);
                switch (view.getId()) {
                    //多选
                    case R.id.sho_ches:
                        if (carListBean.isChecked()) {
                            carListBean.setChecked(false);
                        } else {
                            carListBean.setChecked(true);
                        }
                        adapter.notifyDataSetChanged();
                        // Example: rows priced 10 and 20 with quantities 1 and 2, both checked,
                        // give a total of 50 and tick the select-all box.
                        calulate(data);
                        break;
                    case R.id.car_item_jian_iv: {
                        int gid = carListBean.getId();
                        String booknum = carListBean.getBooknum();
                        int num = 0;
                        if (!TextUtils.isEmpty(booknum)) {
                            num = Integer.valueOf(booknum);
                            // One is the floor: tapping minus at quantity 1 returns before
                            // recalculating or contacting the server.
                            if (num == 1) {
                                //最低减到一
                                return;
                            } else {
                                // For example, "3" becomes "2", the total is recomputed, and then
                                // the server is asked to store 2.
                                carListBean.setBooknum(""+(num - 1));
                                adapter.notifyDataSetChanged();
                            }
                        }
                        //计算
                        calulate(carAllData);
                        //请求改值
                        postNum(gid,num-1);
                        break;
                    }
                    case R.id.car_item_jia_iv: {
                        String booknum = carListBean.getBooknum();
                        int gid = carListBean.getId();
                        int num = 0;
                        if (!TextUtils.isEmpty(booknum)) {
                            // booknum must hold a decimal integer; any other text makes
                            // Integer.valueOf throw NumberFormatException.
                            num = Integer.valueOf(booknum);
                            // For example, "2" becomes "3". The local total changes before
                            // postNum, which reloads the cart if the change is rejected or fails.
                            carListBean.setBooknum(""+(num+1));
                            adapter.notifyDataSetChanged();
                        }
                        //计算
                        calulate(carAllData);
                        postNum(gid,num+1);
                        break;
                    }
                    case R.id.rl_item_shop://查看详情
                        // Opening details needs goods on the row and a numeric type string. The
                        // type is passed on as an int under "type", with the goods id under "id".
                        int id = carListBean.getYkGoods().getId();
                        String type = carListBean.getYkGoods().getType();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",id);
                        bundle.putInt("type",Integer.valueOf(type));
                        MyActivityUtil.jumpActivity(ShopCarActivity.this,ClassDetailsActivity.class,bundle);
                        break;
                    case R.id.sho_butts:
                        // Delete uses the cart row id, not the goods id that the details screen
                        // uses.
                        int goodsid = carListBean.getId();
                        deleteGoods(goodsid);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void deleteGoods(int carId) {
        // A status of "500" goes to showExitDialog. Code 0 reloads the cart, posts FreshEvent(1)
        // so subscribers can refresh, and shows a success toast. Any other code shows a failure
        // toast, and a null body does nothing.
        MyHttpUtil.getApiClass(CarDeleteInterface.class).postData(carId).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object response) {
                BasicBean bean = (BasicBean) response;
                if (bean != null) {
                    if("500".equals(bean.getStatus())){
                        showExitDialog();
                        return;
                    }
                    if (bean.getCode() == 0) {
                        postData();
                        EventBus.getDefault().post(new FreshEvent(1));
                        ToastUtil.showSuccess(ShopCarActivity.this,"删除成功");
                    }else{
                        ToastUtil.showError(ShopCarActivity.this,"删除失败");
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {
                ToastUtil.showError(ShopCarActivity.this,"网络异常");
            }
        });
    }

    //修改此单商品数量
    private void postNum(int gid,int num) {
        // The row already shows the new quantity and the total already includes it, so success
        // with code 0 needs no further work. A non-zero code or a network failure reloads the
        // cart, so the screen falls back to the server's quantity.
        MyHttpUtil.getApiClass(CarEditNumInterface.class).postData(gid,num).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object response) {
                BasicBean bean = (BasicBean) response;
                if (bean != null) {
                    if("500".equals(bean.getStatus())){
                        showExitDialog();
                        return;
                    }
                    if (bean.getCode() != 0) {
                        ToastUtil.showError(ShopCarActivity.this,"修改失败");
                        postData();
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {
                ToastUtil.showError(ShopCarActivity.this,"网络异常");
                postData();
            }
        });
    }

    /**
     * Loads the cart for the user id saved under "yk_userId" behind a loading dialog, which both
     * callbacks hide.
     */
    private void postData() {
        int userId = SPUtils.getInstance().getInt("yk_userId");
        DialogUtil.showLoading(ShopCarActivity.this,"请稍等...");
        MyHttpUtil.getApiClass(CarListInterface.class).postData(userId).enqueue(new MyHttpCallBack<NewCarBean>() {
            @Override
            public void onSuccess(Call<NewCarBean> call, Object response) {
                NewCarBean bean = (NewCarBean) response;
                // The dialog is hidden before the status check, so the "500" path clears it too.
                DialogUtil.hindLoading();
                if (bean != null) {
                    if("500".equals(bean.getStatus())){
                        showExitDialog();
                        return;
                    }
                    if (bean.getCode() == 0) {
                        List<NewCarBean.YkCartListBean> ykCartList = bean.getYkCartList();
                        if (ykCartList != null) {
                            // The new list replaces the adapter rows and the copy is rebuilt from
                            // it. isSelectAll is reset before calulate so that the box reflects
                            // only the fresh flags. A null list leaves the old rows and total on
                            // screen.
                            mAdapter.setNewData(ykCartList);
                            carAllData.clear();
                            carAllData.addAll(ykCartList);
                            isSelectAll = false;
                            calulate(ykCartList);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<NewCarBean> call, MyHttpCallBack.Error error, String msg) {
                DialogUtil.hindLoading();
            }
        });
    }


    @OnClick({R.id.back_iv, R.id.sh_che, R.id.sh_zhifu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sh_che:
                if (isSelectAll) {
                    isSelectAll = false;
                    toChangeSelect(false);
                } else {
                    isSelectAll = true;
                    toChangeSelect(true);
                }
                break;
            case R.id.sh_zhifu:
                //购买商品
                List<NewCarBean.YkCartListBean> selectList = getSelectList();
                if (selectList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("price",allPrice);
                    // getSelectList always returns an ArrayList, so the cast to Serializable
                    // holds.
                    bundle.putSerializable("goods", (Serializable) selectList);
                    bundle.putBoolean("isBooks",isBooks);
                    MyActivityUtil.jumpActivity(this,AddOrderActivity.class,bundle);
                } else {
                    ToastUtil.showNormal(ShopCarActivity.this,"您尚未选择要购买的商品");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Resets the checked count and total price, rebuilds them over the given list, and then writes
     * the select-all state and price to the screen.
     */
    private void calulate(List<NewCarBean.YkCartListBean> list) {
        //为了每次重新计算,这里初始化
        allCheckSize = 0;
        allPrice = 0;
        for (int i = 0; i < list.size(); i++) {
            NewCarBean.YkCartListBean carBean = list.get(i);
            String booknum = carBean.getBooknum();
            //如果这个商品若被选中
            if (carBean.isChecked()) {
                double goodsPrice = carBean.getYkGoods().getPrice();
                allCheckSize++;
                // isSelectAll ends true only when every row is checked, because the count reaches
                // the list size only at the last checked row of a fully checked list. If no row is
                // checked and the list has more than one row, or the list is empty, isSelectAll
                // keeps its earlier value.
                if (allCheckSize == list.size()) {
                    isSelectAll = true;
                } else {
                    isSelectAll = false;
                }
                // A checked row with an empty quantity still counts as checked but adds nothing to
                // the price.
                if (!TextUtils.isEmpty(booknum)) {
                    int count = Integer.valueOf(booknum);
                    // BigDecimal.valueOf uses each double's shortest decimal form, so 19.9 × 3
                    // adds exactly 59.7 instead of 59.699999999999996. The sum is converted back
                    // to a double after each row.
                    allPrice = BigDecimal.valueOf(allPrice).add(BigDecimal.valueOf(goodsPrice).multiply(BigDecimal.valueOf(count))).doubleValue();
                }
            } else {
                if(list.size()==1){
                    isSelectAll = false;
                }
            }
        }
        mCb.setChecked(isSelectAll);
        // The text is "¥ " followed by Double.toString, so a total of 50 shows as ¥ 50.0.
        tvPrice.setText("¥ "+allPrice);
    }

    /**
     * 全部选中或非选中
     */
    private void toChangeSelect(boolean flag) {
        // Select-all fills the copy from the adapter, while deselect-all leaves it empty. Every
        // row is unchecked in that case, so getSelectList finds nothing either way.
        carAllData.clear();
        List<NewCarBean.YkCartListBean> list = mAdapter.getData();
        if(flag){
            carAllData.addAll(list);
        }
        for (int i = 0; i < list.size(); i++) {
            NewCarBean.YkCartListBean carBean = list.get(i);
            if (flag) {
                carBean.setChecked(true);
            } else {
                carBean.setChecked(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        // calulate runs on the adapter list, so the isSelectAll value set in onClick is then
        // recomputed from the new flags.
        calulate(list);
    }

    //要购买的商品集合
    private List<NewCarBean.YkCartListBean> getSelectList() {
        List<NewCarBean.YkCartListBean> dataList = new ArrayList<>();
        isBooks = false;
        // Collects the checked rows in list order. As a side effect it resets isBooks and sets it
        // when any of those rows has goods type "3"; every checked row must carry goods.
        for (int i = 0; i < carAllData.size(); i++) {
            NewCarBean.YkCartListBean carBean = carAllData.get(i);
            if (carBean.isChecked()) {
                dataList.add(carBean);
                if("3".equals(carBean.getYkGoods().getType())){
                    isBooks = true;
                }
            }
        }
        return dataList;
    }
}
