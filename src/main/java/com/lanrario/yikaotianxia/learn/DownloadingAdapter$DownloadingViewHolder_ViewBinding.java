/*
 * Binds a DownloadingViewHolder to views found by id in its item view, and sends clicks on the
 * pause and delete icons to the holder's pause and remove methods through debouncing listeners.
 * The constructor fills the holder's fields. unbind later nulls those fields and detaches both
 * listeners, and it may run only once for each binding.
 */
package com.lanrario.yikaotianxia.learn;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.view.CircleProgressBar;

public class DownloadingAdapter$DownloadingViewHolder_ViewBinding implements Unbinder {
  private DownloadingAdapter.DownloadingViewHolder target;

  /**
   * Kept here so that unbind can still detach the click listener after it has nulled the holder's
   * own field for this view.
   */
  private View pauseView;

  private View deleteView;

  public DownloadingAdapter$DownloadingViewHolder_ViewBinding(
      final DownloadingAdapter.DownloadingViewHolder target, View source) {
    this.target = target;

    View view;
    target.pb_percent = Utils.findRequiredViewAsType(source, R.id.pb_percent, "field 'pb_percent'", CircleProgressBar.class);
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    // The progress bar field is looked up by the progress_bar_healthy id, so renaming either the
    // field or the id means changing this lookup.
    target.tv_video_progress = Utils.findRequiredViewAsType(source, R.id.progress_bar_healthy, "field 'tv_video_progress'", ProgressBar.class);
    // A single lookup serves both the field and the click listener, and the description names
    // both, so a missing view reports every member that needed it.
    view = Utils.findRequiredView(source, R.id.tv_video_pause, "field 'tv_video_pause' and method 'pause'");
    target.tv_video_pause = Utils.castView(view, R.id.tv_video_pause, "field 'tv_video_pause'", ImageView.class);
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pause();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_delete, "field 'tv_video_delete' and method 'remove'");
    target.tv_video_delete = Utils.castView(view, R.id.tv_video_delete, "field 'tv_video_delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remove();
      }
    });
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_video_speed_tv, "field 'tvSpeed'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadingAdapter.DownloadingViewHolder target = this.target;
    // A second call fails here because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_percent = null;
    target.tv_video_title = null;
    target.tv_video_progress = null;
    target.tv_video_pause = null;
    target.tv_video_delete = null;
    target.tvSpeed = null;

    // Removing the listeners drops the anonymous listener objects, which capture the holder
    // through target, from the views.
    pauseView.setOnClickListener(null);
    pauseView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
