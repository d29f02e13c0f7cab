/*
 * Looks up each of AnswerFragment's ten view fields by id in the inflated layout and assigns it,
 * then nulls them all on unbind so the views can be released.
 */
package com.lanrario.yikaotianxia.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class AnswerFragment_ViewBinding implements Unbinder {
  private AnswerFragment target;

  /**
   * Each lookup throws if the id is absent or the view has a different type; the quoted text names
   * the field in that error.
   */
  public AnswerFragment_ViewBinding(AnswerFragment target, View source) {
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
  public void unbind() {
    AnswerFragment target = this.target;
    // Unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are nulled.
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
