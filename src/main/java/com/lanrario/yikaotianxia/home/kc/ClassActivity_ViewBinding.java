/*
 * Binds ClassActivity's pager, tab layout and back button, and undoes that binding. The
 * one-argument constructor searches the window's decor view. A click on the back button goes
 * through a DebouncingOnClickListener to the activity's onClick.
 */
package com.lanrario.yikaotianxia.home.kc;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class ClassActivity_ViewBinding implements Unbinder {
  private ClassActivity target;

  private View view7f090075;

  public ClassActivity_ViewBinding(ClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassActivity_ViewBinding(ClassActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.kc_vp, "field 'mViewPager'", ViewPager.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.kc_tab, "field 'mTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    // The back view is kept in view7f090075 so that unbind can detach its listener.
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared here, a second unbind throws at the check above.
    this.target = null;

    target.mViewPager = null;
    target.mTab = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
