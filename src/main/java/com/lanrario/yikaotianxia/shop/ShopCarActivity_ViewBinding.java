/*
 * Connects ShopCarActivity to activity_shop_car's views. The constructor stores the cart list, the
 * select-all checkbox and the price text in mRv, mCb and tvPrice. It then points clicks on the
 * checkbox, the back button and the pay button at the activity's onClick(View), which tells them
 * apart by view id. unbind() clears the fields and listeners and may run only once.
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

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  /**
   * Held only so that unbind() can remove the listener later, as are the next two fields.
   */
  private View view7f0904eb;

  private View view7f090075;

  private View view7f0904ec;

  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // Lookups start from the window's decor view, so the content view must already be inflated
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.car_rv, "field 'mRv'", RecyclerView.class);
    // A missing id throws at this point, so the checkbox, the price text and both buttons must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.sh_che, "field 'mCb' and method 'onClick'");
    target.mCb = Utils.castView(view, R.id.sh_che, "field 'mCb'", CheckBox.class);
    view7f0904eb = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap on select-all toggles
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.ch_price, "field 'tvPrice'", TextView.class);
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
    ShopCarActivity target = this.target;
    // A repeated unbind() throws here rather than failing on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mCb = null;
    target.tvPrice = null;

    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f0904ec.setOnClickListener(null);
    view7f0904ec = null;
  }
}
