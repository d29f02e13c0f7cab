/*
 * Assigns the single RecyclerView that NewZiXunFragment uses, found by id in the given root, and
 * clears it again in unbind.
 */
package com.lanrario.yikaotianxia.aaversion.province.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class NewZiXunFragment_ViewBinding implements Unbinder {
  private NewZiXunFragment target;

  @UiThread
  public NewZiXunFragment_ViewBinding(NewZiXunFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the root or is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.zixun_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewZiXunFragment target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
