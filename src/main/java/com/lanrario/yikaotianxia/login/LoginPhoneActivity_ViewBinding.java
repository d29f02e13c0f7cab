/*
 * Connects LoginPhoneActivity's four fields and onClick handler to views under a root view, and
 * removes them in unbind. Every lookup is required and throws if the id is absent. The four
 * clickable views share one handler through debouncing listeners, which drop a click that follows
 * another too quickly, and each is kept so unbind can detach it.
 */
package com.lanrario.yikaotianxia.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a second unbind throw.
   */
  private LoginPhoneActivity target;

  private View view7f09043c;

  private View view7f09043d;

  private View view7f09043f;

  private View view7f090440;

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    // The decor view is the search root, so ids resolve anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.qu_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.qu_code, "field 'etCode'", EditText.class);
    // qu_getcode is both a bound field and a click source, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.qu_getcode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.qu_getcode, "field 'tvGetCode'", TextView.class);
    view7f09043c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewNeedOffSet is only a field and gets no listener, so unbind has nothing to detach for it.
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    // qu_login, qu_tlogin and qu_zhuce are bound only as click sources and have no fields.
    view = Utils.findRequiredView(source, R.id.qu_login, "method 'onClick'");
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qu_tlogin, "method 'onClick'");
    view7f09043f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qu_zhuce, "method 'onClick'");
    view7f090440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    // Throws if bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds the views.
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.viewNeedOffSet = null;

    // Removing each listener stops the views from calling into the activity after unbinding.
    view7f09043c.setOnClickListener(null);
    view7f09043c = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f09043f.setOnClickListener(null);
    view7f09043f = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
  }
}
