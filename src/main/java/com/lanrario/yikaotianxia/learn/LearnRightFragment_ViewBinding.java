/*
 * Binds LearnRightFragment's root LinearLayout, which holds its detail images, and clears the
 * reference on unbind. A missing rootView fails construction, and a second unbind throws
 * IllegalStateException.
 */
package com.lanrario.yikaotianxia.learn;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class LearnRightFragment_ViewBinding implements Unbinder {
  private LearnRightFragment target;

  public LearnRightFragment_ViewBinding(LearnRightFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LearnRightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
  }
}
