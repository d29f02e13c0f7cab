/*
 * Looks up YiDongPlayingActivity's four @BindView views in a root view and clears them again in
 * unbind. It attaches no click handlers.
 */
package com.lanrario.yikaotianxia.live;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lanrario.yikaotianxia.R;

public class YiDongPlayingActivity_ViewBinding implements Unbinder {
  private YiDongPlayingActivity target;

  public YiDongPlayingActivity_ViewBinding(YiDongPlayingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YiDongPlayingActivity_ViewBinding(YiDongPlayingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // an unexpected type.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mPager'", ViewPager.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.tx_video, "field 'mPlayerView'", TXCloudVideoView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'tvRoomName'", TextView.class);
  }

  /**
   * Can run only once: target is cleared before the fields, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    YiDongPlayingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;
    target.mPlayerView = null;
    target.tvRoomName = null;
  }
}
