/*
 * Shows the signed-in user's study cards in a list and lets them activate a new card by number and
 * password. When opened with isSelect true, it also hands a chosen card back through EventBus.
 * initView reads the user id, builds the RecyclerView, then requests the list. A successful
 * activation requests the list again, so the rows and the count refresh. Both requests treat
 * status "500" as the cue to call showExitDialog, and code 0 as success.
 */
package com.lanrario.yikaotianxia.study;

import android.content.Intent;
import android.graphics.Color;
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
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.ActiveCardInterface;
import com.lanrario.yikaotianxia.api.CardListInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.event.StudyCardEvent;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class StudyCardActivity extends BaseActivity {

    @BindView(R.id.stu_studycard)
    EditText stuStudycard;
    @BindView(R.id.stu_pwd)
    EditText stuPwd;
    @BindView(R.id.stu_recycle)
    RecyclerView stuRecycle;

    @BindView(R.id.stu_sum)
    TextView stuSum;
    /**
     * Read once in initView and sent with both the list and the activation request, so initView
     * has to run before either request.
     */
    int userId;
    /**
     * False unless the launching Intent sets the extra; while false, tapping a card does nothing.
     */
    boolean isSelect;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_card;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#FF2142"), 0);
        userId = SPUtils.getInstance().getInt("yk_userId");
        Intent intent = getIntent();
        isSelect = intent.getBooleanExtra("isSelect", false);
        // initRv must come first because setData writes to mAdapter when the list response
        // arrives.
        initRv();
        postStudyList();
    }

    private void postStudyList() {
        MyHttpUtil.getApiClass(CardListInterface.class)
                .postData(userId).enqueue(new MyHttpCallBack<StudyCardsBean>() {
            @Override
            public void onSuccess(Call<StudyCardsBean> call, Object datas) {
                StudyCardsBean cardsBean = (StudyCardsBean) datas;
                if (cardsBean != null) {
                    String status = cardsBean.getStatus();
                    // Status "500" is checked before the code, so such a response never reaches
                    // the code check or the toast.
                    if ("500".equals(status)) {
                        showExitDialog();
                    } else {
                        if (cardsBean.getCode() == 0) {
                            List<StudyCardsBean.RowsBean> rows = cardsBean.getRows();
                            // A null rows list leaves the current rows and the count text as they
                            // were.
                            if (rows != null) {
                                setData(rows);
                            }
                        } else {
                            ToastUtil.showError(StudyCardActivity.this, "错误码:"+ cardsBean.getCode());
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<StudyCardsBean> call, Error error, String msg) {

            }
        });
    }

    /**
     * setNewData replaces every row; for example, 3 rows set the count text to "共有3张学习卡".
     */
    private void setData(List<StudyCardsBean.RowsBean> list) {
        if (list != null) {
            mAdapter.setNewData(list);
            stuSum.setText("共有" + list.size() + "张学习卡");
        }
    }

    /**
     * Assigned in initRv and null before it.
     */
    StudyCardAdapter mAdapter;

    private void initRv() {
        stuRecycle.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StudyCardAdapter(R.layout.item_study_card_lay);
        stuRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data at the tapped position, so it
                // matches what was last passed to setNewData.
                StudyCardsBean.RowsBean rowsBean = (StudyCardsBean.RowsBean) adapter.getData().get(position);
                StudyCardsBean.RowsBean.YkLearnBean ykLearn = rowsBean.getYkLearn();
                if (ykLearn != null) {
                    //1有效
                    String status = ykLearn.getStatus();
                    // Selection works only in select mode and only for a status of "1": the row is
                    // posted as a StudyCardEvent and the screen closes. Any other status shows the
                    // expired toast and keeps the screen open. A row with a null ykLearn is
                    // ignored.
                    if (isSelect) {
                        if ("1".equals(status)) {
                            EventBus.getDefault().post(new StudyCardEvent(rowsBean));
                            finish();
                        } else {
                            ToastUtil.showError(StudyCardActivity.this, "已过期");
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.stu_activation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.stu_activation:
                active();
                break;
        }
    }

    private void active() {
        // The text is not trimmed, so a field holding only spaces passes the empty check and is
        // sent as typed.
        String cardNo = stuStudycard.getText().toString();
        String password = stuPwd.getText().toString();
        if (!TextUtils.isEmpty(cardNo) && !TextUtils.isEmpty(password)) {
            MyHttpUtil.getApiClass(ActiveCardInterface.class)
                    .postData(userId, cardNo, password)
                    .enqueue(new MyHttpCallBack<BasicBean>() {
                        @Override
                        public void onSuccess(Call<BasicBean> call, Object datas) {
                            BasicBean basicBean = (BasicBean) datas;
                            if (basicBean != null) {
                                String status = basicBean.getStatus();
                                if ("500".equals(status)) {
                                    showExitDialog();
                                } else {
                                    if (basicBean.getCode() == 0) {
                                        // On success, FreshEvent(0) is posted for other listeners
                                        // and the list is reloaded so the new card appears; the
                                        // input fields keep their text.
                                        EventBus.getDefault().post(new FreshEvent(0));
                                        ToastUtil.showSuccess(StudyCardActivity.this, "激活成功");
                                        postStudyList();
                                    } else {
                                        ToastUtil.showError(StudyCardActivity.this, basicBean.getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(Call<BasicBean> call, Error error, String msg) {
                            // Uses the failure message when there is one, and "激活失败" when it is
                            // null or empty.
                            ToastUtil.showError(StudyCardActivity.this, TextUtils.isEmpty(msg) ? "激活失败" : msg);
                        }
                    });
        } else {
            ToastUtil.showError(this, "信息不能为空");
        }
    }
}
