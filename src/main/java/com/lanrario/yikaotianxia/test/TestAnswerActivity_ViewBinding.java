/*
 * Wires the activity's views and clicks. The two-argument constructor looks up each required view
 * by id, stores it in the activity's field, and attaches a debouncing listener to each of the six
 * clickable views that forwards to the activity's onClick. The one-argument form uses the window's
 * decor view as the root. unbind reverses all of this and refuses a second call.
 */
package com.lanrario.yikaotianxia.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class TestAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  private TestAnswerActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewBack;

  private View viewShare;

  private View viewCollection;

  private View viewDaAn;

  private View viewSubmit;

  private View viewAnswerCard;

  public TestAnswerActivity_ViewBinding(TestAnswerActivity target) {
    // The decor view holds the views only after the content view has been set, so this must run
    // after that.
    this(target, target.getWindow().getDecorView());
  }

  public TestAnswerActivity_ViewBinding(final TestAnswerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or of a different type; the string names the field in that
    // error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewBack = view;
    // Further clicks are ignored until a reset posted to the main thread has run, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_share_iv, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sin_collection, "method 'onClick'");
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sin_answercard, "method 'onClick'");
    viewAnswerCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_da_an, "method 'onClick'");
    viewDaAn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TestAnswerActivity target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tvTitle = null;
    target.iv_collection = null;
    target.ivBar = null;
    target.viewNeedOffSet = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewAnswerCard.setOnClickListener(null);
    viewAnswerCard = null;
    viewDaAn.setOnClickListener(null);
    viewDaAn = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
