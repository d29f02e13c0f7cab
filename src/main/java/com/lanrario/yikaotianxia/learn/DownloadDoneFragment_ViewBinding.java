/*
 * Binds and clears the fragment's RecyclerView field. Binding throws if rv_download_done is
 * missing or is not a RecyclerView, and a second unbind throws.
 */
package com.lanrario.yikaotianxia.learn;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class DownloadDoneFragment_ViewBinding implements Unbinder {
  private DownloadDoneFragment target;

  public DownloadDoneFragment_ViewBinding(DownloadDoneFragment target, View source) {
    this.target = target;

    target.rv_download_done = Utils.findRequiredViewAsType(source, R.id.rv_download_done, "field 'rv_download_done'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DownloadDoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_download_done = null;
  }
}
