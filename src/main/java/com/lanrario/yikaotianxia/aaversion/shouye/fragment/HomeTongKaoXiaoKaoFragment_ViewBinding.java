/*
 * Butter Knife binding for HomeTongKaoXiaoKaoFragment. The constructor finds tk_tab and tk_vp in
 * the source view and assigns them to mTab and mPager, failing if either is missing or of the
 * wrong type.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.view.CustomViewPager;

public class HomeTongKaoXiaoKaoFragment_ViewBinding implements Unbinder {
  private HomeTongKaoXiaoKaoFragment target;

  @UiThread
  public HomeTongKaoXiaoKaoFragment_ViewBinding(HomeTongKaoXiaoKaoFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tk_tab, "field 'mTab'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.tk_vp, "field 'mPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    HomeTongKaoXiaoKaoFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;
  }
}
