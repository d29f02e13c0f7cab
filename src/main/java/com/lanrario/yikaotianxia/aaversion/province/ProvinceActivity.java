/*
 * Shows a list of provinces fetched from the server for the location saved in SPUtils, with
 * pull-to-refresh and a tap-through to a detail screen. initView makes the status bar translucent,
 * builds the list and adapter in initRv, then requests data with postData(true), and each
 * pull-down repeats that request. A response either replaces the adapter's rows or is appended to
 * them, depending on the flag. A status of "500" shows an exit dialog instead, and a nonzero code
 * shows a toast.
 */
package com.lanrario.yikaotianxia.aaversion.province;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.province.adapter.ProvinceAdapter;
import com.lanrario.yikaotianxia.aaversion.province.bean.ProvinceBean;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.ProvinceInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.List;

import retrofit2.Call;

public class ProvinceActivity extends BaseActivity {
    @BindView(R.id.rv_province)
    RecyclerView mRv;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Created in initRv, and the postData callbacks write into it, so initRv must run before any
     * request is made, which is the order initView uses.
     */
    ProvinceAdapter mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_province;
    }

    /**
     * Total count from the last response whose code is 0; error responses leave it unchanged.
     */
    int allTotal;

    @Override
    public void initView() {
        // Makes the status bar fully translucent and offsets viewNeedOffSet so its content is not
        // drawn beneath the bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        initRv();
        postData(true);
    }

    /**
     * isFresh true replaces the adapter's rows with the response and false appends them; the
     * loading indicator shown here is hidden in both the success and failure callbacks. The
     * request sends the stored currentLocation string.
     */
    private void postData(boolean isFresh) {
        showLoading();
        String currentLocation = SPUtils.getInstance().getString("currentLocation");
        MyHttpUtil.getApiClass(ProvinceInterface.class)
                .postData(currentLocation)
                .enqueue(new MyHttpCallBack<ProvinceBean>() {
                    @Override
                    public void onSuccess(Call<ProvinceBean> call, Object o) {
                        ProvinceBean response = (ProvinceBean) o;
                        hideLoading();
                        if (null != response) {
                            // mRefresh becomes null when the view bindings are cleared, so this
                            // check guards against a response that arrives after that.
                            if (mRefresh != null) {
                                mRefresh.finishRefresh();
                                mRefresh.finishLoadMore();
                            }
                            // Status is checked as the string "500" before code is looked at; a
                            // match shows the exit dialog and leaves the list as it was.
                            if ("500".equals(response.getStatus())) {
                                showExitDialog();
                            } else {
                                if (response.getCode() == 0) {
                                    List<ProvinceBean.RowsBean> list = response.getRows();
                                    allTotal = response.getTotal();
                                    if (isFresh) {
                                        mAdapter.setNewData(list);
                                    } else {
                                        mAdapter.addData(list);
                                    }
                                } else {
                                    // Any nonzero code only shows a short toast with the number,
                                    // and the list keeps its previous rows.
                                    MyToastUtil.showShort("错误码:" + response.getCode());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<ProvinceBean> call, MyHttpCallBack.Error error, String errMsg) {
                        if (mRefresh != null) {
                            mRefresh.finishRefresh();
                            mRefresh.finishLoadMore();
                        }
                        hideLoading();
                    }
                });
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProvinceAdapter(R.layout.item_new_province_lay);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the row read is the one the user
                // tapped; its provinces value is passed to the detail screen under the key
                // "title".
                ProvinceBean.RowsBean rowsBean = (ProvinceBean.RowsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("title", rowsBean.getProvinces());
                ActivityUtils.startActivity(bundle, ProvinceNewDetailsActivity.class);
            }
        });
        // A pull-down always reloads with isFresh true, so the list is replaced rather than
        // extended.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                postData(true);
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        finish();
    }
}
