/*
 * Connects NewReplyLiveActivity to its layout by finding the player, the two chat lists and the
 * two inputs and storing them in the activity's fields. It also routes both send buttons to the
 * activity's onClick through debouncing listeners, which drop rapid repeat clicks. unbind reverses
 * all of this once and throws if called again.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.superplayer.SuperPlayerView;

public class NewReplyLiveActivity_ViewBinding implements Unbinder {
  private NewReplyLiveActivity target;

  private View sendTvView;

  private View sendTv2View;

  public NewReplyLiveActivity_ViewBinding(NewReplyLiveActivity target) {
    // Uses the window's decor view as the root that the views are searched in.
    this(target, target.getWindow().getDecorView());
  }

  public NewReplyLiveActivity_ViewBinding(final NewReplyLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or has the wrong type,
    // so the layout and the fields must stay in step.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.tx_video, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'mRv'", RecyclerView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.chat_rv2, "field 'mRv2'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.etInput2 = Utils.findRequiredViewAsType(source, R.id.et_input2, "field 'etInput2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "method 'onClick'");
    // The button views are kept so unbind can remove their listeners.
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_tv2, "method 'onClick'");
    sendTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewReplyLiveActivity target = this.target;
    // Clearing target first makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperPlayerView = null;
    target.mRv = null;
    target.mRv2 = null;
    target.etInput = null;
    target.etInput2 = null;

    sendTvView.setOnClickListener(null);
    sendTvView = null;
    sendTv2View.setOnClickListener(null);
    sendTv2View = null;
  }
}
