/*
 * Binds MineLearnFragment's refresh layout and list views by ID and clears them again on unbind.
 * findRequiredViewAsType fails when a view is missing or of another type, and a second unbind
 * throws because the target is already null.
 */
package com.lanrario.yikaotianxia.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class MineLearnFragment_ViewBinding implements Unbinder {
  private MineLearnFragment target;

  public MineLearnFragment_ViewBinding(MineLearnFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.study_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineLearnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above; nulling the fields
    // is what the fragment's mRefresh null checks rely on.
    this.target = null;

    target.mRefresh = null;
    target.mRv = null;
  }
}
