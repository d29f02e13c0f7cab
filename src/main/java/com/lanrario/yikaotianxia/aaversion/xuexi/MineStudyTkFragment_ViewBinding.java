/*
 * Connects MineStudyTkFragment's mRv field to the rv_rv view inside a given view tree, and clears
 * it again on unbind. The target reference is nulled first, so a second unbind throws instead of
 * running twice.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class MineStudyTkFragment_ViewBinding implements Unbinder {
  private MineStudyTkFragment target;

  public MineStudyTkFragment_ViewBinding(MineStudyTkFragment target, View source) {
    this.target = target;

    // Throws if rv_rv is absent or is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineStudyTkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
