/*
 * Connects NewTeacherListActivity's tab bar, pager, offset layout and header image fields to its
 * layout, and sends back_iv clicks through a debouncing listener to onClick. A lookup fails when
 * its id is missing or has the wrong type; unbind clears the fields and the listener, and throws
 * if called again.
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class NewTeacherListActivity_ViewBinding implements Unbinder {
  private NewTeacherListActivity target;

  private View backIv;

  public NewTeacherListActivity_ViewBinding(NewTeacherListActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewTeacherListActivity_ViewBinding(final NewTeacherListActivity target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.my_vp, "field 'mVp'", ViewPager.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewTeacherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVp = null;
    target.viewNeedOffSet = null;
    target.ivBar = null;

    // Removing the listener drops the reference it holds to the activity through target.
    backIv.setOnClickListener(null);
    backIv = null;
  }
}
