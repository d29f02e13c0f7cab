/*
 * Shows the user's shopping cart and keeps a running total of the checked rows. initView loads the
 * list through postData, which hands it to MineCarAdapter and calulate; row child clicks toggle a
 * row, change its quantity locally and send it through postNum, or delete it through deleteGoods,
 * which reloads the list with postData on success. calulate alone sets allPrice, allCheckSize, the
 * select-all box and the total text, so each change to checks or quantities calls it afterwards.
 * In all three request callbacks a status of "500" opens the exit dialog. The pay button hands the
 * checked rows, allPrice and isBooks to AddOrderActivity.
 */
package com.lanrario.yikaotianxia.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.CarDeleteInterface;
import com.lanrario.yikaotianxia.api.CarEditNumInterface;
import com.lanrario.yikaotianxia.api.CarListInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 购物车
 **/
public class MineNewCarActivity extends BaseActivity {

    @BindView(R.id.car_rv)
    RecyclerView mRv;
    MineCarAdapter mAdapter;
    @BindView(R.id.sh_che)
    CheckBox cbAll;
    /**
     * Tracks the select-all state: calulate sets it from the checked rows, and the sh_che click
     * flips it before applying it to every row.
     */
    boolean isSelectAll;
    @BindView(R.id.ch_price)
    TextView tvTotalPrice;
    /**
     * allPrice and allCheckSize are recomputed from scratch by calulate on every change. isBooks
     * is recomputed by getSelectList on every call.
     */
    double allPrice;
    int allCheckSize;
    boolean isBooks;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_new_car;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#FF2142"), 0);
        initRv();
        postData();
    }

    private void postData() {
        int userId = SPUtils.getInstance().getInt("yk_userId");
        MyHttpUtil.getApiClass(CarListInterface.class).postData(userId).enqueue(new MyHttpCallBack<NewCarBean>() {
            @Override
            public void onSuccess(Call<NewCarBean> call, Object response) {
                NewCarBean carBean = (NewCarBean) response;
                if (carBean != null){
                    // Only code 0 with a non-null list replaces the rows, so other codes and
                    // failures leave the current rows on screen.
                    if ("500".equals(carBean.getStatus())){
                        showExitDialog();
                    }else if (carBean.getCode() == 0){
                        List<NewCarBean.YkCartListBean> list = carBean.getYkCartList();
                        if (list != null) {
                            // setNewData replaces the rows, so check marks come from the new
                            // objects, not from the rows shown before.
                            mAdapter.setNewData(list);
                            calulate(list);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<NewCarBean> call, MyHttpCallBack.Error error, String msg) {
            }
        });
    }

    private void initRv() {
        mAdapter = new MineCarAdapter(R.layout.item_new_car_lay);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // BaseQuickAdapter shows this view while the data list is empty, for example after the
        // last row is deleted and the reload returns none.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_car_lay, null);
        mAdapter.setEmptyView(emptyView);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's own list, so edits to listBean are edits to the
                // row shown.
                List<NewCarBean.YkCartListBean> data = adapter.getData();
                NewCarBean.YkCartListBean listBean = data.get(position);
                int carId;
                int count;
                switch (view.getId()){
                    case R.id.sho_ches:
                        if (listBean.isChecked()){
                            listBean.setChecked(false);
                        }else {
                            listBean.setChecked(true);
                        }
                        // Every row is redrawn with the new state before calulate refreshes the
                        // total and the select-all box.
                        adapter.notifyDataSetChanged();
                        //getAllPrice
                        calulate(data);
                        break;
                    case R.id.car_item_jian_tv:
                        carId = listBean.getId();
                        String numJian = listBean.getBooknum();
                        count = 0;
                        if (!TextUtils.isEmpty(numJian)){
                            // Integer.valueOf throws NumberFormatException if booknum is not a
                            // plain integer.
                            count = Integer.valueOf(numJian);
                            // At a quantity of 1 the minus click does nothing: break skips the
                            // local change, calulate and the request; above that, for example, "3"
                            // shows "2" and postNum sends 2.
                            if (count == 1) break;
                            listBean.setBooknum((count - 1) + "");
                            adapter.notifyDataSetChanged();
                        }
                        calulate(mAdapter.getData());
                        // The row and total change locally before the request. postNum checks the
                        // result, and a rejected or failed change reloads the list from the server.
                        postNum(carId,count - 1);
                        break;
                    case R.id.car_item_jia_tv:
                        String numJia = listBean.getBooknum();
                        carId = listBean.getId();
                        count = 0;
                        if (!TextUtils.isEmpty(numJia)){
                            count = Integer.valueOf(numJia);
                            // Plus has no upper bound here; for example "3" becomes "4" and
                            // postNum sends 4.
                            listBean.setBooknum((count + 1) + "");
                            adapter.notifyDataSetChanged();
                        }
                        calulate(mAdapter.getData());
                        postNum(carId,count + 1);
                        break;
                    case R.id.car_delete_tv:
                        carId = listBean.getId();
                        // Delete changes nothing locally; the row disappears only when deleteGoods
                        // reloads the list after code 0.
                        deleteGoods(carId);
                        break;
                }
            }
        });
    }

    private void deleteGoods(int carId) {
        MyHttpUtil.getApiClass(CarDeleteInterface.class).postData(carId).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object response) {
                BasicBean basicBean = (BasicBean) response;
                if (basicBean != null){
                    if ("500".equals(basicBean.getStatus())){
                        showExitDialog();
                    }else if (basicBean.getCode() == 0){
                        postData();
                        //发送事件
                        EventBus.getDefault().post(new FreshEvent(1));
                        ToastUtil.showSuccess(MineNewCarActivity.this,"删除成功");
                    }else {
                        ToastUtil.showSuccess(MineNewCarActivity.this,"删除失败");
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {
                ToastUtil.showError(MineNewCarActivity.this, "网络异常");
            }
        });
    }

    private void postNum(int carId, int count) {
        MyHttpUtil.getApiClass(CarEditNumInterface.class).postData(carId, count).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object response) {
                BasicBean basicBean = (BasicBean) response;
                if (basicBean != null){
                    if ("500".equals(basicBean.getStatus())){
                        showExitDialog();
                    }else if (basicBean.getCode() != 0) {
                        postData();
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, MyHttpCallBack.Error error, String msg) {
                ToastUtil.showError(MineNewCarActivity.this, "网络异常");
                // A network failure shows the toast and also reloads, discarding the quantity
                // already changed on screen.
                postData();
            }
        });
    }

    /**
     * Walks every row; only checked rows count toward allCheckSize and allPrice, and isSelectAll
     * becomes true when allCheckSize reaches data.size(), that is when each row is checked.
     */
    private void calulate(List<NewCarBean.YkCartListBean> data) {
        allCheckSize = 0;
        allPrice = 0;
        for (int i = 0; i < data.size(); i++) {
            NewCarBean.YkCartListBean listBean = data.get(i);
            String booknum = listBean.getBooknum();
            if (listBean.isChecked()){
                // Only checked rows read getYkGoods(), so an unchecked row without goods is skipped.
                double price = listBean.getYkGoods().getPrice();
                ++ allCheckSize;
                if (allCheckSize == data.size()){
                    isSelectAll = true;
                }else {
                    isSelectAll = false;
                }
                if (!TextUtils.isEmpty(booknum)){
                    int count = Integer.valueOf(booknum);
                    // Each product goes through BigDecimal before adding; for example checked rows
                    // at 19.9 x 2 and 5.5 x 1 sum to 45.3 rather than a value with binary rounding
                    // noise.
                    allPrice = BigDecimal.valueOf(allPrice).add(BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(count))).doubleValue();
                }
            }else {
                if (data.size() == 1){
                    isSelectAll = false;
                }
            }
        }
        cbAll.setChecked(isSelectAll);
        // String.valueOf(double) shows 45.3 as "45.3" and a whole sum such as 40 as "40.0".
        tvTotalPrice.setText(String.valueOf(allPrice));
    }

    @OnClick({R.id.back_iv,R.id.sh_che,R.id.sh_zhifu})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.sh_che:
                // The flag is flipped here first; toChangeSelect then writes it to every row, and
                // calulate recomputes it from those rows.
                if (isSelectAll){
                    isSelectAll = false;
                    toChangeSelect(false);
                }else {
                    isSelectAll = true;
                    toChangeSelect(true);
                }
                break;
            case R.id.sh_zhifu:
                // getSelectList runs before the bundle is filled because it is what sets isBooks.
                List<NewCarBean.YkCartListBean> selectList = getSelectList();
                if (selectList.size()>0){
                    Bundle bundle = new Bundle();
                    // allPrice is the total from the last calulate call, which matches the checked
                    // rows because every check or quantity change recomputes it.
                    bundle.putDouble("price",allPrice);
                    // getSelectList returns an ArrayList, which is Serializable, so the cast
                    // holds; the rows travel inside it.
                    bundle.putSerializable("goods", (Serializable) selectList);
                    bundle.putBoolean("isBooks",isBooks);
                    ActivityUtils.startActivity(bundle, AddOrderActivity.class);
                }else {
                    ToastUtil.showNormal(this, "您尚未选择要购买的商品");
                }
                break;
        }
    }

    /**
     * Sets each row to isSelect, redraws, and lets calulate recompute the total; for example
     * selecting all with rows 10 x 1 and 20 x 2 shows "50.0".
     */
    private void toChangeSelect(boolean isSelect) {
        List<NewCarBean.YkCartListBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            NewCarBean.YkCartListBean listBean = data.get(i);
            listBean.setChecked(isSelect);
        }
        mAdapter.notifyDataSetChanged();
        calulate(data);
    }

    /**
     * Collects the checked rows in list order and sets isBooks when any has goods of type "3", the
     * same type for which MineCarAdapter shows ll_add.
     */
    private List<NewCarBean.YkCartListBean> getSelectList() {
        List<NewCarBean.YkCartListBean> select = new ArrayList<>();
        isBooks = false;
        List<NewCarBean.YkCartListBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            NewCarBean.YkCartListBean listBean = data.get(i);
            if (listBean.isChecked()){
                select.add(listBean);
                if ("3".equals(listBean.getYkGoods().getType())){
                    isBooks = true;
                }
            }
        }
        return select;
    }

}
