/*
 * Wires the question-review screen's views into a QuestionAnswerActivity and removes that wiring
 * again. The constructor looks up each required view under the given root, stores the typed ones
 * in the activity's fields and attaches debounced click listeners to five of them. Every listener
 * forwards to the activity's single onClick, so that method has to tell the views apart by id.
 * unbind reverses both steps and may run only once per binding.
 */
package com.lanrario.yikaotianxia.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class QuestionAnswerActivity_ViewBinding implements Unbinder {
  private QuestionAnswerActivity target;

  /**
   * The click-target views are kept here only so unbind can detach their listeners; the three
   * sin_* views have no field on the activity at all.
   */
  private View tvErrorCorrectionView;

  private View ivShareView;

  private View sinBackView;

  private View sinCollectionView;

  private View sinAnswercardView;

  @UiThread
  public QuestionAnswerActivity_ViewBinding(QuestionAnswerActivity target) {
    // The window's decor view is the search root, so every bound id must be somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionAnswerActivity_ViewBinding(final QuestionAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView fails at once when the id is absent, using the quoted description in its
    // message. The found view is then cast for the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_error_correction, "field 'tv_error_correction' and method 'onClick'");
    target.tv_error_correction = Utils.castView(view, R.id.tv_error_correction, "field 'tv_error_correction'", TextView.class);
    tvErrorCorrectionView = view;
    // DebouncingOnClickListener collapses rapid repeat taps on any bound view into a single
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quePager = Utils.findRequiredViewAsType(source, R.id.que_pager, "field 'quePager'", ViewPager.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.state_collect_iv, "field 'ivCollect'", ImageView.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sin_back, "method 'onClick'");
    sinBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sin_collection, "method 'onClick'");
    sinCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sin_answercard, "method 'onClick'");
    sinAnswercardView = view;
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
    QuestionAnswerActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of nulling fields
    // on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_error_correction = null;
    target.iv_share = null;
    target.quePager = null;
    target.ivCollect = null;
    target.viewNeedOffSet = null;
    target.ivBar = null;

    // Removing each listener drops the anonymous class's reference to the activity, so views that
    // outlive the activity no longer keep it reachable.
    tvErrorCorrectionView.setOnClickListener(null);
    tvErrorCorrectionView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    sinBackView.setOnClickListener(null);
    sinBackView = null;
    sinCollectionView.setOnClickListener(null);
    sinCollectionView = null;
    sinAnswercardView.setOnClickListener(null);
    sinAnswercardView = null;
  }
}
