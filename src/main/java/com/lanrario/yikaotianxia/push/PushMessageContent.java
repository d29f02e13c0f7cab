/*
 * Activity with an empty initView whose getLayoutId returns 0 to BaseActivity.
 */
package com.lanrario.yikaotianxia.push;

import com.lanrario.yikaotianxia.base.BaseActivity;

public class PushMessageContent extends BaseActivity {


    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
