/*
 * Connects LivePlayingActivity's six @BindView fields and its back-button handler to the layout,
 * and clears them in unbind. Each view is looked up by id and must exist with the declared type.
 * The back button is found once, cast into ivBack and given a debouncing listener that forwards to
 * onClick. unbind works once, setting the target, every bound field and the back button's listener
 * to null; a later call throws IllegalStateException.
 */
package com.lanrario.yikaotianxia.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.superplayer.SuperPlayerView;

public class LivePlayingActivity_ViewBinding implements Unbinder {
  private LivePlayingActivity target;

  private View backIvView;

  @UiThread
  public LivePlayingActivity_ViewBinding(LivePlayingActivity target) {
    // Uses the decor view, so setContentView must run before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayingActivity_ViewBinding(final LivePlayingActivity target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mPager'", ViewPager.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.tx_video, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'tvRoomName'", TextView.class);
    // A single lookup serves both the ivBack field and the click handler, so one view receives
    // both.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTopBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llTopBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;
    target.mSuperPlayerView = null;
    target.tvRoomName = null;
    target.ivBack = null;
    target.llTopBar = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
