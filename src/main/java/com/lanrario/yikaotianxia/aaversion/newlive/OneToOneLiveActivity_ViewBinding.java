/*
 * Connects OneToOneLiveActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the matching activity field. It also attaches click listeners to four
 * ids, each forwarding to the activity's onClick. unbind clears those fields and listeners, and it
 * can run only once.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lanrario.yikaotianxia.R;

/**
 * Holds the target and clicked views only until unbind.
 */
public class OneToOneLiveActivity_ViewBinding implements Unbinder {
  private OneToOneLiveActivity target;

  /**
   * These view fields keep each click target so unbind can remove its listener.
   */
  private View view7f0904e3;

  private View view7f090361;

  private View view7f090075;

  private View view7f0901a2;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity hierarchy.
   */
  public OneToOneLiveActivity_ViewBinding(OneToOneLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneToOneLiveActivity_ViewBinding(final OneToOneLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or of another type, with a message
    // naming the field.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'tvClassName'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.class_zhujiang, "field 'tvTeacherName'", TextView.class);
    target.txTeacherPlayer = Utils.findRequiredViewAsType(source, R.id.teacher_video_v, "field 'txTeacherPlayer'", TXCloudVideoView.class);
    target.txStudentPlayer = Utils.findRequiredViewAsType(source, R.id.student_video_v, "field 'txStudentPlayer'", TXCloudVideoView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // send_tv is both a field and a click target, so it is found once, cast, stored, and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.send_tv, "field 'tvSend'", TextView.class);
    view7f0904e3 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.maikefeng_iv, "field 'ivMaiKeFeng' and method 'onClick'");
    target.ivMaiKeFeng = Utils.castView(view, R.id.maikefeng_iv, "field 'ivMaiKeFeng'", ImageView.class);
    view7f090361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mChatRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'mChatRv'", RecyclerView.class);
    // back_iv and fl_click are bound only for clicks and have no activity field.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_click, "method 'onClick'");
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OneToOneLiveActivity target = this.target;
    // Nulling target makes a second unbind throw instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
    target.tvTeacherName = null;
    target.txTeacherPlayer = null;
    target.txStudentPlayer = null;
    target.etInput = null;
    target.tvSend = null;
    target.ivMaiKeFeng = null;
    target.mChatRv = null;

    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
  }
}
