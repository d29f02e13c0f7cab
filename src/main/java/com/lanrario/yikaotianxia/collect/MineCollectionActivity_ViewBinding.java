/*
 * Attaches MineCollectionActivity to its layout: mRv gets the collect_rv view, back_iv taps reach
 * onClick through a debounced listener, and unbind clears the field and the listener once.
 */
package com.lanrario.yikaotianxia.collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class MineCollectionActivity_ViewBinding implements Unbinder {
  private MineCollectionActivity target;

  private View backView;

  @UiThread
  public MineCollectionActivity_ViewBinding(MineCollectionActivity target) {
    // Uses the decor view so the lookup covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCollectionActivity_ViewBinding(final MineCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if collect_rv is missing or is not a RecyclerView, so the layout and the field must
    // change together.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.collect_rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectionActivity target = this.target;
    // Bindings are single-use: a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
