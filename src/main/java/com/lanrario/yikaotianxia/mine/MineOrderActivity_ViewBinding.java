/*
 * The constructor finds each view in the source tree, stores the tab and pager in the activity's
 * fields, and wires back_iv to the activity's onClick. unbind undoes exactly those steps and may
 * run only once per binding.
 */
package com.lanrario.yikaotianxia.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

/**
 * Binds the order tabs and pager, and sends the back click to onClick.
 */
public class MineOrderActivity_ViewBinding implements Unbinder {
  private MineOrderActivity target;

  private View viewBackIv;

  @UiThread
  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    // Without an explicit root, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderActivity_ViewBinding(final MineOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'mTab'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.order_vp, "field 'mPager'", ViewPager.class);
    // The description string is what the error names if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewBackIv = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
