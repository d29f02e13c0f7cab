/*
 * Connects XueXiFragment's three annotated view fields to views found by id under a given root,
 * failing at once if a view is missing or has the wrong type. unbind nulls those fields and the
 * stored target, and a second call throws.
 */
package com.lanrario.yikaotianxia.aaversion.xuexi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class XueXiFragment_ViewBinding implements Unbinder {
  private XueXiFragment target;

  @UiThread
  public XueXiFragment_ViewBinding(XueXiFragment target, View source) {
    this.target = target;

    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.left_rv, "field 'rvLeft'", RecyclerView.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueXiFragment target = this.target;
    // A cleared target means unbind already ran, so repeated calls fail instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNeedOffSet = null;
    target.rvLeft = null;
    target.ivBar = null;
  }
}
