/*
 * Finds the option checkbox and text of one multiple-choice row inside its item view and stores
 * them on the view holder. unbind nulls both fields, and a second call throws because target is
 * cleared first.
 */
package com.lanrario.yikaotianxia.record;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class ReportMultipleAdapter$ReportMultipleViewHolder_ViewBinding implements Unbinder {
  private ReportMultipleAdapter.ReportMultipleViewHolder target;

  @UiThread
  public ReportMultipleAdapter$ReportMultipleViewHolder_ViewBinding(
      ReportMultipleAdapter.ReportMultipleViewHolder target, View source) {
    this.target = target;

    // If either id is missing from the row layout, the lookup fails at once and names the field.
    target.item_answer_cb = Utils.findRequiredViewAsType(source, R.id.item_answer_cb, "field 'item_answer_cb'", CheckBox.class);
    target.item_answer_tv = Utils.findRequiredViewAsType(source, R.id.item_answer_tv, "field 'item_answer_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportMultipleAdapter.ReportMultipleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_answer_cb = null;
    target.item_answer_tv = null;
  }
}
