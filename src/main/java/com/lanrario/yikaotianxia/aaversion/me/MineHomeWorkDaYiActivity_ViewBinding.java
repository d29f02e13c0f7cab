/*
 * Connects MineHomeWorkDaYiActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. It also attaches debounced click listeners to four views,
 * each forwarding to the activity's single onClick switch. unbind reverses this once: it nulls the
 * activity fields and detaches each listener.
 */
package com.lanrario.yikaotianxia.aaversion.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class MineHomeWorkDaYiActivity_ViewBinding implements Unbinder {
  private MineHomeWorkDaYiActivity target;

  /**
   * Kept so unbind can detach the listener from the back button.
   */
  private View view2131296373;

  private View view2131297826;

  private View view2131297808;

  private View view2131296343;

  public MineHomeWorkDaYiActivity_ViewBinding(MineHomeWorkDaYiActivity target) {
    // The window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MineHomeWorkDaYiActivity_ViewBinding(final MineHomeWorkDaYiActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here with an exception naming the field, instead of
    // later with a null or cast error.
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    target.viewOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewOffSet'", LinearLayout.class);
    target.tvZhangName = Utils.findRequiredViewAsType(source, R.id.tv_zhang, "field 'tvZhangName'", TextView.class);
    target.tvJieName = Utils.findRequiredViewAsType(source, R.id.tv_jie, "field 'tvJieName'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_dayi, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view2131296373 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_zhang, "method 'onClick'");
    view2131297826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_jie, "method 'onClick'");
    view2131297808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_question_bt, "method 'onClick'");
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineHomeWorkDaYiActivity target = this.target;
    // Unbinding twice throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBar = null;
    target.viewOffSet = null;
    target.tvZhangName = null;
    target.tvJieName = null;
    target.mRv = null;

    // Detaching each listener drops its reference to the activity.
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131297826.setOnClickListener(null);
    view2131297826 = null;
    view2131297808.setOnClickListener(null);
    view2131297808 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
