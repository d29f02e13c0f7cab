/*
 * Connects FeedbackActivity's fields and click handler to its views. The constructor looks up the
 * list and the two clickable views in the source view, assigns the list to mRv, and routes both
 * clicks to onClick through debouncing listeners. unbind reverses this and may be called only
 * once.
 */
package com.lanrario.yikaotianxia.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

/**
 * Binds the feedback list and sends the back and send clicks to onClick.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewBackIv;

  private View viewFeedbackSendTv;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws here, naming the field in the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.feedback_rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewBackIv = view;
    // The debouncing listener drops a click that comes right after another, so a double tap cannot
    // open the send screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_send_tv, "method 'onClick'");
    viewFeedbackSendTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // Removing the listeners drops their reference to the activity.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewFeedbackSendTv.setOnClickListener(null);
    viewFeedbackSendTv = null;
  }
}
