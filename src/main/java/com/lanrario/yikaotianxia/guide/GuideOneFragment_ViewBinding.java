/*
 * ButterKnife binding for GuideOneFragment: the constructor finds guide_iv under the given root
 * and assigns it to iv, failing if it is missing or not an ImageView. unbind nulls that field, and
 * a second call throws IllegalStateException.
 */
package com.lanrario.yikaotianxia.guide;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class GuideOneFragment_ViewBinding implements Unbinder {
  private GuideOneFragment target;

  public GuideOneFragment_ViewBinding(GuideOneFragment target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuideOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
