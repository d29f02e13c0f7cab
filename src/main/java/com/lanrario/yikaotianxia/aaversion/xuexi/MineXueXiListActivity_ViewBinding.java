/*
 * Connects MineXueXiListActivity's title, tab layout, pager and offset view, and links a click on
 * back_iv to its onClick. The one-argument constructor uses the window's decor view as the search
 * root, so any view in the activity's layout can be found. unbind nulls the target, each bound
 * field and the saved back view, and removes the click listener. The target is nulled first, so
 * calling unbind twice throws.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yikaotianxia.R;

public class MineXueXiListActivity_ViewBinding implements Unbinder {
  private MineXueXiListActivity target;

  /**
   * Kept so that unbind can remove the listener it installed.
   */
  private View backIvView;

  public MineXueXiListActivity_ViewBinding(MineXueXiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineXueXiListActivity_ViewBinding(final MineXueXiListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.zx_tab, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mPager'", ViewPager.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    // The debouncing listener ignores a click that arrives before an earlier click has finished
    // being handled, so repeated taps call finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineXueXiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTab = null;
    target.mPager = null;
    target.viewNeedOffSet = null;

    // The listener is removed before the reference is dropped, so the back view stops holding the
    // activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
