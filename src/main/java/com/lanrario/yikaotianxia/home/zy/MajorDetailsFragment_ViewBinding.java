/*
 * Binds MajorDetailsFragment's header image and WebView fields from its inflated view and clears
 * them again. findRequiredViewAsType throws if either id is missing or has another type.
 */
package com.lanrario.yikaotianxia.home.zy;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class MajorDetailsFragment_ViewBinding implements Unbinder {
  private MajorDetailsFragment target;

  public MajorDetailsFragment_ViewBinding(MajorDetailsFragment target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.major_details_iv, "field 'ivHead'", ImageView.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.major_web, "field 'mWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    MajorDetailsFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.mWeb = null;
  }
}
