/*
 * Connects a SettingActivity to its layout. The constructor looks up the switch and the cache
 * label and stores them in the activity's fields. It also attaches a click listener to six views,
 * and each listener forwards the click to the activity's onClick. Each clickable view is kept in a
 * field so that unbind can detach its listener. unbind also clears the activity's fields and may
 * run only once.
 */
package com.lanrario.yikaotianxia.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.lanrario.yikaotianxia.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private SettingActivity target;

  private View view7f090075;

  private View view7f0904e7;

  private View view7f0904e9;

  private View view7f0904e6;

  private View view7f0904e5;

  private View view7f0904e8;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit root, views are searched within the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view is
    // of another type.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.set_sb, "field 'switchButton'", SwitchButton.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // The description names the method that needed this view, for the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    // The debouncing listener ignores clicks arriving in quick succession, so a double tap on any
    // of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_clean, "method 'onClick'");
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pwd_fl, "method 'onClick'");
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_check_fl, "method 'onClick'");
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_about_fl, "method 'onClick'");
    view7f0904e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_exit_bt, "method 'onClick'");
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.tvCache = null;

    // Removing the listeners stops these views from holding objects that reference the activity.
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
    view7f0904e5.setOnClickListener(null);
    view7f0904e5 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
  }
}
