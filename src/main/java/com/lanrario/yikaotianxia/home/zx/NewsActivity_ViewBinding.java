/*
 * Binds NewsActivity's tab layout, pager and two header text views, and routes clicks on the back,
 * location and title views to NewsActivity.onClick through debouncing listeners. The click views
 * are kept in fields so that unbind can detach their listeners. unbind clears every bound field
 * and can run only once.
 */
package com.lanrario.yikaotianxia.home.zx;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View backIvView;
  private View llLocationView;
  private View llTitleView;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different type, and the message
    // names the field.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.news_tab, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.news_vp, "field 'mVp'", ViewPager.class);
    target.tvMajorTitle = Utils.findRequiredViewAsType(source, R.id.major_title_tv, "field 'tvMajorTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not run onClick twice.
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
    view = Utils.findRequiredView(source, R.id.ll_title, "method 'onClick'");
    llTitleView = view;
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
    NewsActivity target = this.target;
    // Throws on a second unbind, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVp = null;
    target.tvMajorTitle = null;
    target.tvLocation = null;

    // Detaching the listeners removes their references to the activity, which they hold through
    // the captured target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    llTitleView.setOnClickListener(null);
    llTitleView = null;
  }
}
