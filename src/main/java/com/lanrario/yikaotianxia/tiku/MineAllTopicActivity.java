/*
 * Lists the stored user's activated question banks and opens a bank's detail screen when a row
 * with goods is tapped. initView sizes the bar image, reads the user id from preferences, builds
 * the adapter in initRv and only then calls postData, because the asynchronous callback writes
 * into mBankAdapter. A response status of "500" shows the exit dialog, a zero code with rows
 * replaces the list, and any other response leaves the list unchanged.
 */
package com.lanrario.yikaotianxia.tiku;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.ActiveBankListInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.YkGoodsBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MineAllTopicActivity extends BaseActivity {
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.topic_rv)
    RecyclerView mRv;
    @BindView(R.id.bar_iv)
    ImageView ivBar;
    /**
     * Created in initRv and filled only by the postData callback.
     */
    SubActiveBankAdapter mBankAdapter;
    /**
     * Loaded once in initView and sent as its decimal text in the request map.
     */
    int userId;
    boolean isMine;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_all_topic;
    }

    @Override
    public void initView() {
       int statusBarHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        // The bar image covers the status bar plus a 44dp title area; with a 72px status bar and a
        // density of 3 it becomes 72 + 132 = 204px.
        layoutParams.height = statusBarHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(layoutParams);
        StatusBarUtil.setTranslucentForImageView(this,0,viewNeedOffSet);
        userId = SPUtils.getInstance().getInt("yk_userId");
        initRv();
        postData();
    }

    private void postData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId",""+userId);
        MyHttpUtil.getApiClass(ActiveBankListInterface.class)
                .postData(map).enqueue(new MyHttpCallBack<NewActivateBankBean>() {
                    @Override
                    public void onSuccess(Call<NewActivateBankBean> call, Object o) {
                        NewActivateBankBean newActivateBankBean = (NewActivateBankBean) o;
                        if(newActivateBankBean != null){
                            // A "500" status wins over code, so such a response never touches the
                            // list even if it also carries rows.
                            if("500".equals(newActivateBankBean.getStatus())){
                                showExitDialog();
                            }else{
                                if(newActivateBankBean.getCode() == 0){
                                    List<NewActivateBankBean.RowsBean> beanList = newActivateBankBean.getRows();
                                    if(beanList != null){
                                        // setNewData replaces any rows already shown, so a
                                        // repeated call does not duplicate them.
                                        mBankAdapter.setNewData(beanList);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFail(Call<NewActivateBankBean> call, Error error, String msg) {
                        MyToastUtil.showShort(msg);
                    }
                });
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mBankAdapter = new SubActiveBankAdapter(R.layout.item_active_mine_bank_all);
        mRv.setAdapter(mBankAdapter);
        // The adapter shows this view while its data list is empty, which covers the time before
        // the response and any rejected or failed request.
        View empty = getEmpty();
        mBankAdapter.setEmptyView(empty);
        mBankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NewActivateBankBean.RowsBean> list = adapter.getData();
                // Rows whose goods object is null ignore the tap.
                YkGoodsBean goods = list.get(position).getYkGoods();
                if(goods != null){
                    int id = goods.getId();
                    Bundle bundle = new Bundle();
                    // Only the goods id is passed, under the key "bookId".
                    bundle.putInt("bookId",id);
                    ActivityUtils.startActivity(bundle,TopticMoreActivity.class);
                }
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
