/*
 * Shows one exam question as a pager page. It reads the question row from the fragment arguments
 * and labels it by its numeric type id. For types 1–3 it fills a RecyclerView with option rows
 * whose selection is seeded from the CardBean that MapUtil.cardBeanMap holds under the question
 * id. Option clicks write the chosen letter, or comma-joined letters, back into that shared
 * CardBean and set complete to "1" when it equals the correct answer and "2" otherwise. The
 * fragment registers with EventBus in initView and unregisters in onDestroy. Events carrying this
 * page's position reveal the answer panel or resend the question through the callback.
 */
package com.lanrario.yikaotianxia.test;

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
import com.lanrario.yikaotianxia.callback.CallBackValue;
import com.lanrario.yikaotianxia.event.MyAnswerEvent;
import com.lanrario.yikaotianxia.event.MyAnswerEventCollect;
import com.lanrario.yikaotianxia.util.MapUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerFragment extends BaseFragment {

    @BindView(R.id.sing_type)
    TextView tvType;

    @BindView(R.id.question_tv)
    TextView tvQuestionTitle;

    @BindView(R.id.rv_single)
    RecyclerView mRvSingle;

    @BindView(R.id.rv_multiple)
    RecyclerView mRvMultiple;

    @BindView(R.id.rv_judge)
    RecyclerView mRvJudge;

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

    //答案解析
    String jieXi;

    /**
     * Receives this page's question row in initView and again whenever a MyAnswerEventCollect for
     * this position arrives; it only fires from initView if it was set before initView runs.
     */
    CallBackValue callBack;

    /**
     * Page index taken from the "num" argument; both event handlers compare event positions
     * against it so that only the matching page reacts.
     */
    int mPos;

    /**
     * The option list currently on screen, the same instance the adapter renders and the click
     * handlers mutate, so the answer panel reads live selections.
     */
    ArrayList<AnswerSelectBean> dataSelect;
    /**
     * Once true, events for other positions no longer hide the answer panel on this page.
     */
    boolean isHaveShowing;

    private AnswerBean.RowsBean rowsBean;

    private int titleTypeId;
    private int id;

    public void setCallBack(CallBackValue callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_answer;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        // The arguments must contain "num" and "rowsBean", as AnswerPageAdapter.getItem puts them.
        mPos = getArguments().getInt("num");
        int sum = getArguments().getInt("sum");
        rowsBean = (AnswerBean.RowsBean) getArguments().getSerializable("rowsBean");

        if (callBack != null){
            callBack.onMyCallBack(rowsBean);
        }
        String titleTitl = rowsBean.getTitleTitl();
        if(!TextUtils.isEmpty(titleTitl)){
            tvQuestionTitle.setText(titleTitl);
        }

        titleTypeId = rowsBean.getTitleTypeId();
        id = rowsBean.getId();
        List<YkAnswersBean> ykAnswers = rowsBean.getYkAnswers();

        // Keyed by the question id as a string; for types 1–3 the item builders call getRemarks on
        // this card, so it must be present for those types.
        CardBean cardBean = MapUtil.cardBeanMap.get(id + "");

        // Types 1 and 3 share the single-choice adapter but use different lists, type 2 uses the
        // multi-choice adapter, types 4–7 only set the label, and any other id leaves the label
        // untouched.
        if (titleTypeId==1){
            tvType.setText("单选题");
            mRvSingle.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvSingle.setVisibility(View.VISIBLE);
            setSingleItem(cardBean, ykAnswers);
        }else if (titleTypeId==2){
            tvType.setText("多选题");
            mRvMultiple.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvMultiple.setVisibility(View.VISIBLE);
            setMultipleItem(cardBean, ykAnswers);
        }else if (titleTypeId==3){
            tvType.setText("判断题");
            mRvJudge.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvJudge.setVisibility(View.VISIBLE);
            setSingleItem(cardBean, ykAnswers);
        }else if (titleTypeId==4){
            tvType.setText("简答题");
        }else if (titleTypeId==5){
            tvType.setText("论述题");
        }else if (titleTypeId==6){
            tvType.setText("填空题");
        }else if (titleTypeId==7){
            tvType.setText("名词解释");
        }
    }

    /**
     * Builds one row per option with non-empty content and marks as selected the row whose letter
     * equals the card's stored remarks; for example, remarks "B" with options A, B, C selects only
     * B. A click then makes only rows with the clicked letter selected, stores that letter in the
     * card, and grades it against the correct answer.
     */
    private void setSingleItem(CardBean cardBean, List<YkAnswersBean> data){
        //显示条目
        ArrayList<AnswerSelectBean> answerSelectBeans = new ArrayList<>();
        for (YkAnswersBean ykAnswer : data) {
            // When several options carry an interpretation, the last non-empty one wins.
            if (!TextUtils.isEmpty(ykAnswer.getTitleInterpretation())){
                jieXi = ykAnswer.getTitleInterpretation();//获取答案解析
            }
            if (!TextUtils.isEmpty(ykAnswer.getAnswerContent())){
                if (TextUtils.equals(ykAnswer.getAnswerType(),cardBean.getRemarks())){
                    answerSelectBeans.add(new AnswerSelectBean(ykAnswer.getId(),ykAnswer.getTitleId(),ykAnswer.getType(),
                            ykAnswer.getTitleInterpretation(),ykAnswer.getAnswerContent(),ykAnswer.getAnswerType(),
                            ykAnswer.getCreatetime(),ykAnswer.getStatus(),true));
                }else {
                    answerSelectBeans.add(new AnswerSelectBean(ykAnswer.getId(),ykAnswer.getTitleId(),ykAnswer.getType(),
                            ykAnswer.getTitleInterpretation(),ykAnswer.getAnswerContent(),ykAnswer.getAnswerType(),
                            ykAnswer.getCreatetime(),ykAnswer.getStatus(),false));
                }
            }
        }
        dataSelect = answerSelectBeans;
        AnswerSingleAdapter answerAdapter = new AnswerSingleAdapter(answerSelectBeans);


        // Only type 1 goes to the single list; this method is called for types 1 and 3 only, so
        // the other branch serves the judgment list.
        if (titleTypeId == 1){
            mRvSingle.setAdapter(answerAdapter);
        } else {
            mRvJudge.setAdapter(answerAdapter);
        }

        answerAdapter.setOnItemClickListener(new AnswerSingleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AnswerSelectBean answerSelectBean) {
                for (AnswerSelectBean selectBean : answerSelectBeans) {
                    if (TextUtils.equals(selectBean.getAnswerType(),answerSelectBean.getAnswerType())){
                        selectBean.setSelected(true);
                    } else {
                        selectBean.setSelected(false);
                    }
                    answerAdapter.notifyDataSetChanged();
                }
                // Writing into the shared CardBean is what lets a recreated page re-seed its
                // selection from remarks.
                cardBean.setRemarks(answerSelectBean.getAnswerType());
                // Exact string match, e.g. correct answer "B" and click on B gives "1", a click on
                // A gives "2".
                if (TextUtils.equals(rowsBean.getZhengque(),answerSelectBean.getAnswerType())){
                    cardBean.setComplete("1");
                } else {
                    cardBean.setComplete("2");
                }
                CardBean cardBean = MapUtil.cardBeanMap.get(id + "");
            }
        });
    }

    /**
     * Unlike the single-choice builder, options with empty content are kept. Selection is seeded
     * by substring containment, so remarks "A,C" marks A and C. Each click toggles one row and
     * re-derives the remarks from all selected rows.
     */
    private void setMultipleItem(CardBean cardBean, List<YkAnswersBean> data){
        ArrayList<AnswerSelectBean> answerSelectBeans = new ArrayList<>();
        for (YkAnswersBean ykAnswer : data) {
            if (!TextUtils.isEmpty(ykAnswer.getTitleInterpretation())){
                jieXi = ykAnswer.getTitleInterpretation();//获取答案解析
            }
            if (cardBean.getRemarks().contains(ykAnswer.getAnswerType())){
                answerSelectBeans.add(new AnswerSelectBean(ykAnswer.getId(),ykAnswer.getTitleId(),ykAnswer.getType(),
                        ykAnswer.getTitleInterpretation(),ykAnswer.getAnswerContent(),ykAnswer.getAnswerType(),
                        ykAnswer.getCreatetime(),ykAnswer.getStatus(),true));
            }else{
                answerSelectBeans.add(new AnswerSelectBean(ykAnswer.getId(),ykAnswer.getTitleId(),ykAnswer.getType(),
                        ykAnswer.getTitleInterpretation(),ykAnswer.getAnswerContent(),ykAnswer.getAnswerType(),
                        ykAnswer.getCreatetime(),ykAnswer.getStatus(),false));
            }
        }
        AnswerMultipleAdapter answerAdapter = new AnswerMultipleAdapter(answerSelectBeans);
        dataSelect = answerSelectBeans;
        mRvMultiple.setAdapter(answerAdapter);

        answerAdapter.setOnItemClickListener(new AnswerMultipleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AnswerSelectBean answerSelectBean) {
                // Only rows with the clicked letter flip their state; other selections are kept,
                // unlike in single choice.
                for (AnswerSelectBean selectBean : answerSelectBeans) {
                    //切换被点击选项的选中状态
                    if (TextUtils.equals(selectBean.getAnswerType(),answerSelectBean.getAnswerType())){
                        selectBean.setSelected(!selectBean.isSelected());
                    }
                    answerAdapter.notifyDataSetChanged();
                }


                //将选中的ABCDE字样拼接起来
                StringBuffer sb = new StringBuffer();

                // Rebuilt in list order rather than click order: clicking C then A yields "A,C,".
                for (AnswerSelectBean selectBean : answerSelectBeans) {
                    if (selectBean.isSelected()){
                        sb.append(selectBean.getAnswerType()+",");
                    }
                }
                String s1 = sb.toString().trim();
                String s;
                if (!TextUtils.isEmpty(s1)){
                    // Drops the trailing comma, so "A,C," becomes "A,C"; with nothing selected the
                    // remarks become "".
                    s = s1.substring(0, s1.length()-1);
                } else {
                    s = "";
                }

                cardBean.setRemarks(s);
                // Compared as a whole string, so the correct answer must use the same letter order
                // and comma format to grade as "1".
                if (TextUtils.equals(rowsBean.getZhengque(),s)){
                    cardBean.setComplete("1");
                } else {
                    cardBean.setComplete("2");
                }
                CardBean cardBean = MapUtil.cardBeanMap.get(id + "");
            }
        });
    }

    /**
     * Resends this page's question through the callback when the event names this position; other
     * positions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSuccess(MyAnswerEventCollect myAnswerEventCollect){
        if (myAnswerEventCollect.getPosition() == mPos){
            if (callBack != null){
                callBack.onMyCallBack(rowsBean);
            }

        }
    }

    /**
     * For this position, reveals the panel with the correct answer, interpretation and the user's
     * choice; for other positions, hides it only if it was never shown here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSuccess(MyAnswerEvent myAnswerEvent){
        if (myAnswerEvent.getPosition() == mPos){
            llShowAnswer.setVisibility(View.VISIBLE);
            isHaveShowing = true;

            String zhengque = rowsBean.getZhengque();
            if (!TextUtils.isEmpty(zhengque)){
                tvAnswerRight.setText(zhengque);
                tvNewZq.setText("正确答案： "+zhengque);
            }

            if (!TextUtils.isEmpty(jieXi)){
                tvAnswerJieXi.setText(jieXi);
            }

            // Single and judgment questions show the first selected letter; if none is selected
            // the view keeps whatever text it had.
            if (titleTypeId == 1||titleTypeId ==3){
                for (int i = 0; i < dataSelect.size(); i++) {
                    AnswerSelectBean selectBean = dataSelect.get(i);
                    if (selectBean.isSelected()){
                        String answerType = selectBean.getAnswerType();
                        tvAnswerWrong.setText(answerType);
                        break;
                    }
                }
            } else if (titleTypeId == 2){
                //将选中的ABCDE字样拼接起来
                StringBuffer sb = new StringBuffer();
                //选项之间用逗号分隔，末尾不带逗号
                for (int i = 0; i < dataSelect.size(); i++) {
                    // Produces the same "A,C" format that the click handler stores, e.g. selected
                    // A and C give "A,C".
                    AnswerSelectBean selectBean = dataSelect.get(i);
                    if (selectBean.isSelected()){
                        if (sb.length() > 0){
                            sb.append(",");
                        }
                        sb.append(selectBean.getAnswerType());
                    }
                }
                tvAnswerWrong.setText(sb.toString());
            }
        } else {
            if (!isHaveShowing){
                llShowAnswer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView; without it the bus would keep delivering events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
