/*
 * Binds the major_rv RecyclerView into BxProNewFragment.mRv when constructed and nulls that field
 * on unbind.
 */
package com.lanrario.yikaotianxia.aaversion.province.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class BxProNewFragment_ViewBinding implements Unbinder {
  private BxProNewFragment target;

  public BxProNewFragment_ViewBinding(BxProNewFragment target, View source) {
    this.target = target;

    // Throws if major_rv is absent from the layout or is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.major_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BxProNewFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
