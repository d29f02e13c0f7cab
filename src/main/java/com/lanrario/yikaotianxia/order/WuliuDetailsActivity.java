/*
 * Shows the logistics tracking for an order. It reads a WuLiuBean from the launching intent and
 * lists its events through WuLiuAdapter. A header row shows the carrier name and the tracking
 * number, taken from the intent extras.
 */
package com.lanrario.yikaotianxia.order;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;

import java.util.List;

public class WuliuDetailsActivity extends BaseActivity {

    @BindView(R.id.wu_liu_rv)
    RecyclerView rv;

    WuLiuBean bean;
    WuLiuAdapter adapter;
    TextView tvConpaney,tvOrder;


    @Override
    public void initView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.wu_liu_head, null);
        tvConpaney = headView.findViewById(R.id.wl_details_gs_tv);
        tvOrder = headView.findViewById(R.id.wl_details_dh_tv);
        Intent intent = getIntent();
        // The intent must carry a WuLiuBean under the key 'bean'. Its data list is handed straight
        // to the adapter.
        bean = (WuLiuBean) intent.getSerializableExtra("bean");
        List<WuLiuBean.DataBean> data = bean.getData();
        adapter = new WuLiuAdapter(R.layout.wu_liu_item_lay, data);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // The header occupies adapter position 0, which is why WuLiuAdapter treats position 1 as
        // the first event.
        adapter.addHeaderView(headView);
        String order = getIntent().getStringExtra("order");
        String com = getIntent().getStringExtra("com");
        // A missing 'com' or 'order' extra is shown as the text null after the label.
        tvConpaney.setText("物流公司: "+com);
        tvOrder.setText("物流单号: "+order);
    }

    @OnClick({R.id.back_iv})
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wuliu_details;
    }
}
