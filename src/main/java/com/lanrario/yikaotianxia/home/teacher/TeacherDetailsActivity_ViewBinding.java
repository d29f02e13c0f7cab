/*
 * Wires TeacherDetailsActivity to its layout. The constructor looks up each view by id, stores it
 * in the matching activity field, and attaches a debounced click listener to the back icon that
 * calls onClick. unbind reverses this by clearing the fields and the listener, and it can succeed
 * only once per binding.
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.view.MixtureTextView;

public class TeacherDetailsActivity_ViewBinding implements Unbinder {
  private TeacherDetailsActivity target;

  private View view7f090075;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherDetailsActivity_ViewBinding(final TeacherDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.teacher_details_iv, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.teacher_details_name_tv, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.teacher_details_name2_tv, "field 'tvSchool'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'rv'", RecyclerView.class);
    target.mixtureTextView = Utils.findRequiredViewAsType(source, R.id.mix_text, "field 'mixtureTextView'", MixtureTextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    // Kept so unbind can remove the listener later.
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherDetailsActivity target = this.target;
    // target is nulled just below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvSchool = null;
    target.rv = null;
    target.mixtureTextView = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
