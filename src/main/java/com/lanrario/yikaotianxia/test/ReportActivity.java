/*
 * Shows the score report for a finished test. initView sizes the top bar image, then reads a
 * question id and a serialized score bean from the launching Intent and hands the bean to
 * dealWithData. That method sorts the answer records into seven lists by titleType. For each list
 * it either fills the matching RecyclerView or hides the matching section in llList. The button
 * opens QuestionAnswerActivity with the same id to show the answer explanations.
 */
package com.lanrario.yikaotianxia.test;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.record.QuestionAnswerActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {

    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.rv_report_single)
    RecyclerView rv_report_single; //单选
    @BindView(R.id.rv_report_multiple)
    RecyclerView rv_report_multiple; //多选
    @BindView(R.id.rv_report_judge)
    RecyclerView rv_report_judge;//判断
    @BindView(R.id.rv_report_answer)
    RecyclerView rv_report_answer;//排序或名词解释
    @BindView(R.id.rv_report_essay)
    RecyclerView rv_report_essay;//问答题
    @BindView(R.id.rv_card_tk)
    RecyclerView rv_card_tk;//填空
    @BindView(R.id.rv_card_mcjs)
    RecyclerView rv_card_mc;//名词解释

    /**
     * Order matters: dealWithData hides sections by index. Indices 0 to 6 must stay single,
     * multiple, judge, sort/answer, essay, fill-in and term explanation, in the same order as
     * these ids.
     */
    @BindViews({R.id.ll_report_single, R.id.ll_report_multiple, R.id.ll_report_judge, R.id.ll_report_sort_answer, R.id.ll_report_essay, R.id.ll_card_tk, R.id.ll_card_mcjs})
    List<LinearLayout> llList;


    @BindView(R.id.pres_but)
    Button presBut;
    @BindView(R.id.view_need_offset)
    LinearLayout viewNeedOffSet;

    @BindView(R.id.bar_iv)
    ImageView ivBar;
    /**
     * Id from the launching Intent, 0 when the extra is absent. It is forwarded unchanged when the
     * answer explanations are opened.
     */
    private int id;

    @Override
    public void initView() {

        // The bar image has to cover both the status bar and a 44dp toolbar. For example, a 48px
        // status bar at density 2 gives 48 + 88 = 136px.
        int statusHeight = BarUtils.getStatusBarHeight();
        // ivBar's parent must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivBar.getLayoutParams();
        params.height = statusHeight + SizeUtils.dp2px(44);
        ivBar.setLayoutParams(params);

        // Makes the status bar fully transparent (alpha 0) and offsets viewNeedOffSet, so its
        // content starts below the status bar instead of under it.
        StatusBarUtil.setTranslucentForImageView(this, 0, viewNeedOffSet);
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        // The extra key is used exactly as spelled here. The sender must put the bean under the
        // identical string, or the cast receives null.
        ReportBean.YkScoreBean scoreBean = (ReportBean.YkScoreBean) intent.getSerializableExtra("reoprt");
        dealWithData(scoreBean);
    }

    private void dealWithData(ReportBean.YkScoreBean scoreBean) {
        // A null score leaves tv_score showing its layout text.
        if (scoreBean.getScore() != null) {
            tv_score.setText(scoreBean.getScore());
        }
        List<ReportBean.YkScoreBean.YkAnswerRecordsBean> ykAnswerRecords = scoreBean.getYkAnswerRecords();

        List<ReportBean.YkScoreBean.YkAnswerRecordsBean> singleList = new ArrayList<>();//单选
        List<ReportBean.YkScoreBean.YkAnswerRecordsBean> multipleList = new ArrayList<>();//多选
        List<ReportBean.YkScoreBean.YkAnswerRecordsBean> judgeList = new ArrayList<>();//判断
        List<ReportBean.YkScoreBean.YkAnswerRecordsBean> answerList = new ArrayList<>();//排序或名词解释
        List<ReportBean.YkScoreBean.YkAnswerRecordsBean> essayList = new ArrayList<>();//问答题
        List<ReportBean.YkScoreBean.YkAnswerRecordsBean> tianKongList = new ArrayList<>();//填空
        List<ReportBean.YkScoreBean.YkAnswerRecordsBean> mcList = new ArrayList<>();//名词解释
        // Each record lands in at most one list. A null titleType, or one outside "1" to "7", is
        // left out of the report. TextUtils.equals compares a null titleType without throwing.
        for (ReportBean.YkScoreBean.YkAnswerRecordsBean recordsBean : ykAnswerRecords) {
            String titleType = recordsBean.getTitleType();
            if (TextUtils.equals(titleType,"1")){
                //单选
                singleList.add(recordsBean);
            }else if (TextUtils.equals(titleType,"2")){
                //多选
                multipleList.add(recordsBean);
            }else if (TextUtils.equals(titleType,"3")){
                //判断
                judgeList.add(recordsBean);
            }else if (TextUtils.equals(titleType,"4")){
                //排序或名词解释
                answerList.add(recordsBean);
            }else if (TextUtils.equals(titleType,"5")){
                //问答题
                essayList.add(recordsBean);
            }else if (TextUtils.equals(titleType,"6")){
                //填空
                tianKongList.add(recordsBean);
            }else if (TextUtils.equals(titleType,"7")){
                //名词解释
                mcList.add(recordsBean);
            }
        }
        // Each type either gets its RecyclerView populated or has its whole section hidden. A test
        // with only single-choice and judge questions therefore shows just those two sections.
        if (singleList.size() != 0){
            setSingle(singleList);
        }else {
            llList.get(0).setVisibility(View.GONE);
        }
        if (multipleList.size() != 0){
            setMultiple(multipleList);
        }else {
            llList.get(1).setVisibility(View.GONE);
        }
        if (judgeList.size() != 0){
            setJudge(judgeList);
        }else {
            llList.get(2).setVisibility(View.GONE);
        }

        if (answerList.size() != 0){
            setAnswer(answerList);
        }else {
            llList.get(3).setVisibility(View.GONE);
        }

        if (essayList.size() != 0){
            setEssay(essayList);
        }else {
            llList.get(4).setVisibility(View.GONE);
        }

        if (tianKongList.size() != 0){
            setTianKong(tianKongList);
        }else {
            llList.get(5).setVisibility(View.GONE);
        }

        if (mcList.size() != 0){
            setMC(mcList);
        }else {
            llList.get(6).setVisibility(View.GONE);
        }
    }

    /**
     * The three objective types use a 5-column grid of coloured circles from ReportAdapter. For
     * example, 12 questions fill two full rows and two cells of a third.
     */
    private void setSingle(List<ReportBean.YkScoreBean.YkAnswerRecordsBean> lists) {
        //单选
        rv_report_single.setLayoutManager(new GridLayoutManager(this, 5));
        ReportAdapter singleAdapter = new ReportAdapter(this, lists);
        rv_report_single.setAdapter(singleAdapter);
    }

    private void setMultiple(List<ReportBean.YkScoreBean.YkAnswerRecordsBean> lists) {
        //多选
        rv_report_multiple.setLayoutManager(new GridLayoutManager(this, 5));
        ReportAdapter multipleAdapter = new ReportAdapter(this, lists);
        rv_report_multiple.setAdapter(multipleAdapter);
    }

    private void setJudge(List<ReportBean.YkScoreBean.YkAnswerRecordsBean> lists) {
        //判断
        rv_report_judge.setLayoutManager(new GridLayoutManager(this, 5));
        ReportAdapter judgeAdapter = new ReportAdapter(this, lists);
        rv_report_judge.setAdapter(judgeAdapter);
    }

    /**
     * The four remaining types use vertical lists. Each RecyclerView gets its own
     * ReportAnswerAdapter instance over its own sublist.
     */
    private void setAnswer(List<ReportBean.YkScoreBean.YkAnswerRecordsBean> lists) {
        //排序或名词解释
        rv_report_answer.setLayoutManager(new LinearLayoutManager(this));
        ReportAnswerAdapter answerAdapter = new ReportAnswerAdapter(lists);
        rv_report_answer.setAdapter(answerAdapter);
    }

    private void setEssay(List<ReportBean.YkScoreBean.YkAnswerRecordsBean> lists) {
        //问答题
        rv_report_essay.setLayoutManager(new LinearLayoutManager(this));
        ReportAnswerAdapter essayAdapter = new ReportAnswerAdapter(lists);
        rv_report_essay.setAdapter(essayAdapter);
    }
    private void setTianKong(List<ReportBean.YkScoreBean.YkAnswerRecordsBean> lists) {
        //填空
        rv_card_tk.setLayoutManager(new LinearLayoutManager(this));
        ReportAnswerAdapter answeradapter = new ReportAnswerAdapter(lists);
        rv_card_tk.setAdapter(answeradapter);
    }
    private void setMC(List<ReportBean.YkScoreBean.YkAnswerRecordsBean> lists) {
        //名词解释
        rv_card_mc.setLayoutManager(new LinearLayoutManager(this));
        ReportAnswerAdapter answeradapter = new ReportAnswerAdapter(lists);
        rv_card_mc.setAdapter(answeradapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @OnClick({R.id.back_iv, R.id.pres_but})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.pres_but:
                // The forwarded id is the one read in initView, so 0 is sent when the launching
                // Intent carried none.
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("title", "答案解析");
                ActivityUtils.startActivity(bundle,QuestionAnswerActivity.class);
                break;
        }
    }
}
