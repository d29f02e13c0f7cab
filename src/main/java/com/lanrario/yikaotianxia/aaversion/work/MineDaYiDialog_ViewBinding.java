/*
 * ButterKnife binding for MineDaYiDialog. The constructor looks up each view by id in the inflated
 * layout and assigns it to the dialog's fields, failing at once if a required view is missing.
 * Five clickable views get debouncing listeners that all forward to the dialog's single onClick.
 * unbind reverses this by clearing the fields and listeners.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class MineDaYiDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that state is how a second unbind is detected.
   */
  private MineDaYiDialog target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View vZhang;

  private View vJie;

  private View flCamera;

  private View btnCommit;

  private View btnCancel;

  @UiThread
  public MineDaYiDialog_ViewBinding(MineDaYiDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view has a different type; the string
    // names the field in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'tvTitle'", TextView.class);
    target.tvZhangName = Utils.findRequiredViewAsType(source, R.id.tv_zhang, "field 'tvZhangName'", TextView.class);
    target.tvJieName = Utils.findRequiredViewAsType(source, R.id.tv_jie, "field 'tvJieName'", TextView.class);
    target.etBiaoTi = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etBiaoTi'", EditText.class);
    target.etMiaoShu = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etMiaoShu'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_zhang, "method 'onClick'");
    vZhang = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click has finished
    // dispatching, so a double tap on commit triggers one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_jie, "method 'onClick'");
    vJie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_camera, "method 'onClick'");
    flCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancel = view;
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
    MineDaYiDialog target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvZhangName = null;
    target.tvJieName = null;
    target.etBiaoTi = null;
    target.etMiaoShu = null;
    target.mRv = null;

    // Removing the listeners stops these views from holding references back to the dialog after
    // unbinding.
    vZhang.setOnClickListener(null);
    vZhang = null;
    vJie.setOnClickListener(null);
    vJie = null;
    flCamera.setOnClickListener(null);
    flCamera = null;
    btnCommit.setOnClickListener(null);
    btnCommit = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
