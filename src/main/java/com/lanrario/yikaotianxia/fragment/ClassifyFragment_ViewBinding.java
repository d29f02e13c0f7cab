/*
 * Binds the views of a ClassifyFragment layout to the fragment's fields, wires two clickable views
 * to its onClick handler, and undoes all of it in unbind. The constructor looks up each view by id
 * and throws if one is absent. unbind may run only once, because it clears the target reference.
 */
package com.lanrario.yikaotianxia.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  private View view2131297127;

  private View view2131297056;

  /**
   * Every lookup here is required, so the layout must contain all six ids. The title view is
   * looked up once, then both stored in a field and given a listener.
   */
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.cf_tab, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.cf_vp, "field 'mVp'", ViewPager.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.major_title_tv, "field 'tvMajorTitle' and method 'onClick'");
    target.tvMajorTitle = Utils.castView(view, R.id.major_title_tv, "field 'tvMajorTitle'", TextView.class);
    view2131297127 = view;
    // The debouncing listener drops a further click that arrives before the main thread has
    // handled the previous one, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_location has no field in the fragment and is kept in view2131297056 only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVp = null;
    target.tvLocation = null;
    target.viewNeedOffSet = null;
    target.tvMajorTitle = null;

    // Removing the listeners releases the anonymous handlers that hold a reference to the
    // fragment.
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
  }
}
