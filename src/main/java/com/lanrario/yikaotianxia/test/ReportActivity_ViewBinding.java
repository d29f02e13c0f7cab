/*
 * Wires ReportActivity's annotated fields and click handlers to its view tree, and later undoes
 * that wiring. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor looks up each required view, casts it to the field's type, and attaches
 * debounced click listeners that forward to ReportActivity.onClick. unbind nulls every field and
 * detaches both listeners.
 */
package com.lanrario.yikaotianxia.test;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Keeps the pres_but view so unbind can remove its listener.
   */
  private View view7f090411;

  /**
   * Keeps the back_iv view for the same reason. back_iv has no field in the activity, only a click
   * handler.
   */
  private View view7f090075;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // The decor view contains the whole content view, so every id in activity_report resolves from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    View view;
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.rv_report_single = Utils.findRequiredViewAsType(source, R.id.rv_report_single, "field 'rv_report_single'", RecyclerView.class);
    target.rv_report_multiple = Utils.findRequiredViewAsType(source, R.id.rv_report_multiple, "field 'rv_report_multiple'", RecyclerView.class);
    target.rv_report_judge = Utils.findRequiredViewAsType(source, R.id.rv_report_judge, "field 'rv_report_judge'", RecyclerView.class);
    target.rv_report_answer = Utils.findRequiredViewAsType(source, R.id.rv_report_answer, "field 'rv_report_answer'", RecyclerView.class);
    target.rv_report_essay = Utils.findRequiredViewAsType(source, R.id.rv_report_essay, "field 'rv_report_essay'", RecyclerView.class);
    target.rv_card_tk = Utils.findRequiredViewAsType(source, R.id.rv_card_tk, "field 'rv_card_tk'", RecyclerView.class);
    target.rv_card_mc = Utils.findRequiredViewAsType(source, R.id.rv_card_mcjs, "field 'rv_card_mc'", RecyclerView.class);
    // pres_but is both a field and a click target. It is found once as a plain View, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.pres_but, "field 'presBut' and method 'onClick'");
    target.presBut = Utils.castView(view, R.id.pres_but, "field 'presBut'", Button.class);
    view7f090411 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has finished being handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This order fixes the indices that dealWithData hides by. Each lookup is required and throws
    // when its view is missing, so listFilteringNull has no nulls to drop.
    target.llList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ll_report_single, "field 'llList'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_report_multiple, "field 'llList'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_report_judge, "field 'llList'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_report_sort_answer, "field 'llList'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_report_essay, "field 'llList'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_card_tk, "field 'llList'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_card_mcjs, "field 'llList'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // target doubles as a released flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_score = null;
    target.rv_report_single = null;
    target.rv_report_multiple = null;
    target.rv_report_judge = null;
    target.rv_report_answer = null;
    target.rv_report_essay = null;
    target.rv_card_tk = null;
    target.rv_card_mc = null;
    target.presBut = null;
    target.viewNeedOffSet = null;
    target.ivBar = null;
    target.llList = null;

    // The saved views are used here because the activity holds no field for back_iv, and presBut
    // was nulled above.
    view7f090411.setOnClickListener(null);
    view7f090411 = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
