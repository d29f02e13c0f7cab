/*
 * Wires NewLivingPlayActivity's @BindView fields and its @OnClick handler to views in the given
 * root, and undoes that wiring in unbind. ButterKnife.bind(activity) creates this class through
 * the one-argument constructor, which uses the window's decor view as the root.
 */
package com.lanrario.yikaotianxia.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lanrario.yikaotianxia.R;

public class NewLivingPlayActivity_ViewBinding implements Unbinder {
  private NewLivingPlayActivity target;

  private View viewBackIv;

  private View viewTvBig;

  public NewLivingPlayActivity_ViewBinding(NewLivingPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewLivingPlayActivity_ViewBinding(final NewLivingPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if an id is missing from the layout
    // or the view has the wrong type.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mPager'", ViewPager.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.tx_video, "field 'mPlayerView'", TXCloudVideoView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'tvRoomName'", TextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.loading_iv, "field 'ivLoading'", ImageView.class);
    target.llTopBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llTopBar'", LinearLayout.class);
    // tv_big is both a field and a click target, so it is looked up once, cast for the field, and
    // kept in viewTvBig so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_big, "field 'ivFullScreen' and method 'onClick'");
    target.ivFullScreen = Utils.castView(view, R.id.tv_big, "field 'ivFullScreen'", ImageView.class);
    viewTvBig = view;
    // DebouncingOnClickListener drops a second click that comes too quickly after the first, so
    // one tap does not toggle full screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * May be called only once: a second call throws, because target is cleared first. The method
   * nulls the activity's view fields and removes both click listeners.
   */
  @Override
  public void unbind() {
    NewLivingPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;
    target.mPlayerView = null;
    target.tvRoomName = null;
    target.ivLoading = null;
    target.llTopBar = null;
    target.ivFullScreen = null;

    viewTvBig.setOnClickListener(null);
    viewTvBig = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
