/*
 * Looks up the register screen's views by id, fills its annotated fields, and attaches click
 * listeners that forward to RegisterActivity.onClick. Five views get listeners, and each is kept
 * in a field so unbind can detach it. unbind clears the activity's view fields and listeners, and
 * it refuses a second call.
 */
package com.lanrario.yikaotianxia.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f09046b;

  private View view7f0902fe;

  private View view7f09046e;

  private View view7f0900ca;

  private View view7f0900cb;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup names the field in its description so a missing view or wrong type
    // produces a readable error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.reg_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.reg_code, "field 'etCode'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.reg_address, "field 'tvAddress'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.reg_pwd, "field 'etPwd'", EditText.class);
    // reg_getcode is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.reg_getcode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.reg_getcode, "field 'tvGetCode'", TextView.class);
    view7f09046b = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap starts only one code
    // request or registration.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_user_agree, "field 'cb'", CheckBox.class);
    // ll_address and the other views below only trigger onClick and have no matching field.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_reg, "method 'onClick'");
    view7f09046e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_user_agree_tv, "method 'onClick'");
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_user_agree_tv2, "method 'onClick'");
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target doubles as the bound flag; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views.
    target.etPhone = null;
    target.etCode = null;
    target.tvAddress = null;
    target.etPwd = null;
    target.tvGetCode = null;
    target.cb = null;

    // Listeners capture target, so they are removed as well as the stored view references.
    view7f09046b.setOnClickListener(null);
    view7f09046b = null;
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f09046e.setOnClickListener(null);
    view7f09046e = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
  }
}
