/*
 * Binds FreeTkFragment's list field to the free_tk_rv view and clears it on unbind.
 */
package com.lanrario.yikaotianxia.aaversion.shiting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class FreeTkFragment_ViewBinding implements Unbinder {
  private FreeTkFragment target;

  /**
   * There is no decor-view form here; the caller supplies the root view under which free_tk_rv is
   * looked up.
   */
  @UiThread
  public FreeTkFragment_ViewBinding(FreeTkFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.free_tk_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeTkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.mRv = null;
  }
}
