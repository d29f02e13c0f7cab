/*
 * Binds PlayVideoActivity's views. It looks up video_player into the activity's standard field and
 * sends clicks on back_iv to the activity's onClick. The binding keeps the target and the back
 * view so that unbind can detach the listener and clear the field.
 */
package com.lanrario.yikaotianxia.learn;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.lanrario.yikaotianxia.R;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  private View view2131296593;

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    View view;
    target.standard = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'standard'", JZVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view2131296593 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // repeated quick taps on back call onClick once.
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
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.standard = null;

    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
