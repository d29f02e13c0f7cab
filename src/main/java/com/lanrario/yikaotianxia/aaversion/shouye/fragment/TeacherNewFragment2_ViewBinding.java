/*
 * Connects TeacherNewFragment2 to its layout: the constructor finds the list and refresh views by
 * ID and assigns them to the fragment's fields, and unbind nulls them, so code running after
 * unbind sees refreshLayout as null.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class TeacherNewFragment2_ViewBinding implements Unbinder {
  private TeacherNewFragment2 target;

  public TeacherNewFragment2_ViewBinding(TeacherNewFragment2 target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeacherNewFragment2 target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.refreshLayout = null;
  }
}
