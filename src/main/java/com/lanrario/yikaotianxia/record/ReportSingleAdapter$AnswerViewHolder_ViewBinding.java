/*
 * Binds the two answer views of a ReportSingleAdapter.AnswerViewHolder from its item view and
 * clears them on unbind; unbind can follow the constructor only once.
 */
package com.lanrario.yikaotianxia.record;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class ReportSingleAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  private ReportSingleAdapter.AnswerViewHolder target;

  @UiThread
  public ReportSingleAdapter$AnswerViewHolder_ViewBinding(
      ReportSingleAdapter.AnswerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so a layout mismatch fails at bind time.
    target.item_answer_rb = Utils.findRequiredViewAsType(source, R.id.item_answer_rb, "field 'item_answer_rb'", RadioButton.class);
    target.item_answer_tv = Utils.findRequiredViewAsType(source, R.id.item_answer_tv, "field 'item_answer_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSingleAdapter.AnswerViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_answer_rb = null;
    target.item_answer_tv = null;
  }
}
