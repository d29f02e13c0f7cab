/*
 * Fills the holder's tv_card_answer field with the R.id.tv_card_answer TextView from the row view
 * when constructed, and sets it back to null on unbind, which may run only once per instance.
 */
package com.lanrario.yikaotianxia.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class ReportAnswerAdapter$ReportAnswerViewHolder_ViewBinding implements Unbinder {
  private ReportAnswerAdapter.ReportAnswerViewHolder target;

  @UiThread
  public ReportAnswerAdapter$ReportAnswerViewHolder_ViewBinding(
      ReportAnswerAdapter.ReportAnswerViewHolder target, View source) {
    this.target = target;

    // Throws when the row layout has no view with that id or the view found is not a TextView.
    target.tv_card_answer = Utils.findRequiredViewAsType(source, R.id.tv_card_answer, "field 'tv_card_answer'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ReportAnswerAdapter.ReportAnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_card_answer = null;
  }
}
