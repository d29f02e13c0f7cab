/*
 * Binds NewsDetailsActivity's title, time, type, web view, offset layout and bar image from the
 * inflated views, and routes back and share clicks to its onClick through debouncing listeners.
 * unbind clears those fields, detaches both listeners and can be called only once.
 */
package com.lanrario.yikaotianxia.home.zx;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  private View backIvView;
  private View topShareIvView;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // The one-argument constructor binds against the activity's decor view, which covers its whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or if the view is not of the requested
    // class, naming the field in the message.
    target.infTitle = Utils.findRequiredViewAsType(source, R.id.inf_title, "field 'infTitle'", TextView.class);
    target.infTime = Utils.findRequiredViewAsType(source, R.id.inf_time, "field 'infTime'", TextView.class);
    target.infType = Utils.findRequiredViewAsType(source, R.id.inf_type, "field 'infType'", TextView.class);
    target.infWebv = Utils.findRequiredViewAsType(source, R.id.inf_webv, "field 'infWebv'", WebView.class);
    target.viewOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewOffSet'", LinearLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    // Both click views share NewsDetailsActivity.onClick, which switches on the view id; the
    // debouncing wrapper keeps a quick double tap from running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_share_iv, "method 'onClick'");
    topShareIvView = view;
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
    NewsDetailsActivity target = this.target;
    // A cleared target marks the binding as already released, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infTitle = null;
    target.infTime = null;
    target.infType = null;
    target.infWebv = null;
    target.viewOffSet = null;
    target.ivBar = null;

    // Listeners are removed before the view fields are nulled, so these views no longer call into
    // the released activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    topShareIvView.setOnClickListener(null);
    topShareIvView = null;
  }
}
