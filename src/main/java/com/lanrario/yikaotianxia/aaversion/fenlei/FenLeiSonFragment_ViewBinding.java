/*
 * Binds FenLeiSonFragment's refresh layout and list to views under the given root; unbind nulls
 * both fields.
 */
package com.lanrario.yikaotianxia.aaversion.fenlei;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class FenLeiSonFragment_ViewBinding implements Unbinder {
  private FenLeiSonFragment target;

  @UiThread
  public FenLeiSonFragment_ViewBinding(FenLeiSonFragment target, View source) {
    this.target = target;

    // Throws if either view is absent or of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FenLeiSonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With refreshLayout null, postData's callbacks skip finishing the refresh and load-more
    // indicators.
    target.refreshLayout = null;
    target.mRv = null;
  }
}
