/*
 * Shows one wrong-answer record as a question page. getFragment packs the record and the user's
 * answer text into the arguments, and initView reads them back and fills the views. initView fills
 * the option rows A to D from the answer list by index, takes the explanation from the options,
 * and sets the title and the correct answer. It then marks the radio buttons that match the
 * correct letters and sets the type label from titleTypeId. The fields mBean, error and jx are set
 * during initView, and jx carries the explanation from the option loop to the end of the method.
 */
package com.lanrario.yikaotianxia.mine;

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

public class NewMistakeFragment extends BaseFragment {
    @BindView(R.id.sing_type)
    TextView tvType;
    @BindView(R.id.sing_titleTitl)
    TextView tvTitleName;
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
    //试题bean
    NewMistakeBean.RowsBean.YkErrorRecordsBean mBean;
    /**
     * Wrong-answer text taken from the "error" argument; it is written to tvYourAnswer only when
     * non-empty.
     */
    String error;
    //试题解析
    String jx;

    /**
     * Builds the fragment with its arguments under the keys "bean", "num1", "num2" and "error".
     * initView reads back only "bean" and "error". NewMistakeVpAdapter passes the page position
     * and page count as num1 and num2, so page 2 of 5 gives 2 and 5. The record goes in through
     * putSerializable, so its type must be Serializable.
     */
    public static NewMistakeFragment getFragment(NewMistakeBean.RowsBean.YkErrorRecordsBean mBean, int num1, int num2, String error) {
        NewMistakeFragment fragment = new NewMistakeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", mBean);
        bundle.putInt("num1", num1);
        bundle.putInt("num2", num2);
        bundle.putString("error", error);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // getArguments() is used without a null check, so the fragment has to be created through
        // getFragment. A missing "bean" makes mBean null, and the getYkTitle call below then
        // throws.
        mBean = (NewMistakeBean.RowsBean.YkErrorRecordsBean) getArguments().getSerializable("bean");
        error = getArguments().getString("error");
        // An empty or null answer leaves whatever text tvYourAnswer has from the layout.
        if (!TextUtils.isEmpty(error)) {
            tvYourAnswer.setText(error);
        }
        NewMistakeBean.RowsBean.YkErrorRecordsBean.YkTitleBeanX ykTitle = mBean.getYkTitle();
        if (ykTitle != null) {
            List<NewMistakeBean.RowsBean.YkErrorRecordsBean.YkTitleBeanX.YkAnswersBeanX> ykAnswers = ykTitle.getYkAnswers();
            if (ykAnswers != null) {
                // Only indices 0 to 3 map to rows A to D, and later entries are visited without
                // effect. Rows with no entry keep their layout visibility, and so do rows whose
                // entry is null. For example, a list of two answers leaves rows C and D untouched.
                for (int i = 0; i < ykAnswers.size(); i++) {
                    NewMistakeBean.RowsBean.YkErrorRecordsBean.YkTitleBeanX.YkAnswersBeanX answerBean = ykAnswers.get(i);
                    if (answerBean != null) {
                        if (i == 0) {
                            //A
                            String answerContent = answerBean.getAnswerContent();
                            if (!TextUtils.isEmpty(answerContent)) {
                                llA.setVisibility(View.VISIBLE);
                                tvAContent.setText(answerContent);
                            } else {
                                llA.setVisibility(View.GONE);
                            }
                            // jx is overwritten at each option that has an interpretation, so the
                            // last non-empty one wins. If A and C both carry one, C's text is
                            // shown.
                            String titleInterpretation = answerBean.getTitleInterpretation();
                            if (!TextUtils.isEmpty(titleInterpretation)) {
                                jx = titleInterpretation;
                            }
                        }
                        if (i == 1) {
                            //B
                            String answerContent = answerBean.getAnswerContent();
                            if (!TextUtils.isEmpty(answerContent)) {
                                llB.setVisibility(View.VISIBLE);
                                tvBContent.setText(answerContent);
                            } else {
                                llB.setVisibility(View.GONE);
                            }
                            String titleInterpretation = answerBean.getTitleInterpretation();
                            if (!TextUtils.isEmpty(titleInterpretation)) {
                                jx = titleInterpretation;
                            }
                        }
                        if (i == 2) {
                            //C
                            String answerContent = answerBean.getAnswerContent();
                            if (!TextUtils.isEmpty(answerContent)) {
                                llC.setVisibility(View.VISIBLE);
                                tvCContent.setText(answerContent);
                            } else {
                                llC.setVisibility(View.GONE);
                            }
                            String titleInterpretation = answerBean.getTitleInterpretation();
                            if (!TextUtils.isEmpty(titleInterpretation)) {
                                jx = titleInterpretation;
                            }
                        }
                        if (i == 3) {
                            //D
                            String answerContent = answerBean.getAnswerContent();
                            if (!TextUtils.isEmpty(answerContent)) {
                                llD.setVisibility(View.VISIBLE);
                                tvDContent.setText(answerContent);
                            } else {
                                llD.setVisibility(View.GONE);
                            }
                            String titleInterpretation = answerBean.getTitleInterpretation();
                            if (!TextUtils.isEmpty(titleInterpretation)) {
                                jx = titleInterpretation;
                            }
                        }
                    }
                }
            }
            // The title is set only when non-empty; otherwise the layout text stays.
            String titleTitl = ykTitle.getTitleTitl();
            if (!TextUtils.isEmpty(titleTitl)) {
                tvTitleName.setText(titleTitl);
            }
            String zhengque = ykTitle.getZhengque() == null ? null : ykTitle.getZhengque().trim();
            // The value is trimmed first, so one of only spaces counts as empty and takes the
            // else branch below, which still sets the type label.
            if (!TextUtils.isEmpty(zhengque)) {
                zhengque = zhengque.trim();
                if (!TextUtils.isEmpty(zhengque)) {
                    // The same correct answer goes to two views: bare in tvCorrectAnswer and with
                    // a label prefix in tvZhengque.
                    tvCorrectAnswer.setText(zhengque);
                    String ss = "正确答案: " + zhengque;
                    tvZhengque.setText(ss);
                    //题目类型
                    int titleTypeId = ykTitle.getTitleTypeId();
                    // Types 1 to 3 mark radio buttons, show the explanation block and hide
                    // flOther. Types 4 to 7 only set the label and leave llJx and flOther as the
                    // layout has them. Any other id sets no label at all.
                    if (titleTypeId == 1) {
                        //单选题
                        switch (zhengque) {
                            case "A":
                                rbA.setChecked(true);
                                break;
                            case "B":
                                rbB.setChecked(true);
                                break;
                            case "C":
                                rbC.setChecked(true);
                                break;
                            case "D":
                                rbD.setChecked(true);
                                break;
                        }
                        tvType.setText("单选题");
                        llJx.setVisibility(View.VISIBLE);
                        flOther.setVisibility(View.GONE);
                    } else if (titleTypeId == 2) {
                        //多选题
                        String[] split = zhengque.split(",");
                        // Splits on commas and matches each piece as an exact capital letter.
                        // "A,C" checks rbA and rbC, while in "A, C" the piece " C" matches no case
                        // and "AC" matches nothing.
                        for (int i = 0; i < split.length; i++) {
                            String zs = split[i];
                            switch (zs) {
                                case "A":
                                    rbA.setChecked(true);
                                    break;
                                case "B":
                                    rbB.setChecked(true);
                                    break;
                                case "C":
                                    rbC.setChecked(true);
                                    break;
                                case "D":
                                    rbD.setChecked(true);
                                    break;
                            }
                        }
                        tvType.setText("多选题");
                        llJx.setVisibility(View.VISIBLE);
                        flOther.setVisibility(View.GONE);
                    } else if (titleTypeId == 3) {
                        //判断题
                        switch (zhengque) {
                            case "A":
                                rbA.setChecked(true);
                                break;
                            case "B":
                                rbB.setChecked(true);
                                break;
                            case "C":
                                rbC.setChecked(true);
                                break;
                            case "D":
                                rbD.setChecked(true);
                                break;
                        }
                        tvType.setText("判断题");
                        llJx.setVisibility(View.VISIBLE);
                        flOther.setVisibility(View.GONE);
                    } else if (titleTypeId == 4) {
                        //简答题
                        tvType.setText("简答题");
                    } else if (titleTypeId == 5) {
                        //论述题
                        tvType.setText("论述题");
                    } else if (titleTypeId == 6) {
                        //填空题
                        tvType.setText("填空题");
                    } else if (titleTypeId == 7) {
                        //名词解释
                        tvType.setText("名词解释");
                    }
                }
            } else {
                //题目类型
                int titleTypeId = ykTitle.getTitleTypeId();
                // With no correct answer, only the type label is set and no radio button is
                // checked.
                if (titleTypeId == 1) {
                    tvType.setText("单选题");
                } else if (titleTypeId == 2) {
                    tvType.setText("多选题");
                } else if (titleTypeId == 3) {
                    tvType.setText("判断题");
                } else if (titleTypeId == 4) {
                    tvType.setText("简答题");
                } else if (titleTypeId == 5) {
                    tvType.setText("论述题");
                } else if (titleTypeId == 6) {
                    tvType.setText("填空题");
                } else if (titleTypeId == 7) {
                    tvType.setText("名词解释");
                }
            }
            // jx is still null here when no option had an interpretation, and the explanation view
            // then keeps its layout text.
            if (!TextUtils.isEmpty(jx)) {
                tvAnswerJx.setText(jx);
            }
        }
    }

    /**
     * Layout whose views are bound by NewMistakeFragment_ViewBinding.
     */
    @Override
    public int getViewId() {
        return R.layout.fragment_new_mistake;
    }
}
