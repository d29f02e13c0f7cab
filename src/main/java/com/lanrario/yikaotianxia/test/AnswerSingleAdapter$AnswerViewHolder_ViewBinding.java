/*
 * Fills the radio button and text fields of one single-choice row holder from its item view and
 * nulls them on unbind; a second unbind throws because target is already null.
 */
package com.lanrario.yikaotianxia.test;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class AnswerSingleAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  private AnswerSingleAdapter.AnswerViewHolder target;

  public AnswerSingleAdapter$AnswerViewHolder_ViewBinding(AnswerSingleAdapter.AnswerViewHolder target,
      View source) {
    this.target = target;

    target.item_answer_rb = Utils.findRequiredViewAsType(source, R.id.item_answer_rb, "field 'item_answer_rb'", RadioButton.class);
    target.item_answer_tv = Utils.findRequiredViewAsType(source, R.id.item_answer_tv, "field 'item_answer_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerSingleAdapter.AnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_answer_rb = null;
    target.item_answer_tv = null;
  }
}
