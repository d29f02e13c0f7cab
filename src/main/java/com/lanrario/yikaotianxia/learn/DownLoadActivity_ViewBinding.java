/*
 * Binds DownLoadActivity's four view fields and routes clicks on the back button to its onClick.
 * The search root is the window's decor view, or a given root view. unbind clears the fields and
 * detaches the click listener.
 */
package com.lanrario.yikaotianxia.learn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yikaotianxia.R;

public class DownLoadActivity_ViewBinding implements Unbinder {
  private DownLoadActivity target;

  /**
   * Back button view, kept only so unbind can remove its listener.
   */
  private View view7f09029f;

  public DownLoadActivity_ViewBinding(DownLoadActivity target) {
    // For an activity, the search root is the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DownLoadActivity_ViewBinding(final DownLoadActivity target, View source) {
    this.target = target;

    target.tl_download = Utils.findRequiredViewAsType(source, R.id.tl_download, "field 'tl_download'", SlidingTabLayout.class);
    target.vp_download = Utils.findRequiredViewAsType(source, R.id.vp_download, "field 'vp_download'", ViewPager.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    // Required: binding throws if the layout has no iv_cache_back.
    view7f09029f = Utils.findRequiredView(source, R.id.iv_cache_back, "method 'onClick'");
    // Debounced, so clicks in quick succession call onClick only once.
    view7f09029f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DownLoadActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_download = null;
    target.vp_download = null;
    target.viewNeedOffSet = null;
    target.ivBar = null;

    // Detaching the listener stops the view from holding a reference to the activity.
    view7f09029f.setOnClickListener(null);
    view7f09029f = null;
  }
}
