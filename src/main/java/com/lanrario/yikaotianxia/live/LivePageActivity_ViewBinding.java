/*
 * Connects LivePageActivity's @BindView fields and its @OnClick handler to views in the layout,
 * and undoes that in unbind. The constructor looks up each view by id and fails if one is absent
 * or has the wrong type. It stores the title, location, tab and pager views in the activity's
 * fields. It then gives each of the three clickable views a debouncing listener that forwards to
 * onClick. unbind works once, clearing the target, the fields and the listeners; a second call
 * throws IllegalStateException.
 */
package com.lanrario.yikaotianxia.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yikaotianxia.R;

public class LivePageActivity_ViewBinding implements Unbinder {
  private LivePageActivity target;

  private View tiTypeLlView;

  private View llLocationView;

  private View backIvView;

  @UiThread
  public LivePageActivity_ViewBinding(LivePageActivity target) {
    // Binds against the window's decor view, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePageActivity_ViewBinding(final LivePageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ti_title_tv, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mPager'", ViewPager.class);
    // The clickable views are kept in fields only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ti_type_ll, "method 'onClick'");
    tiTypeLlView = view;
    // The debouncing listener ignores a click that arrives right after another one, so quick
    // double taps do not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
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
  @CallSuper
  public void unbind() {
    LivePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLocation = null;
    target.mTab = null;
    target.mPager = null;

    tiTypeLlView.setOnClickListener(null);
    tiTypeLlView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
