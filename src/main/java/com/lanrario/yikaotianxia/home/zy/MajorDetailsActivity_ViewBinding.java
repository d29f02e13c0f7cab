/*
 * Binds MajorDetailsActivity's five views from the given root and sends back-icon clicks through a
 * debounced listener to target.onClick. unbind nulls those fields and the listener, and refuses a
 * second call.
 */
package com.lanrario.yikaotianxia.home.zy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class MajorDetailsActivity_ViewBinding implements Unbinder {
  private MajorDetailsActivity target;

  private View backIvView;

  /**
   * Uses the decor view, so the layout must be set before this runs.
   */
  public MajorDetailsActivity_ViewBinding(MajorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MajorDetailsActivity_ViewBinding(final MajorDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.major_vp, "field 'mViewPager'", ViewPager.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.major_tab, "field 'mTab'", TabLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.viewOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewOffSet'", LinearLayout.class);
    // The back icon has only a click binding and no field, so its view is kept in backIvView for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MajorDetailsActivity target = this.target;
    // A cleared target means unbind already ran; repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTab = null;
    target.ivBar = null;
    target.tvTitle = null;
    target.viewOffSet = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
