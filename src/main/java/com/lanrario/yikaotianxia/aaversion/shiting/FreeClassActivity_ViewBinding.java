/*
 * Connects FreeClassActivity's title text and list to its fields and sends back-button clicks to
 * its onClick. unbind clears all three.
 */
package com.lanrario.yikaotianxia.aaversion.shiting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class FreeClassActivity_ViewBinding implements Unbinder {
  private FreeClassActivity target;

  private View backView;

  @UiThread
  public FreeClassActivity_ViewBinding(FreeClassActivity target) {
    // This is the activity form, so ids are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeClassActivity_ViewBinding(final FreeClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'tvTopTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.free_class_rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    // The listener is debounced, so quick repeated taps on back are handled once.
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
    // target is copied to a local first because this.target is cleared before the fields are
    // nulled.
    FreeClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.mRv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
