/*
 * Shows one collected question on a pager page. getFragment packs the question bean and its
 * position into arguments. initView reads them back and fills in the type label, the question
 * text, up to four options, the correct answer and the explanation. For single-choice,
 * multiple-choice and true/false ids it checks the radio buttons that match the answer letters,
 * shows the explanation block and hides the other frame. The fields mBean, jx and error hold
 * values that initView reads or builds while filling the page.
 */
package com.lanrario.yikaotianxia.collect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseFragment;

import java.util.List;

public class NewCollectionFragment extends BaseFragment {
    @BindView(R.id.sing_type)
    TextView tvType;//单选题，多选题，判断题，填空题，名词解释
    @BindView(R.id.sing_titleTitl)
    TextView tvTitleName;//问题
    @BindView(R.id.ll_a)
    LinearLayout llA;
    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.ll_c)
    LinearLayout llC;
    @BindView(R.id.ll_d)
    LinearLayout llD;
    @BindView(R.id.item_a_tv)
    TextView tvAContent;
    @BindView(R.id.item_b_tv)
    TextView tvBContent;
    @BindView(R.id.item_c_tv)
    TextView tvCContent;
    @BindView(R.id.item_d_tv)
    TextView tvDContent;
    @BindView(R.id.quet_zhengque)
    TextView tvCorrectAnswer;
    @BindView(R.id.quet_cuowu)
    TextView tvYourAnswer;
    @BindView(R.id.quet_jiexi)
    TextView tvAnswerJx;
    @BindView(R.id.zhengque_tv)
    TextView tvZhengque;
    @BindView(R.id.new_jx_ll)
    LinearLayout llJx;
    @BindView(R.id.fl_other)
    FrameLayout flOther;
    @BindView(R.id.other_tv)
    TextView tvOther;
    @BindView(R.id.rb1)
    RadioButton rbA;
    @BindView(R.id.rb2)
    RadioButton rbB;
    @BindView(R.id.rb3)
    RadioButton rbC;
    @BindView(R.id.rb4)
    RadioButton rbD;
    /**
     * Question read from the arguments; initView dereferences it without a null check, so a
     * missing bean makes initView throw.
     */
    NewCollectionBean.RowsBean.YkTitleCollectionsBean mBean;
    /**
     * Explanation text: holds the last non-empty interpretation found among the first four answers
     * and is shown only if non-empty.
     */
    String jx;
    /**
     * User's answer text, read from the "error" argument.
     */
    String error;

    @Override
    public int getViewId() {
        // Layout for this page; the binding class requires every id bound above to exist in it
        // with the bound type.
        return R.layout.fragment_new_mistake;
    }

    /**
     * Bundle arguments survive fragment re-creation, unlike constructor parameters, and the bean
     * must be Serializable to be stored. For example, the third of ten items stores num1 = 2 and
     * num2 = 10.
     */
    public static NewCollectionFragment getFragment(NewCollectionBean.RowsBean.YkTitleCollectionsBean bean, int num, int size) {
        NewCollectionFragment newMistakeFragment = new NewCollectionFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("bean", bean);
        mBundle.putInt("num1", num);
        mBundle.putInt("num2", size);
        newMistakeFragment.setArguments(mBundle);
        return newMistakeFragment;
    }

    @Override
    public void initView() {
        mBean = (NewCollectionBean.RowsBean.YkTitleCollectionsBean) getArguments().getSerializable("bean");
        // When this argument is absent or empty, the your-answer view keeps its layout text.
        error = getArguments().getString("error");
        if (!TextUtils.isEmpty(error)) {
            tvYourAnswer.setText(error);
        }
        // Without the nested question object, nothing on the page is filled.
        NewCollectionBean.RowsBean.YkTitleCollectionsBean.YkTitleBeanX bean = mBean.getYkTitle();
        if (bean != null) {
            List<NewCollectionBean.RowsBean.YkTitleCollectionsBean.YkTitleBeanX.YkAnswersBeanX> answers = bean.getYkAnswers();
            if (answers!=null){
                // Only indexes 0 to 3 map to options A to D, and any further answers are skipped.
                // An option with empty content is hidden. Rows for indexes the list does not reach
                // keep their layout visibility.
                for (int i = 0; i < answers.size(); i++) {
                    NewCollectionBean.RowsBean.YkTitleCollectionsBean.YkTitleBeanX.YkAnswersBeanX answersBeanX = answers.get(i);
                    if (answersBeanX!=null){
                        if (i==0){
                            String s1 = answersBeanX.getAnswerContent();
                            if (!TextUtils.isEmpty(s1)){
                                llA.setVisibility(View.VISIBLE);
                                tvAContent.setText(s1);
                            }else {
                                llA.setVisibility(View.GONE);
                            }
                            // Each answer may carry an interpretation, and later ones overwrite
                            // earlier ones. If both A and C have one, C's text is shown.
                            String s2 = answersBeanX.getTitleInterpretation();
                            if (!TextUtils.isEmpty(s2)){
                                jx = s2;
                            }
                        }
                        if (i==1){
                            String s1 = answersBeanX.getAnswerContent();
                            if (!TextUtils.isEmpty(s1)){
                                llB.setVisibility(View.VISIBLE);
                                tvBContent.setText(s1);
                            }else {
                                llB.setVisibility(View.GONE);
                            }
                            String s2 = answersBeanX.getTitleInterpretation();
                            if (!TextUtils.isEmpty(s2)){
                                jx = s2;
                            }
                        }
                        if (i==2){
                            String s1 = answersBeanX.getAnswerContent();
                            if (!TextUtils.isEmpty(s1)){
                                llC.setVisibility(View.VISIBLE);
                                tvCContent.setText(s1);
                            }else {
                                llC.setVisibility(View.GONE);
                            }
                            String s2 = answersBeanX.getTitleInterpretation();
                            if (!TextUtils.isEmpty(s2)){
                                jx = s2;
                            }
                        }
                        if (i==3){
                            String s1 = answersBeanX.getAnswerContent();
                            if (!TextUtils.isEmpty(s1)){
                                llD.setVisibility(View.VISIBLE);
                                tvDContent.setText(s1);
                            }else {
                                llD.setVisibility(View.GONE);
                            }
                            String s2 = answersBeanX.getTitleInterpretation();
                            if (!TextUtils.isEmpty(s2)){
                                jx = s2;
                            }
                        }
                    }

                }
            }
            // Ids 1 to 7 map to labels; any other id leaves the type text as the layout sets it.
            int type = bean.getTitleTypeId();
            if (type == 1) {
                tvType.setText("单选题");
            } else if (type == 2) {
                tvType.setText("多选题");
            } else if (type == 3) {
                tvType.setText("判断题");
            } else if (type == 4) {
                tvType.setText("简答题");
            }else if (type == 5) {
                tvType.setText("论述题");
            }else if (type == 6) {
                tvType.setText("填空题");
            }else if (type == 7) {
                tvType.setText("名词解释");
            }
            String title = bean.getTitleTitl();
            if (!TextUtils.isEmpty(title)){
                tvTitleName.setText(title);
            }
            String zq = bean.getZhengque();
            if (!TextUtils.isEmpty(zq)){
                // Trimmed before matching, so " B " becomes "B" and still selects option B.
                String zhengque = zq.trim();
                if (!TextUtils.isEmpty(zhengque)){
                    tvCorrectAnswer.setText(zhengque);
                    int typeId = bean.getTitleTypeId();
                    if (typeId==1){
                        // Letters A to D map to indexes 0 to 3, which pick rbA to rbD. Anything
                        // else, such as "E" or "AB", leaves -1 and checks no button.
                        int num = -1;
                        switch (zhengque) {
                            case "A":
                                num = 0;
                                break;
                            case "B":
                                num = 1;
                                break;
                            case "C":
                                num = 2;
                                break;
                            case "D":
                                num = 3;
                                break;
                        }
                        switch (num) {
                            case 0:
                                rbA.setChecked(true);
                                break;
                            case 1:
                                rbB.setChecked(true);
                                break;
                            case 2:
                                rbC.setChecked(true);
                                break;
                            case 3:
                                rbD.setChecked(true);
                                break;
                        }
                        // Choice-type answers show the explanation block and hide the other frame.
                        // Types 4 to 7 leave both as the layout sets them.
                        llJx.setVisibility(View.VISIBLE);
                        flOther.setVisibility(View.GONE);
                    }else if (typeId==2){
                        // Multiple choice is comma-separated, so "A,C" checks rbA and rbC. Tokens
                        // are not trimmed, so in "A, C" the token " C" matches no case and C stays
                        // unchecked.
                        String [] answer = zhengque.split(",");
                        for (int i = 0; i < answer.length; i++) {
                            String an = answer[i];
                            int num1 = -1;
                            switch (an) {
                                case "A":
                                    num1 = 0;
                                    break;
                                case "B":
                                    num1 = 1;
                                    break;
                                case "C":
                                    num1 = 2;
                                    break;
                                case "D":
                                    num1 = 3;
                                    break;
                            }
                            switch (num1) {
                                case 0:
                                    rbA.setChecked(true);
                                    break;
                                case 1:
                                    rbB.setChecked(true);
                                    break;
                                case 2:
                                    rbC.setChecked(true);
                                    break;
                                case 3:
                                    rbD.setChecked(true);
                                    break;
                            }

                        }
                        llJx.setVisibility(View.VISIBLE);
                        flOther.setVisibility(View.GONE);
                    }else if (typeId==3){
                        // True/false uses the same letter mapping as single choice, so only an
                        // answer of A to D checks a button.
                        int num = -1;
                        switch (zhengque) {
                            case "A":
                                num = 0;
                                break;
                            case "B":
                                num = 1;
                                break;
                            case "C":
                                num = 2;
                                break;
                            case "D":
                                num = 3;
                                break;
                        }
                        switch (num) {
                            case 0:
                                rbA.setChecked(true);
                                break;
                            case 1:
                                rbB.setChecked(true);
                                break;
                            case 2:
                                rbC.setChecked(true);
                                break;
                            case 3:
                                rbD.setChecked(true);
                                break;
                        }
                        llJx.setVisibility(View.VISIBLE);
                        flOther.setVisibility(View.GONE);
                    }else if (typeId==4){
                        // Types 4 to 7 only set again the label already chosen above; no radio
                        // button is checked.
                        tvType.setText("简答题");
                    }else if (typeId==5) {
                        tvType.setText("论述题");
                    }else if (typeId==6) {
                        tvType.setText("填空题");
                    }else if (typeId==7) {
                        tvType.setText("名词解释");
                    }

                }
            }
            // Runs after the whole answer list is scanned, so the final value of jx is the one
            // displayed.
            if (!TextUtils.isEmpty(jx)) {
                tvAnswerJx.setText(jx);
            }
        }
    }
}
