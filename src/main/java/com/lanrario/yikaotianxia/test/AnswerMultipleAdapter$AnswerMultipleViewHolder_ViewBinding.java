/*
 * Fills the checkbox and text fields of one multiple-choice row holder from its item view and
 * nulls them on unbind; a second unbind throws because target is already null.
 */
package com.lanrario.yikaotianxia.test;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class AnswerMultipleAdapter$AnswerMultipleViewHolder_ViewBinding implements Unbinder {
  private AnswerMultipleAdapter.AnswerMultipleViewHolder target;

  public AnswerMultipleAdapter$AnswerMultipleViewHolder_ViewBinding(
      AnswerMultipleAdapter.AnswerMultipleViewHolder target, View source) {
    this.target = target;

    target.item_answer_cb = Utils.findRequiredViewAsType(source, R.id.item_answer_cb, "field 'item_answer_cb'", CheckBox.class);
    target.item_answer_tv = Utils.findRequiredViewAsType(source, R.id.item_answer_tv, "field 'item_answer_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerMultipleAdapter.AnswerMultipleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_answer_cb = null;
    target.item_answer_tv = null;
  }
}
