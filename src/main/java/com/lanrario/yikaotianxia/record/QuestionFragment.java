/*
 * Shows one reviewed question from an answer record: its text, type label, correct answer, the
 * recorded answer coloured by correctness, and the option list with an interpretation.
 * QuestionPageAdapter supplies the record and its position as arguments, and sets the callback
 * before the fragment is shown. initView reads these, reports the record through the callback,
 * then fills the views by question type. Between initView and onDestroy the fragment is registered
 * on the EventBus, and it repeats the callback when an event names its own position.
 */
package com.lanrario.yikaotianxia.record;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseFragment;
import com.lanrario.yikaotianxia.bean.YkAnswersBean;
import com.lanrario.yikaotianxia.bean.YkTitleBean;
import com.lanrario.yikaotianxia.callback.CallBackValue2;
import com.lanrario.yikaotianxia.event.MyAnswerEventCollect;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionFragment extends BaseFragment {

    @BindView(R.id.rv_single)
    RecyclerView mRvSingle;
    @BindView(R.id.rv_multiple)
    RecyclerView mRvMultiple;
    @BindView(R.id.rv_judge)
    RecyclerView mRvJudge;

    @BindView(R.id.question_tv)
    TextView tvQuestionTitle;
    @BindView(R.id.sing_type)
    TextView tvType;

    //答案布局
    @BindView(R.id.new_jx_ll)
    LinearLayout llShowAnswer;

    @BindView(R.id.question_right)
    TextView tvAnswerRight;

    @BindView(R.id.zhengque_tv)
    TextView tvNewZq;
    @BindView(R.id.question_wrong)
    TextView tvAnswerWrong;
    @BindView(R.id.question_jiexi)
    TextView tvAnswerJieXi;
    /**
     * Saved in initView so setSingleItem knows which list receives its adapter.
     */
    private int titleTypeId;

    @Override
    public int getViewId() {
        return R.layout.fragment_answer;
    }

    /**
     * The record comes from the "list" argument; mPos is the pager position from "num" and is
     * matched against incoming events.
     */
    QuestionListBean.YkScoreBean.YkAnswerRecordsBean beanData;
    CallBackValue2 callBack;
    int mPos ;

    public void setCallBack(CallBackValue2 callBack) {
        this.callBack = callBack;
    }

    @Override
    public void initView() {
        // This is paired with unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice, so initView must not run again before that.
        EventBus.getDefault().register(this);
        int num = getArguments().getInt("num");
        getArguments().getInt("sum");
        mPos = num;
        beanData = (QuestionListBean.YkScoreBean.YkAnswerRecordsBean) getArguments().getSerializable("list");
        // The callback fires as soon as the view is filled, so whoever set it gets this record
        // when each page is created, not only when an event arrives.
        if (callBack != null) {
            callBack.onMyCallBack(beanData);
        }
        YkTitleBean ykTitle = beanData.getYkTitle();
        if (ykTitle != null) {
            String titleTitl = ykTitle.getTitleTitl();
            if (!TextUtils.isEmpty(titleTitl)) {
                tvQuestionTitle.setText(titleTitl);
            }
            String zhengque = ykTitle.getZhengque();
            if (!TextUtils.isEmpty(zhengque)) {
                tvAnswerRight.setText(zhengque);
                tvNewZq.setText("正确答案： " + zhengque);
            }
            // remarks is the recorded answer and is compared with the correct answer as a whole
            // string: "A,C" against "A,C" turns green, while "C,A" turns red. With no remarks the
            // text reads "未选" and its colour is not changed.
            String remarks = beanData.getRemarks();
            if (!TextUtils.isEmpty(remarks)) {
                tvAnswerWrong.setText(remarks);
                if (TextUtils.equals(zhengque, remarks)) {
                    tvAnswerWrong.setTextColor(getActivity().getResources().getColor(R.color.colorGreen));
                } else {
                    tvAnswerWrong.setTextColor(getActivity().getResources().getColor(R.color.colorRed));
                }
            } else {
                tvAnswerWrong.setText("未选");
            }
            titleTypeId = ykTitle.getTitleTypeId();
            List<YkAnswersBean> ykAnswers = ykTitle.getYkAnswers();
            // Only types 1 to 3 show the recorded-answer line. Types 4 to 7 get only a label and
            // no option list, and any other code leaves the label as laid out.
            if(titleTypeId == 1||titleTypeId == 2||titleTypeId == 3) {//单选题、多选题和判断题
                tvAnswerWrong.setVisibility(View.VISIBLE);
            }else {
                tvAnswerWrong.setVisibility(View.GONE);
            }
            if (titleTypeId == 1) {
                tvType.setText("单选题");
                mRvSingle.setLayoutManager(new LinearLayoutManager(getContext()));
                mRvSingle.setVisibility(View.VISIBLE);
                setSingleItem(remarks, zhengque, ykAnswers);
            } else if (titleTypeId == 2) {//多选题
                tvType.setText("多选题");
                mRvMultiple.setLayoutManager(new LinearLayoutManager(getContext()));
                mRvMultiple.setVisibility(View.VISIBLE);
                setMultipleItem(remarks, zhengque, ykAnswers);
            } else if (titleTypeId == 3) {//判断题
                tvType.setText("判断题");
                mRvJudge.setLayoutManager(new LinearLayoutManager(getContext()));
                mRvJudge.setVisibility(View.VISIBLE);
                // Judgment questions reuse the single-choice path; setSingleItem puts the adapter
                // on mRvJudge because titleTypeId is 3.
                setSingleItem(remarks, zhengque, ykAnswers);
            } else if (titleTypeId == 4) {//简答题
                tvType.setText("简答题");

            } else if (titleTypeId == 5) {
                tvType.setText("论述题");

            } else if (titleTypeId == 6) {
                tvType.setText("填空题");

            } else if (titleTypeId == 7) {
                tvType.setText("名词解释");

            }
            // The answer panel is shown for every question that has a title, whatever its type.
            llShowAnswer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first pass takes the interpretation from the first option whose type equals the whole
     * correct answer, so "B" matches the option typed "B". If none matches, the interpretation
     * stays as laid out. The second pass keeps only options with non-empty content for display.
     */
    private void setSingleItem(String remarks, String zhengque, List<YkAnswersBean> ykAnswers) {
        for (int i = 0; i < ykAnswers.size(); i++) {
            YkAnswersBean bean = ykAnswers.get(i);
            String answerType1 = bean.getAnswerType();
            if (!TextUtils.isEmpty(answerType1) && answerType1.equals(zhengque)) {
                String titleInterpretation = bean.getTitleInterpretation();
                if (!TextUtils.isEmpty(titleInterpretation)) {
                    tvAnswerJieXi.setText(titleInterpretation);
                }
                break;
            }
        }

        List<YkAnswersBean> tempLists = new ArrayList<>();
        for (int i = 0; i < ykAnswers.size(); i++) {
            YkAnswersBean bean = ykAnswers.get(i);
            if (!TextUtils.isEmpty(bean.getAnswerContent())) {
                tempLists.add(bean);
            }
        }
        ReportSingleAdapter singleAdapter = new ReportSingleAdapter(remarks, zhengque, tempLists);
        // Only types 1 and 3 call this method, so exactly one of the two lists gets the adapter.
        if (titleTypeId == 1) {//单选题
            mRvSingle.setAdapter(singleAdapter);
        } else if (titleTypeId == 3) {//判断题

            mRvJudge.setAdapter(singleAdapter);
        }
    }

    /**
     * The correct answer is split on commas, so "A,C" gives ["A","C"], but only the first part is
     * compared. The interpretation therefore comes from an option typed A, and because there is no
     * break, the last such option wins. An empty correct answer gives no parts and leaves the
     * interpretation unset. All options go to the adapter, including those with empty content.
     */
    private void setMultipleItem(String remarks, String zhengque, List<YkAnswersBean> ykAnswers) {
        String[] strings = TextUtils.isEmpty(zhengque) ? new String[0] : zhengque.split(",");
        if (ykAnswers.size() > 0) {
            for (int i = 0; i < ykAnswers.size(); i++) {
                if (strings.length > 0) {
                    String s = strings[0];
                    YkAnswersBean ykAnswersBean = ykAnswers.get(i);
                    if (s.equals(ykAnswersBean.getAnswerType())) {
                        String titleInterpretation = ykAnswersBean.getTitleInterpretation();
                        if (!TextUtils.isEmpty(titleInterpretation)) {
                            tvAnswerJieXi.setText(titleInterpretation);
                        }
                    }
                }
            }
        }
        ReportMultipleAdapter multipleAdapter = new ReportMultipleAdapter(remarks, zhengque, ykAnswers);
        mRvMultiple.setAdapter(multipleAdapter);

    }

    /**
     * Runs on the main thread. Events for other positions are ignored, so only the page at the
     * matching pager position sends its record again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSuccess(MyAnswerEventCollect myAnswerEventCollect) {
        if(myAnswerEventCollect.getPosition() ==mPos) {
            if (callBack != null) {
                callBack.onMyCallBack(beanData);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
