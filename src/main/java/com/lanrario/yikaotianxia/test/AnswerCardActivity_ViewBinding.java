/*
 * Connects AnswerCardActivity's annotated fields to the views of its layout and routes both clicks
 * to its onClick. The constructor finds each view by id in the source view and stores it on the
 * activity. It keeps the two clickable views so that unbind can later detach their listeners and
 * null every field. Calling unbind a second time throws.
 */
package com.lanrario.yikaotianxia.test;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class AnswerCardActivity_ViewBinding implements Unbinder {
  private AnswerCardActivity target;

  private View view7f090241;

  private View view7f09018d;

  /**
   * With no source given, the window's decor view is searched, so the content view must already be
   * set.
   */
  public AnswerCardActivity_ViewBinding(AnswerCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerCardActivity_ViewBinding(final AnswerCardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent or the view has
    // another type.
    target.rv_card_single = Utils.findRequiredViewAsType(source, R.id.rv_card_single, "field 'rv_card_single'", RecyclerView.class);
    target.rv_card_multiple = Utils.findRequiredViewAsType(source, R.id.rv_card_multiple, "field 'rv_card_multiple'", RecyclerView.class);
    target.rv_card_judge = Utils.findRequiredViewAsType(source, R.id.rv_card_judge, "field 'rv_card_judge'", RecyclerView.class);
    target.rv_card_answer = Utils.findRequiredViewAsType(source, R.id.rv_card_answer, "field 'rv_card_answer'", RecyclerView.class);
    target.rv_card_essay = Utils.findRequiredViewAsType(source, R.id.rv_card_essay, "field 'rv_card_essay'", RecyclerView.class);
    target.rv_card_tk = Utils.findRequiredViewAsType(source, R.id.rv_card_tk, "field 'rv_card_tk'", RecyclerView.class);
    // The field rv_card_mc is filled from the id rv_card_mcjs.
    target.rv_card_mc = Utils.findRequiredViewAsType(source, R.id.rv_card_mcjs, "field 'rv_card_mc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_but, "field 'itemBut' and method 'onClick'");
    target.itemBut = Utils.castView(view, R.id.item_but, "field 'itemBut'", Button.class);
    // Kept so that unbind can remove this listener.
    view7f090241 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.fee_back, "field 'ivBack'", ImageView.class);
    view7f09018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    // The order here sets the indices initView uses to hide sections, so it must match the order
    // of the title type checks.
    target.llList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ll_card_single, "field 'llList'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_card_multiple, "field 'llList'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_card_judge, "field 'llList'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_card_sort_answer, "field 'llList'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_card_essay, "field 'llList'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_card_tk, "field 'llList'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_card_mcjs, "field 'llList'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    AnswerCardActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_card_single = null;
    target.rv_card_multiple = null;
    target.rv_card_judge = null;
    target.rv_card_answer = null;
    target.rv_card_essay = null;
    target.rv_card_tk = null;
    target.rv_card_mc = null;
    target.itemBut = null;
    target.ivBack = null;
    target.viewNeedOffSet = null;
    target.ivBar = null;
    target.llList = null;

    // Listeners are cleared so the views no longer hold a reference back to the activity.
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
  }
}
