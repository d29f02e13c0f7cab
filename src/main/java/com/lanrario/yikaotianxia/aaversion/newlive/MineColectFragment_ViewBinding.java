/*
 * Connects MineColectFragment to its inflated view. The constructor finds the RecyclerView and the
 * SmartRefreshLayout by id inside the given source view and stores them in the fragment's fields.
 * unbind clears those fields, once.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class MineColectFragment_ViewBinding implements Unbinder {
  private MineColectFragment target;

  @UiThread
  public MineColectFragment_ViewBinding(MineColectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineColectFragment target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    // The fragment's network callbacks check refreshLayout for null, so after this line they leave
    // the indicators alone.
    target.refreshLayout = null;
  }
}
