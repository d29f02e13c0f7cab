/*
 * Confirms a completed payment by showing the order number, amount and method that OrderFragment
 * put in the intent. When it opens it posts FreshEvent(0) to other subscribers. The start-study
 * button posts ClassEvent and FreshEvent(2), then finishes every activity except NewMainActivity.
 */
package com.lanrario.yikaotianxia.order;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.event.ClassEvent;
import com.lanrario.yikaotianxia.event.FreshEvent;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @BindView(R.id.tv_order_no)
    TextView tvNo;
    @BindView(R.id.tv_real_pay)
    TextView tvPrice;
    @BindView(R.id.tv_pay_type)
    TextView tvType;


    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#FF2142"), 0);
        // Posted each time the screen initialises, before the intent extras are read.
        EventBus.getDefault().post(new FreshEvent(0));


        // A missing extra turns into the text "null" through string concatenation.
        String no = getIntent().getStringExtra("no");
        tvNo.setText("订单编号: " + no);
        String price = getIntent().getStringExtra("price");
        tvPrice.setText("实付金额: ¥" + price);
        String type = getIntent().getStringExtra("type");
        tvType.setText("支付方式:" + type);
    }

    @OnClick({R.id.back_iv, R.id.btn_start_study})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.btn_start_study:
                EventBus.getDefault().post(new ClassEvent());
                EventBus.getDefault().post(new FreshEvent(2));
                // Closes every activity except NewMainActivity, which leaves the main screen as
                // the current one.
                ActivityUtils.finishOtherActivities(NewMainActivity.class);
                break;
        }
    }
}
