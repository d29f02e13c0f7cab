/*
 * Binds a MoreProZiXunActivity's location label, tab strip and view pager to views found under a
 * source view. It also sends clicks on the back icon and the location row to the activity's
 * onClick. The constructor must run before the activity touches those fields. unbind clears the
 * fields and both listeners, and a second unbind throws because target has already been nulled.
 */
package com.lanrario.yikaotianxia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class MoreProZiXunActivity_ViewBinding implements Unbinder {
  private MoreProZiXunActivity target;

  private View view7f090075;

  private View view7f090320;

  public MoreProZiXunActivity_ViewBinding(MoreProZiXunActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MoreProZiXunActivity_ViewBinding(final MoreProZiXunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // has another type.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.news_tab, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.news_vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreProZiXunActivity target = this.target;
    // target doubles as the bound flag; it is nulled first so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.mTab = null;
    target.mVp = null;

    // The clickable views are kept in fields only so their listeners can be detached here.
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
  }
}
