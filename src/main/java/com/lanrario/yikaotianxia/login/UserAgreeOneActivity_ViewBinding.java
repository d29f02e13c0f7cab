/*
 * Binds UserAgreeOneActivity's web view and routes back_iv clicks through a debouncing listener to
 * its no-argument onClick. The back view is kept so unbind can remove its listener.
 */
package com.lanrario.yikaotianxia.login;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class UserAgreeOneActivity_ViewBinding implements Unbinder {
  private UserAgreeOneActivity target;

  private View view7f090075;

  public UserAgreeOneActivity_ViewBinding(UserAgreeOneActivity target) {
    // The decor view is the lookup root, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreeOneActivity_ViewBinding(final UserAgreeOneActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserAgreeOneActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
