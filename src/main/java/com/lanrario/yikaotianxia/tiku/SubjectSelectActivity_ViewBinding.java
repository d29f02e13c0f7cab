/*
 * Wires SubjectSelectActivity's four view fields and both of its click targets to views found
 * under a root view, and clears them in unbind. The back button and the save button share the
 * activity's onClick(View), which tells them apart by the clicked view's id, and each click passes
 * through a debouncing listener.
 */
package com.lanrario.yikaotianxia.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class SubjectSelectActivity_ViewBinding implements Unbinder {
  private SubjectSelectActivity target;

  private View backIv;

  private View subSaveView;

  public SubjectSelectActivity_ViewBinding(SubjectSelectActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubjectSelectActivity_ViewBinding(final SubjectSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'mRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_save, "method 'onClick'");
    subSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SubjectSelectActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mRefresh = null;
    target.viewNeedOffSet = null;
    target.ivBar = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the released
    // views no longer refer to it.
    backIv.setOnClickListener(null);
    backIv = null;
    subSaveView.setOnClickListener(null);
    subSaveView = null;
  }
}
