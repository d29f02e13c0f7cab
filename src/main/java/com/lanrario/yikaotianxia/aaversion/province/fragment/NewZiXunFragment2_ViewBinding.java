/*
 * Looks up the two views NewZiXunFragment2 uses by id in the given root and assigns them to its
 * fields; unbind clears them again.
 */
package com.lanrario.yikaotianxia.aaversion.province.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class NewZiXunFragment2_ViewBinding implements Unbinder {
  private NewZiXunFragment2 target;

  @UiThread
  public NewZiXunFragment2_ViewBinding(NewZiXunFragment2 target, View source) {
    this.target = target;

    // Throws if either id is missing from the root or names a view of another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.zixun_rv, "field 'mRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewZiXunFragment2 target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the fragment's reply callbacks check before touching the
    // refresh layout.
    target.mRv = null;
    target.smartRefreshLayout = null;
  }
}
