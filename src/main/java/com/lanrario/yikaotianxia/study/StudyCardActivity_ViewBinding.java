/*
 * Connects StudyCardActivity's four view fields and its two click targets to views found under a
 * root view, and undoes this in unbind. The one-argument constructor uses the window's decor view
 * as the root. Both click views forward to target.onClick through DebouncingOnClickListener, which
 * suppresses rapid repeat clicks.
 */
package com.lanrario.yikaotianxia.study;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class StudyCardActivity_ViewBinding implements Unbinder {
  private StudyCardActivity target;

  /**
   * Kept so unbind can detach the listener from this view.
   */
  private View backIvView;

  private View stuActivationView;

  public StudyCardActivity_ViewBinding(StudyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyCardActivity_ViewBinding(final StudyCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.stuStudycard = Utils.findRequiredViewAsType(source, R.id.stu_studycard, "field 'stuStudycard'", EditText.class);
    target.stuPwd = Utils.findRequiredViewAsType(source, R.id.stu_pwd, "field 'stuPwd'", EditText.class);
    target.stuRecycle = Utils.findRequiredViewAsType(source, R.id.stu_recycle, "field 'stuRecycle'", RecyclerView.class);
    target.stuSum = Utils.findRequiredViewAsType(source, R.id.stu_sum, "field 'stuSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stu_activation, "method 'onClick'");
    stuActivationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudyCardActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stuStudycard = null;
    target.stuPwd = null;
    target.stuRecycle = null;
    target.stuSum = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // the anonymous classes.
    backIvView.setOnClickListener(null);
    backIvView = null;
    stuActivationView.setOnClickListener(null);
    stuActivationView = null;
  }
}
