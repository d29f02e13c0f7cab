/*
 * Butter Knife binding for HomeTkZiXunSonFragment. The constructor finds rv_kc and tab_container
 * in the source view and assigns them to mRv and indicatorContainer, failing if either is missing
 * or of the wrong type.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class HomeTkZiXunSonFragment_ViewBinding implements Unbinder {
  private HomeTkZiXunSonFragment target;

  @UiThread
  public HomeTkZiXunSonFragment_ViewBinding(HomeTkZiXunSonFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_kc, "field 'mRv'", RecyclerView.class);
    target.indicatorContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'indicatorContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeTkZiXunSonFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.indicatorContainer = null;
  }
}
