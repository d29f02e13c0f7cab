/*
 * Binds LiveLeftFragment's mWeb field to the web view inside the given root view and clears it on
 * unbind. There is only a two-argument constructor, so the caller supplies the fragment's inflated
 * view.
 */
package com.lanrario.yikaotianxia.live;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class LiveLeftFragment_ViewBinding implements Unbinder {
  private LiveLeftFragment target;

  @UiThread
  public LiveLeftFragment_ViewBinding(LiveLeftFragment target, View source) {
    this.target = target;

    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mWeb = null;
  }
}
