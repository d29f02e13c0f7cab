/*
 * Assigns the dialog's message TextView from a view tree and clears it again on unbind. The first
 * unbind nulls target, so a second one throws.
 */
package com.lanrario.yikaotianxia.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

/**
 * Binds the message line of the box. Also serves CustomLoading, which has no binding of its own.
 */
public class PostUpDialog_ViewBinding implements Unbinder {
  private PostUpDialog target;

  @UiThread
  public PostUpDialog_ViewBinding(PostUpDialog target) {
    // A dialog has no root view of its own, so its window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostUpDialog_ViewBinding(PostUpDialog target, View source) {
    this.target = target;

    // This fails, naming the field in its message, when the id is missing or the view is not a
    // TextView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.post_up_tv, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostUpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
  }
}
