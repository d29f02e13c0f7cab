/*
 * Wires an activity's views from a root view. Eight views are looked up by id and stored straight
 * into the activity's fields, and eight more get a click listener that forwards the clicked view
 * to the activity's single onClick(View) handler. The clickable views are kept in this object's
 * own fields so unbind can detach their listeners later. The constructor does every lookup at
 * once, and unbind may run only once, after which every reference held here and in the activity is
 * null.
 */
package com.lanrario.yikaotianxia.home.book;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

/**
 * Holds the bound activity and the eight clickable views; a null target marks a binding that has
 * already been cleared.
 */
public class NewSchoolExaminationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses a null value here to detect a second
   * call.
   */
  private NewSchoolExaminationActivity target;

  /**
   * Clickable views are kept here rather than in the activity, so unbind can remove the listeners
   * it attached.
   */
  private View backIv;

  private View llLocation;

  private View moreMajorTv;

  private View moreClassTv;

  private View moreBookTv;

  private View moreNewsTv;

  private View llTitle;

  private View moreBxTv;

  /**
   * Searches from the window's decor view, so it can only find views already attached to the
   * activity's window.
   */
  public NewSchoolExaminationActivity_ViewBinding(NewSchoolExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSchoolExaminationActivity_ViewBinding(final NewSchoolExaminationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // string names the field in that error message.
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.js_web, "field 'mWeb'", WebView.class);
    target.mRvMajor = Utils.findRequiredViewAsType(source, R.id.rv_major, "field 'mRvMajor'", RecyclerView.class);
    target.mRvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'mRvClass'", RecyclerView.class);
    target.mRvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'mRvBook'", RecyclerView.class);
    target.mRvZiXun = Utils.findRequiredViewAsType(source, R.id.rv_zixun, "field 'mRvZiXun'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvMajorTitle = Utils.findRequiredViewAsType(source, R.id.major_title_tv, "field 'tvMajorTitle'", TextView.class);
    target.mRvBx = Utils.findRequiredViewAsType(source, R.id.rv_bx, "field 'mRvBx'", RecyclerView.class);
    // The "method 'onClick'" text only labels the error raised if back_iv is absent; this view is
    // not stored in the activity.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIv = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same handler with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_major_tv, "method 'onClick'");
    moreMajorTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_class_tv, "method 'onClick'");
    moreClassTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_book_tv, "method 'onClick'");
    moreBookTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_news_tv, "method 'onClick'");
    moreNewsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title, "method 'onClick'");
    llTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_bx_tv, "method 'onClick'");
    moreBxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of unbind can still reach
    // the activity.
    NewSchoolExaminationActivity target = this.target;
    // A second unbind fails here instead of running into fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds these views after
    // unbinding.
    target.mWeb = null;
    target.mRvMajor = null;
    target.mRvClass = null;
    target.mRvBook = null;
    target.mRvZiXun = null;
    target.tvLocation = null;
    target.tvMajorTitle = null;
    target.mRvBx = null;

    // Each listener is removed before its reference is dropped, because the view may outlive this
    // binding and would otherwise keep calling into the activity.
    backIv.setOnClickListener(null);
    backIv = null;
    llLocation.setOnClickListener(null);
    llLocation = null;
    moreMajorTv.setOnClickListener(null);
    moreMajorTv = null;
    moreClassTv.setOnClickListener(null);
    moreClassTv = null;
    moreBookTv.setOnClickListener(null);
    moreBookTv = null;
    moreNewsTv.setOnClickListener(null);
    moreNewsTv = null;
    llTitle.setOnClickListener(null);
    llTitle = null;
    moreBxTv.setOnClickListener(null);
    moreBxTv = null;
  }
}
