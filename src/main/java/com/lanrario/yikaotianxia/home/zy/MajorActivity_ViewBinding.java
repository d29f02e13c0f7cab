/*
 * Wires MajorActivity's bound fields and click handler. The constructor looks up each view in the
 * given root and fails if an id is missing. It sends clicks on the title row, location row and
 * back icon to target.onClick through debounced listeners. unbind reverses this once: it clears
 * the fields and listeners and throws if called again.
 */
package com.lanrario.yikaotianxia.home.zy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class MajorActivity_ViewBinding implements Unbinder {
  private MajorActivity target;

  private View llTitleView;

  private View llLocationView;

  private View backIvView;

  public MajorActivity_ViewBinding(MajorActivity target) {
    // The root is the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MajorActivity_ViewBinding(final MajorActivity target, View source) {
    this.target = target;

    View view;
    target.rvMajor = Utils.findRequiredViewAsType(source, R.id.major_rv, "field 'rvMajor'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvMajorTitle = Utils.findRequiredViewAsType(source, R.id.major_title_tv, "field 'tvMajorTitle'", TextView.class);
    // If the id is absent, findRequiredView throws, using the description string in its message.
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onClick'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    llTitleView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onClick'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MajorActivity target = this.target;
    // A null target marks a completed unbind, so a second call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMajor = null;
    target.refreshLayout = null;
    target.tvLocation = null;
    target.tvMajorTitle = null;
    target.llTitle = null;
    target.llLocation = null;

    // Listeners are detached because they hold the target; the views are kept in fields only for
    // this step.
    llTitleView.setOnClickListener(null);
    llTitleView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
