/*
 * Connects a MineFragment to its inflated layout with ButterKnife. The constructor looks up nine
 * views by id and stores them in the fragment's fields. It also wires twelve clickable views so
 * that each click goes to the fragment's single onClick(View), which must tell them apart by id.
 * Each clickable view is kept in a private field of this binder so that unbind() can detach its
 * listener, and unbind() may succeed only once per binder.
 */
package com.lanrario.yikaotianxia.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null in unbind(), which is how a second unbind() call is
   * detected.
   */
  private MineFragment target;

  /**
   * Each view field below holds one clicked view only so that unbind() can remove its listener;
   * none of them is exposed to the fragment.
   */
  private View view2131297059;

  private View view2131296906;

  private View view2131296501;

  private View view2131296493;

  private View view2131296483;

  private View view2131296473;

  private View view2131296460;

  private View view2131296457;

  private View view2131296458;

  private View view2131297061;

  private View view2131296774;

  private View view2131296449;

  /**
   * Every lookup is required: if the layout lacks a listed id, findRequiredView throws with the
   * quoted description naming the field or method, so layout changes must be mirrored here.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.my_carnum, "field 'tvCarNum'", TextView.class);
    // my_image_iv is looked up once and used twice, cast to RoundedImageView for the ivUserHead
    // field and given the click listener; castView throws if the view is not that type.
    view = Utils.findRequiredView(source, R.id.my_image_iv, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = Utils.castView(view, R.id.my_image_iv, "field 'ivUserHead'", RoundedImageView.class);
    view2131297059 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's posted
    // re-enable has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the constructor's final parameter captured by this listener, so the view keeps
        // a reference to the fragment until unbind() clears the listener.
        target.onClick(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'etUserName'", EditText.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.my_ordernum, "field 'tvOrderNum'", TextView.class);
    target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.my_coursenum, "field 'tvClassNum'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.my_couponsnum, "field 'tvCouponNum'", TextView.class);
    target.tvStudyCardNum = Utils.findRequiredViewAsType(source, R.id.my_learsenum, "field 'tvStudyCardNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.my_phone_tv, "field 'tvPhone'", TextView.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    // The remaining eleven views are bound for clicks only and the fragment keeps no field for
    // them; all share onClick, e.g. a tap on my_order arrives as onClick(view) with view.getId()
    // == R.id.my_order.
    view = Utils.findRequiredView(source, R.id.mine_ll, "method 'onClick'");
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shopping, "method 'onClick'");
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'onClick'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_course, "method 'onClick'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon, "method 'onClick'");
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_cards, "method 'onClick'");
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_feedback, "method 'onClick'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set, "method 'onClick'");
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'onClick'");
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jh_class_tv, "method 'onClick'");
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field so that the fragment's view fields can
    // still be cleared below.
    MineFragment target = this.target;
    // A second unbind() throws rather than doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it holds no views after unbinding; any later use by the
    // fragment sees null.
    target.tvCarNum = null;
    target.ivUserHead = null;
    target.etUserName = null;
    target.tvOrderNum = null;
    target.tvClassNum = null;
    target.tvCouponNum = null;
    target.tvStudyCardNum = null;
    target.tvPhone = null;
    target.viewNeedOffSet = null;

    // Each listener is removed before its field is cleared, since the listener still captures the
    // fragment; every view field was set in the constructor, so none is null here.
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
  }
}
