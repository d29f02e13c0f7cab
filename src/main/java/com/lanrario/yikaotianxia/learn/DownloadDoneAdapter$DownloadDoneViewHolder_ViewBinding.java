/*
 * Binds the title, size and delete views of a finished-download row into DownloadDoneViewHolder
 * and wires delete clicks to the holder's remove. The delete view is looked up once as a plain
 * View for the listener, then cast to ImageView for the field, so both refer to the same view.
 * unbind clears the fields and the listener.
 */
package com.lanrario.yikaotianxia.learn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class DownloadDoneAdapter$DownloadDoneViewHolder_ViewBinding implements Unbinder {
  private DownloadDoneAdapter.DownloadDoneViewHolder target;

  private View view7f0905f3;

  public DownloadDoneAdapter$DownloadDoneViewHolder_ViewBinding(
      final DownloadDoneAdapter.DownloadDoneViewHolder target, View source) {
    this.target = target;

    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    target.tv_video_size = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'tv_video_size'", TextView.class);
    view7f0905f3 = Utils.findRequiredView(source, R.id.tv_video_delete, "field 'tv_video_delete' and method 'remove'");
    // castView throws if tv_video_delete is not an ImageView.
    target.tv_video_delete = Utils.castView(view7f0905f3, R.id.tv_video_delete, "field 'tv_video_delete'", ImageView.class);
    // Debounced, so a quick double tap does not call remove twice.
    view7f0905f3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remove();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadDoneAdapter.DownloadDoneViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_video_title = null;
    target.tv_video_size = null;
    target.tv_video_delete = null;

    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
  }
}
