/*
 * Shows the answer card after a test and submits the answers. initView reads the timer, card id
 * and an AnswerBean from the launching Intent. It splits the rows into seven sections by title
 * type, fills each section that has questions and hides the rest. The submit button turns every
 * value in the shared MapUtil.cardBeanMap into JSON and posts it with the elapsed time. On success
 * it opens ReportActivity and closes both this screen and TestAnswerActivity; the back button
 * leaves without posting anything.
 */
package com.lanrario.yikaotianxia.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.SubmitPaperInterface;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.util.DialogUtil;
import com.lanrario.yikaotianxia.util.MapUtil;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class AnswerCardActivity extends BaseActivity {

    @BindView(R.id.rv_card_single)
    RecyclerView rv_card_single;

    @BindView(R.id.rv_card_multiple)
    RecyclerView rv_card_multiple;
    @BindView(R.id.rv_card_judge)
    RecyclerView rv_card_judge;
    @BindView(R.id.rv_card_answer)
    RecyclerView rv_card_answer;
    @BindView(R.id.rv_card_essay)
    RecyclerView rv_card_essay;
    @BindView(R.id.rv_card_tk)
    RecyclerView rv_card_tk;
    @BindView(R.id.rv_card_mcjs)
    RecyclerView rv_card_mc;

    @BindView(R.id.item_but)
    Button itemBut;

    /**
     * Elapsed test time in seconds, read from the "time" extra; submit converts it to minutes.
     */
    int seconds;
    /**
     * Card id from the "cardid" extra, passed on to ReportActivity under "id". Each of these three
     * ints is 0 when its extra is absent.
     */
    int cardid;
    int  id;

    @BindView(R.id.fee_back)
    ImageView ivBack;

    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    @BindView(R.id.bar_iv)
    ImageView ivBar;

    /**
     * Order matters: initView hides sections by index, so index 0 pairs with title type 1, on
     * through index 6 with title type 7.
     */
    @BindViews({
            R.id.ll_card_single,
            R.id.ll_card_multiple,
            R.id.ll_card_judge,
            R.id.ll_card_sort_answer,
            R.id.ll_card_essay,
            R.id.ll_card_tk,
            R.id.ll_card_mcjs
    })
    List<LinearLayout> llList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_card;
    }

    @OnClick({R.id.fee_back,R.id.item_but})
    public void onClick(View view){
        // Back finishes this screen without submitting, and nothing here clears
        // MapUtil.cardBeanMap.
        switch (view.getId()){
            case R.id.fee_back:
               finish();
                break;
            case R.id.item_but:
                submit();
                break;
        }
    }

    private void submit(){
        Map<String, String> map = new HashMap<>();

        // Only the values of the shared map are sent and the keys are dropped. The JSON array
        // follows the map's key iteration order.
        List<Object> answerBeans = new ArrayList<>();
        Iterator iterator = MapUtil.cardBeanMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Object value = MapUtil.cardBeanMap.get(key);
            answerBeans.add(value);
        }

        Gson gson = new Gson();
        String toJson = gson.toJson(answerBeans);

        // Converted to minutes with two decimals: 135 seconds gives 2.25 and the string "2.25",
        // and 0 seconds gives "0.00".
        double ds = (double) seconds / 60;

        map.put("time", String.format("%.2f", ds));
        map.put("ykAnswerRecords", toJson);

        // Both callbacks hide this dialog, so every response path clears it.
        DialogUtil.showLoading(this, "请稍等...");

        SubmitPaperInterface submitPaperInterface = MyHttpUtil.getApiClass(SubmitPaperInterface.class);
        submitPaperInterface.postData(map).enqueue(new MyHttpCallBack<ReportBean>() {
            @Override
            public void onFail(Call<ReportBean> call, MyHttpCallBack.Error error, String msg) {
                // On failure the dialog closes and the user stays on the card with nothing else
                // shown.
                DialogUtil.hindLoading();
            }

            @Override
            public void onSuccess(Call<ReportBean> call, Object o) {
                ReportBean reportBean = (ReportBean) o;
                DialogUtil.hindLoading();
                // A null body only closes the dialog.
                if (reportBean != null){
                    // A status of "500" is checked before the code and goes to showExitDialog,
                    // skipping the report.
                    if ("500".equals(reportBean.getStatus())) {
                        showExitDialog();
                        return;
                    }
                    // A code of 0 with a null score leaves the screen as it is and shows no
                    // message.
                    if (reportBean.getCode() == 0){
                        ReportBean.YkScoreBean ykScore = reportBean.getYkScore();
                        if (ykScore != null){
                            Bundle bundle = new Bundle();
                            // The key "reoprt" is used exactly as spelled here; the report screen
                            // must read the same key.
                            bundle.putSerializable("reoprt", ykScore);
                            bundle.putInt("id", cardid);
                            ActivityUtils.startActivity(bundle, ReportActivity.class);
                            // TestAnswerActivity is closed along with this screen, so going back
                            // from the report does not return to the test.
                            ActivityUtils.finishActivity(TestAnswerActivity.class);
                            finish();
                        }
                    }else {
                        ToastUtil.showError(AnswerCardActivity.this, reportBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // The title bar image is stretched to the status bar height plus 44 dp. For example, 72 px
        // for the status bar plus 132 px for 44 dp at density 3 gives 204 px. StatusBarUtil then
        // makes the status bar translucent over the image and offsets viewNeedOffSet.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        params.height = statusBarHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(params);
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);

        Intent intent = getIntent();
        cardid = intent.getIntExtra("cardid", 0);
        id = intent.getIntExtra("id", 0);
        seconds = intent.getIntExtra("time", 0);
        // The "data" extra is cast straight to AnswerBean, so the launching screen must pass that
        // type.
        Serializable serializableExtra = getIntent().getSerializableExtra("data");
        AnswerBean serializable = (AnswerBean) serializableExtra;
        List<AnswerBean.RowsBean> rows = serializable.getRows();

        // group the questions by type, one list per section
        List<AnswerBean.RowsBean> singles = new ArrayList<>();
        List<AnswerBean.RowsBean> muliples = new ArrayList<>();
        List<AnswerBean.RowsBean> judges = new ArrayList<>();
        List<AnswerBean.RowsBean> answers = new ArrayList<>();
        List<AnswerBean.RowsBean> essays = new ArrayList<>();
        List<AnswerBean.RowsBean> tks = new ArrayList<>();
        List<AnswerBean.RowsBean> mcs = new ArrayList<>();


        // Rows keep their original order within each group. A title type outside 1 to 7 goes into
        // no section.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getTitleTypeId() == 1){
                singles.add(rows.get(i));
            }else if (rows.get(i).getTitleTypeId() == 2){
                muliples.add(rows.get(i));
            }else if (rows.get(i).getTitleTypeId() == 3){
                judges.add(rows.get(i));
            }else if (rows.get(i).getTitleTypeId() == 4){
                answers.add(rows.get(i));
            }else if (rows.get(i).getTitleTypeId() == 5){
                essays.add(rows.get(i));
            }else if (rows.get(i).getTitleTypeId() == 6){
                tks.add(rows.get(i));
            }else if (rows.get(i).getTitleTypeId() == 7){
                mcs.add(rows.get(i));
            }
        }

        // An empty group hides its section through the llList index that matches its type, so only
        // sections that have questions appear.
        if (singles.size()!=0){
            setSingle(singles);
        }else{
            llList.get(0).setVisibility(View.GONE);
        }

        if (muliples.size()!=0){
            setMultiple(muliples);
        }else{
            llList.get(1).setVisibility(View.GONE);
        }

        if (judges.size()!=0){
            setJudge(judges);
        }else{
            llList.get(2).setVisibility(View.GONE);
        }

        if (answers.size()!=0){
            setAnswer(answers);
        }else{
            llList.get(3).setVisibility(View.GONE);
        }

        if (essays.size()!=0){
            setEssay(essays);
        }else{
            llList.get(4).setVisibility(View.GONE);
        }

        if (tks.size()!=0){
            setTianKong(tks);
        }else{
            llList.get(5).setVisibility(View.GONE);
        }

        if (mcs.size()!=0){
            setMC(mcs);
        }else{
            llList.get(6).setVisibility(View.GONE);
        }

    }

    private void setSingle(List<AnswerBean.RowsBean> answers){
        // The first three sections use a five-column grid of OptionAdapter cells; for example, 12
        // questions make rows of 5, 5 and 2.
        rv_card_single.setLayoutManager(new GridLayoutManager(this, 5));
        OptionAdapter optionAdapter = new OptionAdapter(answers);
        rv_card_single.setAdapter(optionAdapter);
    }

    private void setMultiple(List<AnswerBean.RowsBean> answers){
        rv_card_multiple.setLayoutManager(new GridLayoutManager(this, 5));
        OptionAdapter optionAdapter = new OptionAdapter(answers);
        rv_card_multiple.setAdapter(optionAdapter);
    }

    private void setJudge(List<AnswerBean.RowsBean> answers){
        rv_card_judge.setLayoutManager(new GridLayoutManager(this, 5));
        OptionAdapter optionAdapter = new OptionAdapter(answers);
        rv_card_judge.setAdapter(optionAdapter);
    }

    private void setAnswer(List<AnswerBean.RowsBean> answers){
        // The last four sections use a one-column vertical list with CardAnswerAdapter.
        rv_card_answer.setLayoutManager(new LinearLayoutManager(this));
        CardAnswerAdapter cardAnswerAdapter = new CardAnswerAdapter();
        cardAnswerAdapter.setBeans(answers);
        rv_card_answer.setAdapter(cardAnswerAdapter);
    }

    private void setEssay(List<AnswerBean.RowsBean> answers){
        rv_card_essay.setLayoutManager(new LinearLayoutManager(this));
        CardAnswerAdapter cardAnswerAdapter = new CardAnswerAdapter();
        cardAnswerAdapter.setBeans(answers);
        rv_card_essay.setAdapter(cardAnswerAdapter);
    }

    private void setTianKong(List<AnswerBean.RowsBean> answers){
        rv_card_tk.setLayoutManager(new LinearLayoutManager(this));
        CardAnswerAdapter cardAnswerAdapter = new CardAnswerAdapter();
        cardAnswerAdapter.setBeans(answers);
        rv_card_tk.setAdapter(cardAnswerAdapter);
    }

    private void setMC(List<AnswerBean.RowsBean> answers){
        rv_card_mc.setLayoutManager(new LinearLayoutManager(this));
        CardAnswerAdapter cardAnswerAdapter = new CardAnswerAdapter();
        cardAnswerAdapter.setBeans(answers);
        rv_card_mc.setAdapter(cardAnswerAdapter);
    }

}
