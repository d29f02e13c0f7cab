/*
 * Binds LiveTypeFragment's refresh layout and course list from the inflated layout and sets both
 * to null on unbind, which throws if it is called a second time. The fragment's network callbacks
 * null-check mRefresh because unbind clears it here.
 */
package com.lanrario.yikaotianxia.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class LiveTypeFragment_ViewBinding implements Unbinder {
  private LiveTypeFragment target;

  public LiveTypeFragment_ViewBinding(LiveTypeFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.live_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRv = null;
  }
}
