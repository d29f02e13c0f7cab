/*
 * Lists the user's coupons with a count of usable ones and lets a coupon code be redeemed.
 * initView reads the user id and selection mode, sets up the list and its tap handling, then loads
 * it once through postList. Redeeming through active reloads the list on success. In both requests
 * a Status of "500" opens the exit dialog before code is looked at.
 */
package com.lanrario.yikaotianxia.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.ActiveCouponInterface;
import com.lanrario.yikaotianxia.api.CouponListInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.event.CouponEvent;
import com.lanrario.yikaotianxia.study.CouponAdapter;
import com.lanrario.yikaotianxia.study.CouponsBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import retrofit2.Call;

/**
 * The user's coupons, with redeeming a coupon code. Opened with "isSelect" true (order screen), a
 * tap on an active coupon (status "1") hands it back as a CouponEvent and closes.
 */
public class MineCouponActivity extends BaseActivity {

    @BindView(R.id.coupon_code_et)
    EditText etCode;
    @BindView(R.id.coupon_sum_tv)
    TextView tvSum;
    @BindView(R.id.coupon_rv)
    RecyclerView mRv;
    CouponAdapter mAdapter;
    /**
     * Read once in initView and reused by both requests.
     */
    int userId;
    /**
     * False unless the opening intent sets it, so taps are ignored when the screen is opened from
     * the profile.
     */
    boolean isSelect;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_coupon;
    }

    @Override
    public void initView() {
        userId = SPUtils.getInstance().getInt("yk_userId");
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CouponAdapter(R.layout.item_mine_coupon);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isSelect) {
                    return;
                }
                CouponsBean.RowsBean row = (CouponsBean.RowsBean) adapter.getData().get(position);
                // A row without coupon details counts as unusable and only shows the error toast.
                if (row.getYkCoupons() != null && "1".equals(row.getYkCoupons().getStatus())) {
                    // The row is posted before finish so the order screen receives it; this screen
                    // then closes.
                    EventBus.getDefault().post(new CouponEvent(row));
                    finish();
                } else {
                    ToastUtil.showError(MineCouponActivity.this, "该优惠券不可用");
                }
            }
        });
        postList();
    }

    @OnClick({R.id.back_iv, R.id.coupon_active_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.coupon_active_tv:
                active();
                break;
        }
    }

    private void postList() {
        // Used for the first load and again after each successful redeem.
        MyHttpUtil.getApiClass(CouponListInterface.class).postData(userId).enqueue(new MyHttpCallBack<CouponsBean>() {
            @Override
            public void onSuccess(Call<CouponsBean> call, Object data) {
                CouponsBean bean = (CouponsBean) data;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else if (bean.getCode() == 0) {
                        List<CouponsBean.RowsBean> rows = bean.getRows();
                        if (rows != null) {
                            // Null rows leave the previous list, but the count is still updated.
                            mAdapter.setNewData(rows);
                        }
                        // The server's total is followed by the label, e.g. total 3 shows "3" and
                        // then the label text.
                        tvSum.setText(bean.getTotal() + "张可用");
                    }
                }
            }

            @Override
            public void onFail(Call<CouponsBean> call, Error error, String msg) {
            }
        });
    }

    private void active() {
        // Trimmed, so input of only spaces counts as empty and no request is sent.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showError(this, "请输入优惠券码");
            return;
        }
        MyHttpUtil.getApiClass(ActiveCouponInterface.class).postData(userId, code).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object data) {
                BasicBean bean = (BasicBean) data;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else if (bean.getCode() == 0) {
                        ToastUtil.showSuccess(MineCouponActivity.this, "激活成功");
                        // Clearing the field and reloading makes the new coupon and the new count
                        // appear.
                        etCode.setText("");
                        postList();
                    } else {
                        // Any non-zero code shows the server's message; a failed request shows
                        // nothing.
                        ToastUtil.showError(MineCouponActivity.this, bean.getMsg());
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, Error error, String msg) {
            }
        });
    }
}
