/*
 * Binds a NewZiXunActivity's refresh layout, list and title label to views under a source view,
 * and sends back-icon clicks to the activity's no-argument onClick. unbind nulls those fields and
 * detaches the click listener; calling it twice throws.
 */
package com.lanrario.yikaotianxia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class NewZiXunActivity_ViewBinding implements Unbinder {
  private NewZiXunActivity target;

  private View view7f090075;

  public NewZiXunActivity_ViewBinding(NewZiXunActivity target) {
    // The window's decor view is the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public NewZiXunActivity_ViewBinding(final NewZiXunActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.my_rv, "field 'mRv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded because the target method takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewZiXunActivity target = this.target;
    // target is nulled on the first unbind, so this detects a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
    target.tvTitle = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
