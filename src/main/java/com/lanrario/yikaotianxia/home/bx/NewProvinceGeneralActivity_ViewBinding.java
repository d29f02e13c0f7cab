/*
 * Connects NewProvinceGeneralActivity to its layout. Seven annotated fields get views looked up by
 * id, and seven views get click listeners that forward to the activity's onClick. unbind undoes
 * both steps and may run only once.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class NewProvinceGeneralActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then finds null and throws.
   */
  private NewProvinceGeneralActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View backIv;

  private View llLocation;

  private View moreMajorTv;

  private View moreClassTv;

  private View moreBookTv;

  private View moreNewsTv;

  private View moreBxTv;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public NewProvinceGeneralActivity_ViewBinding(NewProvinceGeneralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewProvinceGeneralActivity_ViewBinding(final NewProvinceGeneralActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted string names the field in that error.
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.js_web, "field 'mWeb'", WebView.class);
    target.mRvMajor = Utils.findRequiredViewAsType(source, R.id.rv_major, "field 'mRvMajor'", RecyclerView.class);
    target.mRvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'mRvClass'", RecyclerView.class);
    target.mRvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'mRvBook'", RecyclerView.class);
    target.mRvZiXun = Utils.findRequiredViewAsType(source, R.id.rv_zixun, "field 'mRvZiXun'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.mRvBx = Utils.findRequiredViewAsType(source, R.id.rv_bx, "field 'mRvBx'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIv = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, across all these
    // listeners together, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_major_tv, "method 'onClick'");
    moreMajorTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_class_tv, "method 'onClick'");
    moreClassTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_book_tv, "method 'onClick'");
    moreBookTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_news_tv, "method 'onClick'");
    moreNewsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_bx_tv, "method 'onClick'");
    moreBxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewProvinceGeneralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the check above.
    this.target = null;

    // After this the activity must not touch these views, because the fields are null.
    target.mWeb = null;
    target.mRvMajor = null;
    target.mRvClass = null;
    target.mRvBook = null;
    target.mRvZiXun = null;
    target.tvLocation = null;
    target.mRvBx = null;

    // Removing the listener stops the view from calling back into the activity once it has been
    // unbound.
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
    moreBxTv.setOnClickListener(null);
    moreBxTv = null;
  }
}
