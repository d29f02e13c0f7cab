/*
 * Points HotClassFragment's rvHot field at the hot_rv view inside the given root, and nulls it
 * again on unbind.
 */
package com.lanrario.yikaotianxia.home.kc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class HotClassFragment_ViewBinding implements Unbinder {
  private HotClassFragment target;

  @UiThread
  public HotClassFragment_ViewBinding(HotClassFragment target, View source) {
    this.target = target;

    // This throws if hot_rv is missing or is not a RecyclerView. The quoted text names the field
    // in that error.
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'rvHot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotClassFragment target = this.target;
    // unbind works only once. After target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHot = null;
  }
}
