/*
 * Connects ForgetPwdActivity's fields and onClick handler to views found under a root view, and
 * undoes that in unbind. Each lookup is required and throws if the id is missing from the layout.
 * Clicks pass through a DebouncingOnClickListener, which drops a click that arrives right after
 * another. The clickable views are kept in fields so unbind can detach their listeners.
 */
package com.lanrario.yikaotianxia.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null value is what guards against a second unbind.
   */
  private ForgetPwdActivity target;

  /**
   * The clickable views are stored here only so unbind can clear their listeners.
   */
  private View view7f0905c4;

  private View view7f090075;

  private View view7f0900a6;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.et_forget_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_phone, "field 'et_forget_phone'", EditText.class);
    target.et_forget_code = Utils.findRequiredViewAsType(source, R.id.et_forget_code, "field 'et_forget_code'", EditText.class);
    // This view is both a bound field and a click source, so it is looked up once, then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.tv_forget_code, "field 'tv_forget_code' and method 'onClick'");
    target.tv_forget_code = Utils.castView(view, R.id.tv_forget_code, "field 'tv_forget_code'", TextView.class);
    view7f0905c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_forget_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd, "field 'et_forget_pwd'", EditText.class);
    // back_iv has no field and is kept here only for its listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_modify, "method 'onClick'");
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Calling unbind twice throws instead of failing silently on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_forget_phone = null;
    target.et_forget_code = null;
    target.tv_forget_code = null;
    target.et_forget_pwd = null;

    // Detaching the listeners stops these views from calling into an activity whose fields are now
    // null.
    view7f0905c4.setOnClickListener(null);
    view7f0905c4 = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
