/*
 * Connects TestGuideActivity to its layout by looking up the offset LinearLayout into
 * viewNeedOffSet and attaching debounced click listeners to the start and back views, both routing
 * to onViewClicked. The one-argument constructor searches the window's decor view. unbind may run
 * only once; it clears the field and both listeners and drops its references.
 */
package com.lanrario.yikaotianxia.tiku;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class TestGuideActivity_ViewBinding implements Unbinder {
  private TestGuideActivity target;

  private View view7f0900b1;

  private View view7f0904f9;

  @UiThread
  public TestGuideActivity_ViewBinding(TestGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestGuideActivity_ViewBinding(final TestGuideActivity target, View source) {
    this.target = target;

    View view;
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    // view7f0900b1 keeps the start button so unbind can detach its listener later.
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simu_back, "method 'onViewClicked'");
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestGuideActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNeedOffSet = null;

    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
  }
}
