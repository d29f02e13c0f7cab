/*
 * Connects MineCouponActivity's fields and click handler to its views. The constructor finds the
 * code field, the count text and the coupon list and assigns them to etCode, tvSum and mRv. It
 * then routes the back and redeem clicks to onClick through debouncing listeners. unbind nulls
 * those fields and detaches the listeners, and may be called only once.
 */
package com.lanrario.yikaotianxia.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

/**
 * Binds the code field, the count and the coupon list, and sends the back and redeem clicks to
 * onClick.
 */
public class MineCouponActivity_ViewBinding implements Unbinder {
  private MineCouponActivity target;

  private View viewBackIv;

  private View viewCouponActiveTv;

  @UiThread
  public MineCouponActivity_ViewBinding(MineCouponActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCouponActivity_ViewBinding(final MineCouponActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.coupon_code_et, "field 'etCode'", EditText.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.coupon_sum_tv, "field 'tvSum'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_active_tv, "method 'onClick'");
    viewCouponActiveTv = view;
    // Debounced, so a quick double tap on redeem sends one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCouponActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means code still running after unbind, such as a late network answer,
    // finds null views.
    target.etCode = null;
    target.tvSum = null;
    target.mRv = null;

    // Removing the listeners drops their reference to the activity.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewCouponActiveTv.setOnClickListener(null);
    viewCouponActiveTv = null;
  }
}
