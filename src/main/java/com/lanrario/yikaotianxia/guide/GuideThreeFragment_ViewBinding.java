/*
 * ButterKnife binding for GuideThreeFragment: it assigns guide_iv to iv, wires in_bt to onClick,
 * and keeps the button in view7f090225 so unbind can detach it. A missing view makes the
 * constructor fail, and a second unbind throws IllegalStateException.
 */
package com.lanrario.yikaotianxia.guide;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class GuideThreeFragment_ViewBinding implements Unbinder {
  private GuideThreeFragment target;

  private View view7f090225;

  public GuideThreeFragment_ViewBinding(final GuideThreeFragment target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'iv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.in_bt, "method 'onClick'");
    view7f090225 = view;
    // The debouncing listener ignores repeat taps that land before the previous click is
    // processed, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    GuideThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;

    view7f090225.setOnClickListener(null);
    view7f090225 = null;
  }
}
