/*
 * Connects PushMessageActivity's six view fields and its two click targets to the layout by id,
 * and undoes all of it in unbind.
 */
package com.lanrario.yikaotianxia;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PushMessageActivity_ViewBinding implements Unbinder {
  private PushMessageActivity target;

  /**
   * The back and share views are kept so that unbind can remove their listeners.
   */
  private View view7f090075;

  private View view7f09058b;

  public PushMessageActivity_ViewBinding(PushMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the click listeners created here can call back into it.
   */
  public PushMessageActivity_ViewBinding(final PushMessageActivity target, View source) {
    this.target = target;

    View view;
    target.infTitle = Utils.findRequiredViewAsType(source, R.id.inf_title, "field 'infTitle'", TextView.class);
    target.infTime = Utils.findRequiredViewAsType(source, R.id.inf_time, "field 'infTime'", TextView.class);
    target.infType = Utils.findRequiredViewAsType(source, R.id.inf_type, "field 'infType'", TextView.class);
    target.infWebv = Utils.findRequiredViewAsType(source, R.id.inf_webv, "field 'infWebv'", WebView.class);
    target.viewOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewOffSet'", LinearLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    // The debouncing listener drops clicks that arrive in quick succession, then passes the view
    // to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_share_iv, "method 'onClick'");
    view7f09058b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushMessageActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infTitle = null;
    target.infTime = null;
    target.infType = null;
    target.infWebv = null;
    target.viewOffSet = null;
    target.ivBar = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // listeners that point at the activity.
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f09058b.setOnClickListener(null);
    view7f09058b = null;
  }
}
