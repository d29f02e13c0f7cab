/*
 * Binds an OptionAdapter.SelectedViewHolder to its row view by finding the tv_card_item TextView.
 * unbind nulls that field after checking that the binding was not already released, and throws
 * IllegalStateException on a second call.
 */
package com.lanrario.yikaotianxia.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class OptionAdapter$SelectedViewHolder_ViewBinding implements Unbinder {
  private OptionAdapter.SelectedViewHolder target;

  @UiThread
  public OptionAdapter$SelectedViewHolder_ViewBinding(OptionAdapter.SelectedViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null when the id is missing from the row
    // or has another view type.
    target.tv_card_item = Utils.findRequiredViewAsType(source, R.id.tv_card_item, "field 'tv_card_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionAdapter.SelectedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_card_item = null;
  }
}
