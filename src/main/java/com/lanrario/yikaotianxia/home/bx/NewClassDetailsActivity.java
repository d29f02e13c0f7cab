/*
 * Only supplies its layout; initView sets nothing up, so the screen shows the layout as inflated.
 */
package com.lanrario.yikaotianxia.home.bx;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;

public class NewClassDetailsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_class_details;
    }

    @Override
    public void initView() {

    }
}
