/*
 * Connects NewMineFragment to its layout. The constructor looks up each required view in source,
 * stores it in the fragment's fields, and gives 15 clickable views a debouncing listener that
 * forwards to target.onClick. The clickable views are also kept in fields here, so unbind can
 * detach their listeners and clear every reference the constructor set; unbind may run only once.
 */
package com.lanrario.yikaotianxia.aaversion.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;

/**
 * Implements Unbinder; unbind undoes everything the constructor set on the fragment and its views.
 */
public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null target marks the binding as already undone.
   */
  private NewMineFragment target;

  /**
   * view1a1f holds my_image_iv, which is both a bound field and a click target. The other view
   * fields hold the 14 click-only views, each set right after its lookup.
   */
  private View view1a1f;

  private View view1942;

  private View view18e1;

  private View view192d;

  private View view1996;

  private View view194e;

  private View view1904;

  private View view1914;

  private View view1924;

  private View view1934;

  private View view199d;

  private View view19d2;

  private View view19ac;

  private View view19f2;

  private View view1a0c;

  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so a
    // layout lacking one of these ids fails at binding time rather than later with a null field.
    target.viewNeedOffSet = Utils.findRequiredView(source, R.id.view_need_offset, "field 'viewNeedOffSet'");
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.my_carnum, "field 'tvCarNum'", TextView.class);
    // Found once and used twice: cast to RoundedImageView for the field, and kept in view1a1f for
    // its listener.
    view = Utils.findRequiredView(source, R.id.my_image_iv, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = Utils.castView(view, R.id.my_image_iv, "field 'ivUserHead'", RoundedImageView.class);
    view1a1f = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread's next
    // loop, so a double tap does not open a screen twice. doClick passes the view on so that
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'etUserName'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.mine_money, "field 'tvMoney'", TextView.class);
    target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.mine_course, "field 'tvClassNum'", TextView.class);
    target.tvStudyCardNum = Utils.findRequiredViewAsType(source, R.id.mine_card, "field 'tvStudyCardNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.my_phone_tv, "field 'tvPhone'", TextView.class);
    // From here on the views are bound only for clicks. Their order does not matter, since each
    // lookup stands on its own.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    view1942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_iv_bg, "method 'onClick'");
    view18e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_money, "method 'onClick'");
    view192d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_parent, "method 'onClick'");
    view1996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_course, "method 'onClick'");
    view194e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_card, "method 'onClick'");
    view1904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_order1, "method 'onClick'");
    view1914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_order2, "method 'onClick'");
    view1924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_order3, "method 'onClick'");
    view1934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_order4, "method 'onClick'");
    view199d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fankui, "method 'onClick'");
    view19d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    view19ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onClick'");
    view19f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_more_tv, "method 'onClick'");
    view1a0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMineFragment target = this.target;
    // A second call throws here instead of reaching the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so the check above catches any later call.
    this.target = null;

    // Clears the fragment's view fields so it no longer holds the old view tree.
    target.viewNeedOffSet = null;
    target.tvCarNum = null;
    target.ivUserHead = null;
    target.etUserName = null;
    target.tvMoney = null;
    target.tvClassNum = null;
    target.tvStudyCardNum = null;
    target.tvPhone = null;

    // Removing each listener drops the anonymous class that captured target, and then the field
    // itself is cleared.
    view1a1f.setOnClickListener(null);
    view1a1f = null;
    view1942.setOnClickListener(null);
    view1942 = null;
    view18e1.setOnClickListener(null);
    view18e1 = null;
    view192d.setOnClickListener(null);
    view192d = null;
    view1996.setOnClickListener(null);
    view1996 = null;
    view194e.setOnClickListener(null);
    view194e = null;
    view1904.setOnClickListener(null);
    view1904 = null;
    view1914.setOnClickListener(null);
    view1914 = null;
    view1924.setOnClickListener(null);
    view1924 = null;
    view1934.setOnClickListener(null);
    view1934 = null;
    view199d.setOnClickListener(null);
    view199d = null;
    view19d2.setOnClickListener(null);
    view19d2 = null;
    view19ac.setOnClickListener(null);
    view19ac = null;
    view19f2.setOnClickListener(null);
    view19f2 = null;
    view1a0c.setOnClickListener(null);
    view1a0c = null;
  }
}
