/*
 * Connects the activity's list, offset container and refresh layout to views looked up by id, and
 * routes back-button clicks to onClick. The single-argument constructor uses the window's decor
 * view as the lookup root. Each lookup throws if the view is missing or has the wrong type. unbind
 * clears the fields and the click listener, so a second call throws.
 */
package com.lanrario.yikaotianxia.record;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class MineRecordActivity_ViewBinding implements Unbinder {
  private MineRecordActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View view7f090075;

  public MineRecordActivity_ViewBinding(MineRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineRecordActivity_ViewBinding(final MineRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'mRv'", RecyclerView.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so finish is not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.viewNeedOffSet = null;
    target.refreshLayout = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
