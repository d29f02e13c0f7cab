/*
 * Fills the ten view fields of a QuestionFragment from its inflated layout and clears them again.
 * Each lookup fails at once if its id is missing, naming the field in the message. No listeners
 * are attached, so unbind only has to null the fields. The fields are null until the constructor
 * runs and again after unbind, so initView and its helpers depend on binding having happened
 * first.
 */
package com.lanrario.yikaotianxia.record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  @UiThread
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.sing_type, "field 'tvType'", TextView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'tvQuestionTitle'", TextView.class);
    target.mRvSingle = Utils.findRequiredViewAsType(source, R.id.rv_single, "field 'mRvSingle'", RecyclerView.class);
    target.mRvMultiple = Utils.findRequiredViewAsType(source, R.id.rv_multiple, "field 'mRvMultiple'", RecyclerView.class);
    target.mRvJudge = Utils.findRequiredViewAsType(source, R.id.rv_judge, "field 'mRvJudge'", RecyclerView.class);
    target.llShowAnswer = Utils.findRequiredViewAsType(source, R.id.new_jx_ll, "field 'llShowAnswer'", LinearLayout.class);
    target.tvAnswerRight = Utils.findRequiredViewAsType(source, R.id.question_right, "field 'tvAnswerRight'", TextView.class);
    target.tvNewZq = Utils.findRequiredViewAsType(source, R.id.zhengque_tv, "field 'tvNewZq'", TextView.class);
    target.tvAnswerWrong = Utils.findRequiredViewAsType(source, R.id.question_wrong, "field 'tvAnswerWrong'", TextView.class);
    target.tvAnswerJieXi = Utils.findRequiredViewAsType(source, R.id.question_jiexi, "field 'tvAnswerJieXi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running again on
    // a stale reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvQuestionTitle = null;
    target.mRvSingle = null;
    target.mRvMultiple = null;
    target.mRvJudge = null;
    target.llShowAnswer = null;
    target.tvAnswerRight = null;
    target.tvNewZq = null;
    target.tvAnswerWrong = null;
    target.tvAnswerJieXi = null;
  }
}
