/*
 * Connects MineNewBankActivity to its layout. The constructor finds each view by resource id under
 * a root view and stores six of them in the activity's fields. It attaches a debouncing click
 * listener to ten views, and every listener passes the clicked view to the activity's single
 * onClick method, which has to tell them apart by id. This object keeps its own references to the
 * clickable views so that unbind can detach their listeners later. unbind can run only once, and
 * afterwards the activity's view fields are null.
 */
package com.lanrario.yikaotianxia.aaversion.tiku;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class MineNewBankActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released, which is how a second unbind call is detected.
   */
  private MineNewBankActivity target;

  /**
   * Held only so unbind can remove this view's listener; the other View fields below follow the
   * same pattern.
   */
  private View tiOneTvView;

  private View tiTwoTvView;

  private View backIvView;

  private View llJihuoView;

  private View llCuotiView;

  private View llShoucangView;

  private View llLianxiView;

  private View llSjbgView;

  private View llWodetikuView;

  private View tvMoreTkView;

  public MineNewBankActivity_ViewBinding(MineNewBankActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MineNewBankActivity_ViewBinding(final MineNewBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source; the description string
    // names the field in that error.
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.vTione = Utils.findRequiredView(source, R.id.v_tiku1, "field 'vTione'");
    target.vTitwo = Utils.findRequiredView(source, R.id.v_tiku2, "field 'vTitwo'");
    view = Utils.findRequiredView(source, R.id.ti_one_tv, "field 'tvTitleOne' and method 'onClick'");
    // castView checks that the found view is a TextView; because this view also takes a listener,
    // it is stored both in the activity and in tiOneTvView.
    target.tvTitleOne = Utils.castView(view, R.id.ti_one_tv, "field 'tvTitleOne'", TextView.class);
    tiOneTvView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_two_tv, "field 'tvTitleTwo' and method 'onClick'");
    target.tvTitleTwo = Utils.castView(view, R.id.ti_two_tv, "field 'tvTitleTwo'", TextView.class);
    tiTwoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.v_none_have, "field 'tvNone'", TextView.class);
    // Only a listener is bound here; the activity gets no field for this view, and the views after
    // it are handled the same way.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jihuo, "method 'onClick'");
    llJihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cuoti, "method 'onClick'");
    llCuotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "method 'onClick'");
    llShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianxi, "method 'onClick'");
    llLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sjbg, "method 'onClick'");
    llSjbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wodetiku, "method 'onClick'");
    llWodetikuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_tk, "method 'onClick'");
    tvMoreTkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineNewBankActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops referencing the activity before the cleanup below runs.
    this.target = null;

    target.viewNeedOffSet = null;
    target.vTione = null;
    target.vTitwo = null;
    target.tvTitleOne = null;
    target.tvTitleTwo = null;
    target.tvNone = null;

    // Removing each listener drops the anonymous class that holds target, so these views no longer
    // keep the activity reachable.
    tiOneTvView.setOnClickListener(null);
    tiOneTvView = null;
    tiTwoTvView.setOnClickListener(null);
    tiTwoTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    llJihuoView.setOnClickListener(null);
    llJihuoView = null;
    llCuotiView.setOnClickListener(null);
    llCuotiView = null;
    llShoucangView.setOnClickListener(null);
    llShoucangView = null;
    llLianxiView.setOnClickListener(null);
    llLianxiView = null;
    llSjbgView.setOnClickListener(null);
    llSjbgView = null;
    llWodetikuView.setOnClickListener(null);
    llWodetikuView = null;
    tvMoreTkView.setOnClickListener(null);
    tvMoreTkView = null;
  }
}
