/*
 * Connects NewLiveActivity to its layout. The constructor looks up the left RecyclerView and the
 * back button inside the source view, stores the list in mRvLeft and forwards back-button clicks
 * to onClick. unbind clears the field and the listener, and throws if called a second time.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class NewLiveActivity_ViewBinding implements Unbinder {
  private NewLiveActivity target;

  /**
   * Held so unbind can remove the listener it set.
   */
  private View view7f090075;

  @UiThread
  public NewLiveActivity_ViewBinding(NewLiveActivity target) {
    // The activity window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLiveActivity_ViewBinding(final NewLiveActivity target, View source) {
    this.target = target;

    View view;
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'mRvLeft'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLeft = null;

    // Removing the listener drops its reference to the activity.
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
