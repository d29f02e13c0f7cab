/*
 * Connects SeedFeedBackActivity to its layout. It finds the two text fields into the activity's
 * fields. Clicks on the back and submit views are routed to onViewClicked through debouncing
 * listeners, so the activity switches on the view id. unbind clears fields and listeners, and
 * throws if called again.
 */
package com.lanrario.yikaotianxia.about;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class SeedFeedBackActivity_ViewBinding implements Unbinder {
  private SeedFeedBackActivity target;

  private View viewBackIv;

  private View viewFeeWc;

  @UiThread
  public SeedFeedBackActivity_ViewBinding(SeedFeedBackActivity target) {
    // Looks views up from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeedFeedBackActivity_ViewBinding(final SeedFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing or is not an EditText.
    target.feeYijian = Utils.findRequiredViewAsType(source, R.id.fee_yijian, "field 'feeYijian'", EditText.class);
    target.feeEmail = Utils.findRequiredViewAsType(source, R.id.fee_email, "field 'feeEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_wc, "method 'onViewClicked'");
    viewFeeWc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeedFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.feeYijian = null;
    target.feeEmail = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewFeeWc.setOnClickListener(null);
    viewFeeWc = null;
  }
}
