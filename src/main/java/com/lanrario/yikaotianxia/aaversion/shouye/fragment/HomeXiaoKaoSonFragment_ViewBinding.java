/*
 * Finds the course RecyclerView and the dot container by id and stores them in
 * HomeXiaoKaoSonFragment's fields. unbind sets both fields back to null. A missing view or a view
 * of the wrong type makes findRequiredViewAsType throw while binding.
 */
package com.lanrario.yikaotianxia.aaversion.shouye.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class HomeXiaoKaoSonFragment_ViewBinding implements Unbinder {
  private HomeXiaoKaoSonFragment target;

  public HomeXiaoKaoSonFragment_ViewBinding(HomeXiaoKaoSonFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_kc, "field 'mRv'", RecyclerView.class);
    target.indicatorContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'indicatorContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeXiaoKaoSonFragment target = this.target;
    // Calling unbind again after the bindings were cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.indicatorContainer = null;
  }
}
