/*
 * Binds the order fragment's list and pull-to-refresh views from an inflated layout, then clears
 * them again. The constructor writes both views straight into the fragment's fields, so the layout
 * must already be inflated when it runs. After unbind those fields are null, and a second unbind
 * throws.
 */
package com.lanrario.yikaotianxia.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here marks the binding as already cleared.
   */
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name only appears in that error message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.refreshLayout = null;
  }
}
