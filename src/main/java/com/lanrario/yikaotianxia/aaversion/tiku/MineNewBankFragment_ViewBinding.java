/*
 * Looks up the fragment's five view fields by id in the inflated layout, failing on any missing or
 * mistyped view, and clears them again on unbind.
 */
package com.lanrario.yikaotianxia.aaversion.tiku;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class MineNewBankFragment_ViewBinding implements Unbinder {
  private MineNewBankFragment target;

  public MineNewBankFragment_ViewBinding(MineNewBankFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.left_rv, "field 'mRv'", RecyclerView.class);
    target.mRightRv = Utils.findRequiredViewAsType(source, R.id.right_rv, "field 'mRightRv'", RecyclerView.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.major_tab, "field 'mTab'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    MineNewBankFragment target = this.target;
    // A second unbind throws. After the first, the fragment's refreshLayout is null, a case its
    // network callbacks check for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mRightRv = null;
    target.viewNeedOffSet = null;
    target.refreshLayout = null;
    target.mTab = null;
  }
}
