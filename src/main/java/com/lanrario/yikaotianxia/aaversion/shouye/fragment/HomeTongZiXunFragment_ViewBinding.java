/*
 * Finds the tab layout and pager by id inside a source view and stores them in the matching
 * HomeTongZiXunFragment fields. unbind sets those fields back to null and releases the target. A
 * missing view or a view of the wrong type makes findRequiredViewAsType throw.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.view.CustomViewPager;

public class HomeTongZiXunFragment_ViewBinding implements Unbinder {
  private HomeTongZiXunFragment target;

  public HomeTongZiXunFragment_ViewBinding(HomeTongZiXunFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tk_tab, "field 'mTab'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.tk_vp, "field 'mPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    HomeTongZiXunFragment target = this.target;
    // unbind works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;
  }
}
