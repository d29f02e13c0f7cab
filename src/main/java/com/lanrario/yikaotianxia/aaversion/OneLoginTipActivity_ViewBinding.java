/*
 * Connects OneLoginTipActivity's layout to its code. It finds the cancel and OK views, sends their
 * clicks to the activity's onClick, and detaches them again on unbind.
 */
package com.lanrario.yikaotianxia.aaversion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class OneLoginTipActivity_ViewBinding implements Unbinder {
  private OneLoginTipActivity target;

  private View cancelView;
  private View okView;

  /**
   * This is the activity form. The window's decor view is the root under which both ids are looked
   * up.
   */
  @UiThread
  public OneLoginTipActivity_ViewBinding(OneLoginTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneLoginTipActivity_ViewBinding(final OneLoginTipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.one_login_cancel, "method 'onClick'");
    cancelView = view;
    // The debouncing listener drops taps that follow in quick succession, so a fast double tap on
    // OK is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_login_ok, "method 'onClick'");
    okView = view;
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
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
