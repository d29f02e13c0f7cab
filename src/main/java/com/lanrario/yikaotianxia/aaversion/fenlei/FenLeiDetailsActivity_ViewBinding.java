/*
 * Wires FenLeiDetailsActivity's four view fields and the back button to views found under a root
 * view, and unbind clears them again so the activity is no longer referenced.
 */
package com.lanrario.yikaotianxia.aaversion.fenlei;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class FenLeiDetailsActivity_ViewBinding implements Unbinder {
  private FenLeiDetailsActivity target;

  private View view7f090075;

  @UiThread
  public FenLeiDetailsActivity_ViewBinding(FenLeiDetailsActivity target) {
    // Searches the window's decor view, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenLeiDetailsActivity_ViewBinding(final FenLeiDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or of another type; the quoted text names the field
    // in that error.
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tk_tab, "field 'mTab'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.tk_vp, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    // Kept so unbind can remove the listener.
    view7f090075 = view;
    // Repeated taps in quick succession trigger onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FenLeiDetailsActivity target = this.target;
    // Unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNeedOffSet = null;
    target.tvTitle = null;
    target.mTab = null;
    target.mPager = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
