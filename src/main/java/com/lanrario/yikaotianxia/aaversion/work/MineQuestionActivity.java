/*
 * Screen that supplies activity_mine_question as its layout to BaseActivity and does no setup of
 * its own in initView.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;

public class MineQuestionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_question;
    }

    @Override
    public void initView() {

    }
}
