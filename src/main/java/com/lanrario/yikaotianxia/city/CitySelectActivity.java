/*
 * Shows a list of province names read from a bundled JSON asset and reports the tapped one over
 * the event bus. initView parses the asset into a String array, wraps it for a list adapter whose
 * rows show one name each, and sets a click listener that posts the tapped name and then closes
 * the screen. The back arrow closes the screen without posting anything.
 */
package com.lanrario.yikaotianxia.city;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.util.GetJsonDataUtil;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * Province picker. The names come from assets/province.json (a JSON array, written like the
 * province the location service reports); the picked name is posted as a plain String event,
 * which the receivers store as "location", and the screen closes.
 */
public class CitySelectActivity extends BaseActivity {

    @BindView(R.id.city_rv)
    RecyclerView mRv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_select;
    }

    @Override
    public void initView() {
        String json = new GetJsonDataUtil().getJson(this, "province.json");
        String[] provinces = new Gson().fromJson(json, String[].class);
        // When Gson yields null, null goes to the adapter instead of a wrapped array; otherwise
        // Arrays.asList gives a fixed-size view, so the adapter's data must not be added to or
        // removed from.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_select,
                provinces == null ? null : Arrays.asList(provinces)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.city_name_tv, item);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // EventBus delivers by type, so every subscriber to String events gets the name,
                // not only the screen that opened the picker; the cast is needed because the
                // listener receives a raw adapter.
                EventBus.getDefault().post((String) adapter.getData().get(position));
                finish();
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
