/*
 * Binds StudyFragment's five annotated fields to the views of its layout with ButterKnife and
 * forwards clicks on the major title and the location row to the fragment's onClick(View). Both
 * clicked views are also held here so that unbind(), allowed only once, can detach their listeners
 * and null the fragment's fields.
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

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  private View view2131297043;

  private View view2131296984;

  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    // major_title_tv serves both as the tvMajorTitle field and as a click target, so it is found
    // once, cast to TextView and given the listener.
    view = Utils.findRequiredView(source, R.id.major_title_tv, "field 'tvMajorTitle' and method 'onClick'");
    target.tvMajorTitle = Utils.castView(view, R.id.major_title_tv, "field 'tvMajorTitle'", TextView.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    // ll_location has no field in the fragment; it is bound only so its taps reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudyFragment target = this.target;
    // target is null after the first call, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.tvMajorTitle = null;
    target.tvLocation = null;
    target.mVp = null;
    target.viewNeedOffSet = null;

    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
  }
}
