/*
 * Binds FenLeiFragment's tab strip and pager to views found under the given root, and unbind nulls
 * them so the fragment stops referencing the old view.
 */
package com.lanrario.yikaotianxia.aaversion.fenlei;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yikaotianxia.R;

public class FenLeiFragment_ViewBinding implements Unbinder {
  private FenLeiFragment target;

  @UiThread
  public FenLeiFragment_ViewBinding(FenLeiFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has another type.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tong_tab, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.tong_vp, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FenLeiFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;
  }
}
