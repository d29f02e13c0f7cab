/*
 * Wires MineAllTopicActivity's three view fields and its back-button handler to views found under
 * a root view, and clears them again in unbind. Each lookup throws if the id is missing or has
 * another view type, and the click goes through a debouncing listener to the activity's onClick.
 */
package com.lanrario.yikaotianxia.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class MineAllTopicActivity_ViewBinding implements Unbinder {
  private MineAllTopicActivity target;

  private View backIv;

  public MineAllTopicActivity_ViewBinding(MineAllTopicActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MineAllTopicActivity_ViewBinding(final MineAllTopicActivity target, View source) {
    this.target = target;

    View view;
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.topic_rv, "field 'mRv'", RecyclerView.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineAllTopicActivity target = this.target;
    // unbind works once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNeedOffSet = null;
    target.mRv = null;
    target.ivBar = null;

    backIv.setOnClickListener(null);
    backIv = null;
  }
}
