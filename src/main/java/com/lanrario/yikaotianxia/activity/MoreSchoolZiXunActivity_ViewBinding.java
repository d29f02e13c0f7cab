/*
 * Binds a MoreSchoolZiXunActivity's tab strip, pager, school title label and location label to
 * views under a source view. It routes clicks on the back icon, the location row and the title row
 * to the activity's onClick(View). The constructor must run before those fields are used. unbind
 * nulls the fields, detaches all three listeners and throws if called a second time.
 */
package com.lanrario.yikaotianxia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class MoreSchoolZiXunActivity_ViewBinding implements Unbinder {
  private MoreSchoolZiXunActivity target;

  private View view7f090075;

  private View view7f090320;

  private View view7f090341;

  public MoreSchoolZiXunActivity_ViewBinding(MoreSchoolZiXunActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MoreSchoolZiXunActivity_ViewBinding(final MoreSchoolZiXunActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source or has the wrong view type.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.news_tab, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.news_vp, "field 'mVp'", ViewPager.class);
    target.tvMajorTitle = Utils.findRequiredViewAsType(source, R.id.major_title_tv, "field 'tvMajorTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title row is bound too, which lets onClick open the school picker.
    view = Utils.findRequiredView(source, R.id.ll_title, "method 'onClick'");
    view7f090341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreSchoolZiXunActivity target = this.target;
    // A null target means bindings were already cleared, so repeated calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVp = null;
    target.tvMajorTitle = null;
    target.tvLocation = null;

    // Listeners are removed so the views no longer call back into the released activity.
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f090341.setOnClickListener(null);
    view7f090341 = null;
  }
}
