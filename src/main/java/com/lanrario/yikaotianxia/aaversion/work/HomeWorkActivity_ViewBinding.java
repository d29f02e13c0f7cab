/*
 * Connects HomeWorkActivity's views to its fields and click handling, and undoes that later. The
 * constructor finds each required view under the given root and assigns it to the matching
 * activity field, failing with the quoted field name if a view is missing or of the wrong type.
 * The back, chapter and section views get listeners that forward to the activity's onClick. unbind
 * clears the fields and listeners and may run only once.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class HomeWorkActivity_ViewBinding implements Unbinder {
  private HomeWorkActivity target;

  /**
   * These view references are kept only so unbind can remove their listeners.
   */
  private View view7f090075;

  private View view7f090622;

  private View view7f090610;

  /**
   * With no root given, views are looked up in the activity window's decor view.
   */
  public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkActivity_ViewBinding(final HomeWorkActivity target, View source) {
    this.target = target;

    View view;
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_rv, "field 'mRv'", RecyclerView.class);
    target.mRvPGai = Utils.findRequiredViewAsType(source, R.id.rv_pgai, "field 'mRvPGai'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'tvTitle'", TextView.class);
    target.tvZhangName = Utils.findRequiredViewAsType(source, R.id.tv_zhang, "field 'tvZhangName'", TextView.class);
    target.tvJieName = Utils.findRequiredViewAsType(source, R.id.tv_jie, "field 'tvJieName'", TextView.class);
    target.tvZuoye = Utils.findRequiredViewAsType(source, R.id.tv_zuoye, "field 'tvZuoye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    // The debouncing listener ignores further clicks that arrive before the main thread re-enables
    // it after a click, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_zhang, "method 'onClick'");
    view7f090622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_jie, "method 'onClick'");
    view7f090610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWorkActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBar = null;
    target.viewNeedOffSet = null;
    target.mRv = null;
    target.mRvPGai = null;
    target.tvTitle = null;
    target.tvZhangName = null;
    target.tvJieName = null;
    target.tvZuoye = null;

    // Removing the listeners drops their references to the activity.
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
    view7f090610.setOnClickListener(null);
    view7f090610 = null;
  }
}
