/*
 * Finds the close text and the course list in the inflated view and sends the close text's clicks
 * to SeeDialog.onClick. On unbind it clears both fields and removes the click listener. The close
 * view is kept in a field only so that unbind can remove that listener.
 */
package com.lanrario.yikaotianxia.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

/**
 * Binds the close line and the course list, and sends the close click to SeeDialog.onClick.
 */
public class SeeDialog_ViewBinding implements Unbinder {
  private SeeDialog target;

  private View viewSeeCloseTv;

  @UiThread
  public SeeDialog_ViewBinding(final SeeDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then fails if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.see_close_tv, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.see_close_tv, "field 'tvClose'", TextView.class);
    viewSeeCloseTv = view;
    // The debouncing listener ignores further clicks until it re-arms itself on the main looper,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.see_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.mRv = null;

    // Removing the listener keeps clicks on a view that outlives the binding from reaching the
    // cleared target.
    viewSeeCloseTv.setOnClickListener(null);
    viewSeeCloseTv = null;
  }
}
