/*
 * Looks up the fragment's list and refresh layout by id in the given root and stores them in its
 * fields. unbind sets both back to null, and it throws if called a second time.
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class TeacherFragment_ViewBinding implements Unbinder {
  private TeacherFragment target;

  /**
   * Takes the root view explicitly; there is no window lookup as in the activity bindings.
   */
  public TeacherFragment_ViewBinding(TeacherFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.more_teacher_rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
