/*
 * Binds the LearnActivity's player, title, tab strip and pager views from a root view, and sends
 * clicks on the back and cache icons to target.onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root. unbind clears each bound
 * field and both click listeners, and it may run only once.
 */
package com.lanrario.yikaotianxia.learn;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class LearnActivity_ViewBinding implements Unbinder {
  private LearnActivity target;

  /**
   * Kept so unbind can detach the back icon's listener.
   */
  private View view7f090075;

  /**
   * Kept so unbind can detach the cache icon's listener.
   */
  private View view7f09029e;

  public LearnActivity_ViewBinding(LearnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearnActivity_ViewBinding(final LearnActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, so a layout change
    // fails here at construction.
    target.jzPlayer = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'jzPlayer'", MyJZVideoPlayerStandard.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvTitle'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.learn_tab, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.learn_vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cache, "method 'onClick'");
    view7f09029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LearnActivity target = this.target;
    // Because target is nulled first, a second unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzPlayer = null;
    target.tvTitle = null;
    target.mTab = null;
    target.mVp = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f09029e.setOnClickListener(null);
    view7f09029e = null;
  }
}
