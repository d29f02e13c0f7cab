/*
 * Binds the major_rv RecyclerView into KcProNewFragment.mRv when constructed and sets that field
 * back to null on unbind.
 */
package com.lanrario.yikaotianxia.aaversion.province.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class KcProNewFragment_ViewBinding implements Unbinder {
  private KcProNewFragment target;

  public KcProNewFragment_ViewBinding(KcProNewFragment target, View source) {
    this.target = target;

    // Throws if major_rv is missing or is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.major_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KcProNewFragment target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
