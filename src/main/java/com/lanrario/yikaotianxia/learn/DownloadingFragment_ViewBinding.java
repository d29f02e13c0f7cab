/*
 * Finds the RecyclerView for DownloadingFragment by id and assigns it to the fragment's field.
 * unbind clears that field and throws if called a second time, because it nulls its own target
 * reference first.
 */
package com.lanrario.yikaotianxia.learn;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class DownloadingFragment_ViewBinding implements Unbinder {
  private DownloadingFragment target;

  public DownloadingFragment_ViewBinding(DownloadingFragment target, View source) {
    this.target = target;

    target.rv_downloading = Utils.findRequiredViewAsType(source, R.id.rv_downloading, "field 'rv_downloading'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DownloadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_downloading = null;
  }
}
