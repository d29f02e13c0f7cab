/*
 * Connects NewMistakeDetailsActivity's pager and offset container to its layout, and sends
 * back-button clicks to its no-argument onClick. unbind undoes this and can run only once.
 */
package com.lanrario.yikaotianxia.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class NewMistakeDetailsActivity_ViewBinding implements Unbinder {
  private NewMistakeDetailsActivity target;

  /**
   * Kept so unbind can detach the back button's listener, which holds the activity.
   */
  private View view7f090075;

  public NewMistakeDetailsActivity_ViewBinding(NewMistakeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMistakeDetailsActivity_ViewBinding(final NewMistakeDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mistake_vp, "field 'mViewPager'", ViewPager.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target's handler takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewMistakeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.viewNeedOffSet = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
