/*
 * Connects TopticMoreActivity to its layout: it fills viewNeedOffSet, mRv and ivBar from required
 * views by ID and attaches a debounced click listener on back_iv that calls onClick. Each lookup
 * throws if its ID is missing from the source view. unbind reverses this once, clearing the three
 * fields and the listener.
 */
package com.lanrario.yikaotianxia.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class TopticMoreActivity_ViewBinding implements Unbinder {
  private TopticMoreActivity target;

  /**
   * Holds back_iv so that unbind can remove its listener.
   */
  private View view7f090075;

  @UiThread
  public TopticMoreActivity_ViewBinding(TopticMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopticMoreActivity_ViewBinding(final TopticMoreActivity target, View source) {
    this.target = target;

    View view;
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.topic_rv, "field 'mRv'", RecyclerView.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TopticMoreActivity target = this.target;
    // Calling unbind again throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNeedOffSet = null;
    target.mRv = null;
    target.ivBar = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
