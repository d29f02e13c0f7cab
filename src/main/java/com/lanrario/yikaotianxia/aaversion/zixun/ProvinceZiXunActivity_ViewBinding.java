/*
 * Connects ProvinceZiXunActivity's annotated view fields to views found by id under a root,
 * failing at once if one is missing or has the wrong type, and routes taps on back_iv to the
 * activity's onClick. The one-argument constructor uses the window's decor view as the root.
 * unbind nulls every bound field, removes the back button's listener and drops the target; calling
 * it a second time throws.
 */
package com.lanrario.yikaotianxia.aaversion.zixun;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yikaotianxia.R;

public class ProvinceZiXunActivity_ViewBinding implements Unbinder {
  private ProvinceZiXunActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View backIvView;

  @UiThread
  public ProvinceZiXunActivity_ViewBinding(ProvinceZiXunActivity target) {
    // Searches the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceZiXunActivity_ViewBinding(final ProvinceZiXunActivity target, View source) {
    this.target = target;

    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.zx_tab, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceZiXunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNeedOffSet = null;
    target.mTab = null;
    target.mPager = null;
    target.tvTitle = null;
    target.ivBar = null;

    // Removing the listener releases its reference to the activity through the captured target.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
