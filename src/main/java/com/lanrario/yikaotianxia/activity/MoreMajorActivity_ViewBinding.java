/*
 * Connects MoreMajorActivity to its layout. It finds the grid, the refresh layout and the title
 * text into the activity's fields, and sends back-view clicks to the activity's no-argument
 * onClick. unbind clears these and throws if the binding was already cleared.
 */
package com.lanrario.yikaotianxia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class MoreMajorActivity_ViewBinding implements Unbinder {
  private MoreMajorActivity target;

  private View viewBackIv;

  @UiThread
  public MoreMajorActivity_ViewBinding(MoreMajorActivity target) {
    // The decor view is the lookup root, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreMajorActivity_ViewBinding(final MoreMajorActivity target, View source) {
    this.target = target;

    View view;
    target.rvMajor = Utils.findRequiredViewAsType(source, R.id.major_rv, "field 'rvMajor'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvMajorTitle = Utils.findRequiredViewAsType(source, R.id.major_title_tv, "field 'tvMajorTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMajorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.rvMajor = null;
    target.refreshLayout = null;
    target.tvMajorTitle = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
