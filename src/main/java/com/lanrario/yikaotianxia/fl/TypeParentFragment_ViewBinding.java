/*
 * On construction, looks up the tab layout and the pager in the fragment's root view and assigns
 * them to its fields, failing if either id is missing or has the wrong type. unbind clears both
 * fields again.
 */
package com.lanrario.yikaotianxia.fl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class TypeParentFragment_ViewBinding implements Unbinder {
  private TypeParentFragment target;

  @UiThread
  public TypeParentFragment_ViewBinding(TypeParentFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.type_tab, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.type_vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeParentFragment target = this.target;
    // Target is set to null on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVp = null;
  }
}
