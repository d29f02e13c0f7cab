/*
 * Points KeCTypeFragment's refreshLayout and rv fields at views found by id in a root view, and
 * nulls them on unbind.
 */
package com.lanrario.yikaotianxia.home.kc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class KeCTypeFragment_ViewBinding implements Unbinder {
  private KeCTypeFragment target;

  @UiThread
  public KeCTypeFragment_ViewBinding(KeCTypeFragment target) {
    // Uses the activity window's decor view as the root, so it must run after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeCTypeFragment_ViewBinding(KeCTypeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so the layout must
    // contain both smart_refresh and class_rv.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeCTypeFragment target = this.target;
    // target is cleared before the fields, so any second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
