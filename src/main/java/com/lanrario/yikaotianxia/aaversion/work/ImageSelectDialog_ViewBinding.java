/*
 * Connects an ImageSelectDialog to its inflated view. Each of the three required views gets a
 * debouncing click listener that forwards the tapped view to the dialog's onClick. unbind undoes
 * this by clearing every listener and reference.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class ImageSelectDialog_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which also marks the bindings as cleared.
   */
  private ImageSelectDialog target;

  private View tvVideoView;
  private View tvPictureView;
  private View tvCancelView;

  @UiThread
  public ImageSelectDialog_ViewBinding(final ImageSelectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // onClick method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onClick'");
    tvVideoView = view;
    // The debouncing listener drops a rapid second tap, so a double tap gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_picture, "method 'onClick'");
    tvPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbinding.
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvPictureView.setOnClickListener(null);
    tvPictureView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
