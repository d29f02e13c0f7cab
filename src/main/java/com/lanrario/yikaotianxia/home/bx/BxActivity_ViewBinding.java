/*
 * Finds the pager and the tab layout by id and stores them in the activity's fields, and attaches
 * a click listener on back_iv that calls the activity's no-argument onClick. unbind clears those
 * fields, removes the listener, and throws if it is called a second time.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class BxActivity_ViewBinding implements Unbinder {
  private BxActivity target;

  private View backIv;

  public BxActivity_ViewBinding(BxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BxActivity_ViewBinding(final BxActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.major_vp, "field 'mViewPager'", ViewPager.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.major_tab, "field 'mTab'", TabLayout.class);
    // back_iv is kept only in this object, so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BxActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach a null backIv.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTab = null;

    backIv.setOnClickListener(null);
    backIv = null;
  }
}
