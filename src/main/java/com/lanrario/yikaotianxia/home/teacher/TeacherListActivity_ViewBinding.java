/*
 * Binds TeacherListActivity's list and refresh layout to its fields, and sends back-icon clicks
 * through a debounced listener to onClick. unbind clears the fields and detaches that listener,
 * and it throws if the bindings were already cleared.
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class TeacherListActivity_ViewBinding implements Unbinder {
  private TeacherListActivity target;

  private View view7f090075;

  /**
   * Searches the whole window's decor view for the ids.
   */
  public TeacherListActivity_ViewBinding(TeacherListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or has another type, so the layout must hold
   * all three ids.
   */
  public TeacherListActivity_ViewBinding(final TeacherListActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.more_teacher_rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    // Held so unbind can detach the click listener.
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
