/*
 * Connects MineReportActivity's view fields and click handler to its layout. The constructor looks
 * up five views by id and stores them on the activity, then sends clicks from three more views to
 * the activity's onClick. unbind reverses this and may run only once; afterwards the activity's
 * fields are null.
 */
package com.lanrario.yikaotianxia.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class MineReportActivity_ViewBinding implements Unbinder {
  private MineReportActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the two view fields below serve the same
   * purpose.
   */
  private View view7f090075;

  private View view7f090475;

  private View view7f0902cc;

  public MineReportActivity_ViewBinding(MineReportActivity target) {
    // When only an activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MineReportActivity_ViewBinding(final MineReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, and the quoted text
    // names the field in that error.
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.tv_major = Utils.findRequiredViewAsType(source, R.id.report_title, "field 'tv_major'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_minutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tv_minutes'", TextView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    // The debouncing listener drops a click that arrives while another is still pending. All three
    // views share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_title_ll, "method 'onClick'");
    view7f090475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jixu_tv, "method 'onClick'");
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNeedOffSet = null;
    target.tv_major = null;
    target.tv_days = null;
    target.tv_minutes = null;
    target.tv_times = null;

    // Each anonymous listener captures target, so clearing the listeners stops the views from
    // holding the activity after unbind.
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
  }
}
