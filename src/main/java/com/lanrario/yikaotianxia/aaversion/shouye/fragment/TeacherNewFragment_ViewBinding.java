/*
 * Binds TeacherNewFragment's rv_teacher view to its mRv field on construction and clears that
 * field on unbind.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class TeacherNewFragment_ViewBinding implements Unbinder {
  private TeacherNewFragment target;

  public TeacherNewFragment_ViewBinding(TeacherNewFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherNewFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
