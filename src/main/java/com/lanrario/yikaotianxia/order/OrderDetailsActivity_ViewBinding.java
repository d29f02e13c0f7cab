/*
 * Binds the order-details screen's views into the activity's fields and routes five clickable
 * views to the activity's single onClick handler, then undoes all of it in unbind. The
 * one-argument constructor uses the window's decor view as the lookup root and hands off to the
 * two-argument one, which resolves every id with ButterKnife's required lookups, so a missing id
 * or a wrong view type fails while binding. The five views that carry listeners are also kept in
 * fields, so unbind can detach those listeners. unbind may run only once; afterwards the
 * activity's bound fields are all null.
 */
package com.lanrario.yikaotianxia.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value is how unbind detects that the bindings were
   * already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * This field and the four view fields below it exist only so unbind can remove the click
   * listeners set in the constructor.
   */
  private View leftBView;

  private View rightBView;

  private View backView;

  private View copyView;

  private View seeWuliuView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view is the root of the whole window, so the layout's views are found only if the
    // activity has already set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted string names the field
    // in that error message.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'tvOrderNum'", TextView.class);
    target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.order_pay_type, "field 'tvOrderPayType'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'tvOrderTime'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.good_rv, "field 'mRv'", RecyclerView.class);
    target.llAddr = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddr'", LinearLayout.class);
    target.tvUserAddr = Utils.findRequiredViewAsType(source, R.id.user_addr_tv, "field 'tvUserAddr'", TextView.class);
    target.tvUserNamePhone = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'tvUserNamePhone'", TextView.class);
    target.tvAllPrices = Utils.findRequiredViewAsType(source, R.id.good_all_price_tv, "field 'tvAllPrices'", TextView.class);
    target.tvJianMian = Utils.findRequiredViewAsType(source, R.id.good_jianmian_tv, "field 'tvJianMian'", TextView.class);
    target.tvXueXiKa = Utils.findRequiredViewAsType(source, R.id.good_card_tv, "field 'tvXueXiKa'", TextView.class);
    target.tvYouHuiQuan = Utils.findRequiredViewAsType(source, R.id.good_yhq_tv, "field 'tvYouHuiQuan'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'tvPayPrice'", TextView.class);
    target.flPay = Utils.findRequiredViewAsType(source, R.id.fl_pay, "field 'flPay'", FrameLayout.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the field and the listener share one instance; the description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.order_left_one, "field 'tvLeftB' and method 'onClick'");
    target.tvLeftB = Utils.castView(view, R.id.order_left_one, "field 'tvLeftB'", TextView.class);
    leftBView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks. Every handler here passes the
    // clicked view to target.onClick, so the activity tells the five views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_right_two, "field 'tvRightB' and method 'onClick'");
    target.tvRightB = Utils.castView(view, R.id.order_right_two, "field 'tvRightB'", TextView.class);
    rightBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWuLiu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'llWuLiu'", LinearLayout.class);
    target.tvWuliuNo = Utils.findRequiredViewAsType(source, R.id.wuliu_no_tv, "field 'tvWuliuNo'", TextView.class);
    target.tvWuliuState = Utils.findRequiredViewAsType(source, R.id.wuliu_state_tv, "field 'tvWuliuState'", TextView.class);
    target.tvWuliuAddr = Utils.findRequiredViewAsType(source, R.id.wu_liu_addr_tv, "field 'tvWuliuAddr'", TextView.class);
    target.tvWuliuStateOne = Utils.findRequiredViewAsType(source, R.id.wuliu_state_tv2, "field 'tvWuliuStateOne'", TextView.class);
    target.tvWuliuContext = Utils.findRequiredViewAsType(source, R.id.wuliu_context_tv, "field 'tvWuliuContext'", TextView.class);
    target.tvWuliuContextTime = Utils.findRequiredViewAsType(source, R.id.wuliu_context_time_tv, "field 'tvWuliuContextTime'", TextView.class);
    target.llWuliuOne = Utils.findRequiredViewAsType(source, R.id.ll_wuliu_one, "field 'llWuliuOne'", LinearLayout.class);
    target.mWuLiuRv = Utils.findRequiredViewAsType(source, R.id.wu_liu_rv, "field 'mWuLiuRv'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScroll'", NestedScrollView.class);
    target.tvSeeWuLiu = Utils.findRequiredViewAsType(source, R.id.see_wuliu_tv, "field 'tvSeeWuLiu'", TextView.class);
    target.ivSeeWuLiu = Utils.findRequiredViewAsType(source, R.id.see_wuliu_iv, "field 'ivSeeWuLiu'", ImageView.class);
    // Back, copy and see-logistics views are click targets only, with no activity field, so only
    // the listener and the reference kept for unbind are set.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_tv, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_see_wuliu, "method 'onClick'");
    seeWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws instead of silently passing, and target is cleared before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views; any activity code that reads
    // them after unbind gets null.
    target.tvOrderNum = null;
    target.tvOrderPayType = null;
    target.tvOrderTime = null;
    target.mRv = null;
    target.llAddr = null;
    target.tvUserAddr = null;
    target.tvUserNamePhone = null;
    target.tvAllPrices = null;
    target.tvJianMian = null;
    target.tvXueXiKa = null;
    target.tvYouHuiQuan = null;
    target.tvPayPrice = null;
    target.flPay = null;
    target.tvLeftB = null;
    target.tvRightB = null;
    target.llWuLiu = null;
    target.tvWuliuNo = null;
    target.tvWuliuState = null;
    target.tvWuliuAddr = null;
    target.tvWuliuStateOne = null;
    target.tvWuliuContext = null;
    target.tvWuliuContextTime = null;
    target.llWuliuOne = null;
    target.mWuLiuRv = null;
    target.mScroll = null;
    target.tvSeeWuLiu = null;
    target.ivSeeWuLiu = null;

    // The anonymous listeners hold target, so detaching them stops a view that outlives the
    // activity from keeping it reachable or calling onClick after unbind.
    leftBView.setOnClickListener(null);
    leftBView = null;
    rightBView.setOnClickListener(null);
    rightBView = null;
    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    seeWuliuView.setOnClickListener(null);
    seeWuliuView = null;
  }
}
