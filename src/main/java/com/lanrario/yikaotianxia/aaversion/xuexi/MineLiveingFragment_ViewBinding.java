/*
 * Binds MineLiveingFragment's list view from the inflated layout, and clears it again on unbind.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class MineLiveingFragment_ViewBinding implements Unbinder {
  private MineLiveingFragment target;

  public MineLiveingFragment_ViewBinding(MineLiveingFragment target, View source) {
    this.target = target;

    // Fails if the layout has no rv_rv view or if that view is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineLiveingFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
