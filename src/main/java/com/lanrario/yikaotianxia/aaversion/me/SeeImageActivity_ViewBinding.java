/*
 * Connects SeeImageActivity to its layout. The constructor looks up the image view and the back
 * button by id, stores the image view in the activity's iv field and routes back-button clicks to
 * onClick. unbind reverses both steps and may run only once per binding.
 */
package com.lanrario.yikaotianxia.aaversion.me;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class SeeImageActivity_ViewBinding implements Unbinder {
  private SeeImageActivity target;

  /**
   * Held so unbind can remove the click listener set on the back button.
   */
  private View view7f090075;

  @UiThread
  public SeeImageActivity_ViewBinding(SeeImageActivity target) {
    // The activity window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeImageActivity_ViewBinding(final SeeImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap reaches onClick once.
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
    SeeImageActivity target = this.target;
    // A second unbind call throws instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
