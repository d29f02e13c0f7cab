/*
 * Wires a view tree to an ActiveCenterDialog. The constructor fills tvTitle and etCode and gives
 * both buttons debounced listeners that call the same onClick, which then tells the buttons apart
 * by id. unbind reverses all of this once.
 */
package com.lanrario.yikaotianxia.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

/**
 * Binds the title and the code field, and sends the cancel and activate clicks to onClick. Also
 * serves ActiveClassCenterDialog, which has no binding of its own.
 */
public class ActiveCenterDialog_ViewBinding implements Unbinder {
  private ActiveCenterDialog target;

  private View viewActiveCancelBtn;

  private View viewActiveSureBtn;

  /**
   * Takes the dialog's own inflated view as the source; unlike the activity bindings, there is no
   * window-based constructor.
   */
  @UiThread
  public ActiveCenterDialog_ViewBinding(final ActiveCenterDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or, for the fields, has the wrong
    // view type, so the layout ids and these calls must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.active_title_tv, "field 'tvTitle'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.active_code_et, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.active_cancel_btn, "method 'onClick'");
    viewActiveCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_sure_btn, "method 'onClick'");
    viewActiveSureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveCenterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw; the fields and listeners are then
    // released so the views no longer reach the dialog.
    this.target = null;

    target.tvTitle = null;
    target.etCode = null;

    viewActiveCancelBtn.setOnClickListener(null);
    viewActiveCancelBtn = null;
    viewActiveSureBtn.setOnClickListener(null);
    viewActiveSureBtn = null;
  }
}
