/*
 * Connects TiKuListActivity's @BindView fields and its @OnClick handler to views from its layout,
 * and detaches them again on unbind. The one-argument constructor searches the activity's decor
 * view. Every lookup is required, so a missing id fails during binding rather than later. The
 * three click targets each get a debounced listener that forwards to target.onClick, which
 * switches on the view id.
 */
package com.lanrario.yikaotianxia.aaversion.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class TiKuListActivity_ViewBinding implements Unbinder {
  private TiKuListActivity target;

  /**
   * Holds the back button so unbind can remove its listener.
   */
  private View view7f090075;

  /**
   * Holds the major row so unbind can remove its listener.
   */
  private View view7f09034b;

  /**
   * Holds the year row so unbind can remove its listener.
   */
  private View view7f09032a;

  public TiKuListActivity_ViewBinding(TiKuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TiKuListActivity_ViewBinding(final TiKuListActivity target, View source) {
    this.target = target;

    View view;
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'tvTopTitle'", TextView.class);
    target.ivFenMian = Utils.findRequiredViewAsType(source, R.id.fengmian_iv, "field 'ivFenMian'", ImageView.class);
    target.mRvFree = Utils.findRequiredViewAsType(source, R.id.rv_rv, "field 'mRvFree'", RecyclerView.class);
    target.tvNianTitle = Utils.findRequiredViewAsType(source, R.id.title_nian, "field 'tvNianTitle'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.title_zy, "field 'tvMajor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // dialogs or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zy, "method 'onClick'");
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nianfen, "method 'onClick'");
    view7f09032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call this at most once: target is cleared first, so a second call throws. After it runs, the
   * activity's view fields are null.
   */
  @Override
  public void unbind() {
    TiKuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNeedOffSet = null;
    target.tvTopTitle = null;
    target.ivFenMian = null;
    target.mRvFree = null;
    target.tvNianTitle = null;
    target.tvMajor = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
  }
}
