/*
 * Connects CitySelectActivity to its views: it fills mRv from city_rv and routes back_iv taps to
 * onClick, and unbind undoes both.
 */
package com.lanrario.yikaotianxia.city;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  private View backView;

  @UiThread
  public CitySelectActivity_ViewBinding(CitySelectActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout or, for mRv, is not a
    // RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.city_rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    // Debounced: taps that land before the re-enable posted to the main thread are dropped, so a
    // quick double tap calls onClick once.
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
    CitySelectActivity target = this.target;
    // Clearing target before the rest makes a second unbind fail on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
