/*
 * Fills ReportAdapter.SelectedViewHolder's item_tv_report from the row view at construction and
 * nulls it on unbind. The TextView must exist in the row layout with that id and type, or
 * construction fails.
 */
package com.lanrario.yikaotianxia.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class ReportAdapter$SelectedViewHolder_ViewBinding implements Unbinder {
  private ReportAdapter.SelectedViewHolder target;

  @UiThread
  public ReportAdapter$SelectedViewHolder_ViewBinding(ReportAdapter.SelectedViewHolder target,
      View source) {
    this.target = target;

    target.item_tv_report = Utils.findRequiredViewAsType(source, R.id.item_tv_report, "field 'item_tv_report'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAdapter.SelectedViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_tv_report = null;
  }
}
