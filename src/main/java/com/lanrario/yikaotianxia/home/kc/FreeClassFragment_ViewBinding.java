/*
 * Attaches FreeClassFragment's RecyclerView from its inflated view and detaches it again; the
 * constructor runs on the UI thread with the fragment's root view, and unbind works once per
 * binding.
 */
package com.lanrario.yikaotianxia.home.kc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class FreeClassFragment_ViewBinding implements Unbinder {
  private FreeClassFragment target;

  @UiThread
  public FreeClassFragment_ViewBinding(final FreeClassFragment target, View source) {
    this.target = target;

    // Throws if R.id.free_rv is missing or is not a RecyclerView, naming the field 'rv' in the
    // message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.free_rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeClassFragment target = this.target;
    // A second unbind finds target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
