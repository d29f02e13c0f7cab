/*
 * Binds LearnLeftFragment's lesson RecyclerView from the fragment's root view and clears it on
 * unbind. A missing learn_rv view fails construction, and a second unbind throws
 * IllegalStateException.
 */
package com.lanrario.yikaotianxia.learn;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class LearnLeftFragment_ViewBinding implements Unbinder {
  private LearnLeftFragment target;

  public LearnLeftFragment_ViewBinding(LearnLeftFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.learn_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LearnLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
