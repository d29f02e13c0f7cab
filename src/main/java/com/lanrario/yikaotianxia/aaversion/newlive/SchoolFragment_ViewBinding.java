/*
 * Connects SchoolFragment's recycler and refresh views from the inflated layout and nulls them on
 * unbind. A second unbind throws, since the target reference is cleared on the first.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class SchoolFragment_ViewBinding implements Unbinder {
  private SchoolFragment target;

  public SchoolFragment_ViewBinding(SchoolFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type makes this fail at bind time instead of leaving the field
    // null.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.refreshLayout = null;
  }
}
