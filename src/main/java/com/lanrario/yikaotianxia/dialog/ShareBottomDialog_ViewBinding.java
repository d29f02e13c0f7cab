/*
 * Connects the five share entries in a ShareBottomDialog's view to its onClick. The constructor
 * looks up each id, keeps the view and gives it a debounced listener, and unbind takes all five
 * listeners off again. No dialog fields are filled, because the dialog binds none.
 */
package com.lanrario.yikaotianxia.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

/**
 * Sends the clicks of the four share targets and of cancel to ShareBottomDialog.onClick.
 */
public class ShareBottomDialog_ViewBinding implements Unbinder {
  private ShareBottomDialog target;

  private View viewShareQqTv;

  private View viewShareChatTv;

  private View viewShareFriendTv;

  private View viewShareWeiboTv;

  private View viewShareCancelTv;

  /**
   * Takes the inflated sheet view as the source, which ButterKnife.bind in onCreateView supplies.
   */
  @UiThread
  public ShareBottomDialog_ViewBinding(final ShareBottomDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, so renaming an entry in the layout needs the same change here
    // and in the dialog's switch.
    view = Utils.findRequiredView(source, R.id.share_qq_tv, "method 'onClick'");
    viewShareQqTv = view;
    // Debounced: a second tap that comes before the re-enable posted to the main thread is
    // dropped, so a quick double tap gives a single callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_chat_tv, "method 'onClick'");
    viewShareChatTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friend_tv, "method 'onClick'");
    viewShareFriendTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo_tv, "method 'onClick'");
    viewShareWeiboTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_cancel_tv, "method 'onClick'");
    viewShareCancelTv = view;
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
    // Unlike the other bindings, this checks the field directly, but a second unbind still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching every listener stops the views from reaching the dialog after unbind.
    viewShareQqTv.setOnClickListener(null);
    viewShareQqTv = null;
    viewShareChatTv.setOnClickListener(null);
    viewShareChatTv = null;
    viewShareFriendTv.setOnClickListener(null);
    viewShareFriendTv = null;
    viewShareWeiboTv.setOnClickListener(null);
    viewShareWeiboTv = null;
    viewShareCancelTv.setOnClickListener(null);
    viewShareCancelTv = null;
  }
}
