/*
 * Screen that only shows the activity_fast_login layout; initView is empty, so nothing is bound or
 * set up.
 */
package com.lanrario.yikaotianxia.login;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;

public class FastLoginActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_login;
    }

    @Override
    public void initView() {

    }
}
