/*
 * Shows a guide screen for one set of real exam questions and launches the answering screen.
 * initView reads the set's id, title and bar label from the launching intent into fields. The
 * start button passes them on to TestAnswerActivity under the keys id, title and bar, then closes
 * this screen; the back button only closes it.
 */
package com.lanrario.yikaotianxia.tiku;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.test.TestAnswerActivity;

public class TestGuideActivity extends BaseActivity {
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    private int realTitlesId;
    private String realTitlesTitle;
    private String bar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_guide;
    }

    @Override
    public void initView() {

        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        // A missing id extra falls back to 0, while the two string extras stay null when absent
        // and are forwarded as null.
        realTitlesId = getIntent().getIntExtra("realTitlesId", 0);
        realTitlesTitle = getIntent().getStringExtra("realTitlesTitle");
        bar = getIntent().getStringExtra("bar");
    }

    @OnClick({R.id.simu_back, R.id.btn_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simu_back:

                finish();
                break;
            case R.id.btn_start:
                Bundle bundle = new Bundle();
                bundle.putInt("id", realTitlesId);
                bundle.putString("title", realTitlesTitle);
                bundle.putString("bar", bar);
                ActivityUtils.startActivity(bundle, TestAnswerActivity.class);
                // Finishing here means pressing back on the answer screen does not return to this
                // guide.
                finish();
                break;
        }
    }
}
