/*
 * Fills SchoolDirectoryActivity's bound fields with views found by id under a root view and routes
 * back_iv clicks to its onClick. unbind nulls those fields and removes the click listener, and it
 * may run only once, since a second call throws IllegalStateException.
 */
package com.lanrario.yikaotianxia.aaversion.school;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class SchoolDirectoryActivity_ViewBinding implements Unbinder {
  private SchoolDirectoryActivity target;

  private View view7f090075;

  public SchoolDirectoryActivity_ViewBinding(SchoolDirectoryActivity target) {
    // The activity form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolDirectoryActivity_ViewBinding(final SchoolDirectoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // that error.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.school_tab, "field 'mTab'", XTabLayout.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.school_left_rv, "field 'mRvLeft'", RecyclerView.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.school_right_rv, "field 'mRvRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    // Kept so unbind can detach the listener.
    view7f090075 = view;
    // The debouncing listener ignores repeated clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolDirectoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.mTab = null;
    target.viewNeedOffSet = null;
    target.mRvLeft = null;
    target.mRvRight = null;
    // With refreshLayout now null, the activity's network callbacks skip finishing refresh instead
    // of touching a released view.
    target.refreshLayout = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
