/*
 * Connects ProvinceActivity to its views. The constructor looks up the three required views by id,
 * casts them into the activity's fields, and wires the back icon to onClick. unbind reverses this.
 * The one-argument constructor searches the window's decor view, so the activity's content must
 * already be set.
 */
package com.lanrario.yikaotianxia.aaversion.province;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class ProvinceActivity_ViewBinding implements Unbinder {
  private ProvinceActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back icon.
   */
  private View view7f090075;

  public ProvinceActivity_ViewBinding(ProvinceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProvinceActivity_ViewBinding(final ProvinceActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'mRv'", RecyclerView.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a double tap calls
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProvinceActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.viewNeedOffSet = null;
    target.mRefresh = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
