/*
 * Connects MineNewCarActivity to its layout. The constructor finds the cart list, the select-all
 * checkbox and the total-price text by id and stores them in the activity's fields. It then sends
 * clicks on that checkbox, the back button and the pay button to the activity's single
 * onClick(View). unbind() undoes all of this and may run only once.
 */
package com.lanrario.yikaotianxia.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class MineNewCarActivity_ViewBinding implements Unbinder {
  private MineNewCarActivity target;

  /**
   * Kept only so that unbind() can detach the click listener; the two view fields below serve the
   * same purpose.
   */
  private View view7f0904eb;

  private View view7f090075;

  private View view7f0904ec;

  public MineNewCarActivity_ViewBinding(MineNewCarActivity target) {
    // When no root is given, lookups search the whole window through its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineNewCarActivity_ViewBinding(final MineNewCarActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.car_rv, "field 'mRv'", RecyclerView.class);
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails at
    // binding time rather than later in the activity.
    view = Utils.findRequiredView(source, R.id.sh_che, "field 'cbAll' and method 'onClick'");
    target.cbAll = Utils.castView(view, R.id.sh_che, "field 'cbAll'", CheckBox.class);
    view7f0904eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.ch_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sh_zhifu, "method 'onClick'");
    view7f0904ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineNewCarActivity target = this.target;
    // A second unbind() stops here with an exception instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.cbAll = null;
    target.tvTotalPrice = null;

    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f0904ec.setOnClickListener(null);
    view7f0904ec = null;
  }
}
