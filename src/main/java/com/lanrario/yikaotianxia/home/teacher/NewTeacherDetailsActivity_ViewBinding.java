/*
 * Wires NewTeacherDetailsActivity's view fields and its back-button click to the views in its
 * layout, and undoes that wiring in unbind. The one-argument constructor uses the window's decor
 * view as the search root. The two-argument constructor looks up each id, checks its type and
 * stores it in the matching field, and fails if any view is missing. unbind may run only once;
 * afterwards the fields are null.
 */
package com.lanrario.yikaotianxia.home.teacher;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class NewTeacherDetailsActivity_ViewBinding implements Unbinder {
  private NewTeacherDetailsActivity target;

  private View backIv;

  public NewTeacherDetailsActivity_ViewBinding(NewTeacherDetailsActivity target) {
    // The activity's layout must already be set, since every lookup below searches this root.
    this(target, target.getWindow().getDecorView());
  }

  public NewTeacherDetailsActivity_ViewBinding(final NewTeacherDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.teacher_details_iv, "field 'ivHead'", ImageView.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.teacher_details_name_tv, "field 'tvName'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.teacher_details_school_tv, "field 'tvSchoolName'", TextView.class);
    target.tvChengJiu = Utils.findRequiredViewAsType(source, R.id.v_teacher_cj_tv, "field 'tvChengJiu'", WebView.class);
    target.tvZhuJiang = Utils.findRequiredViewAsType(source, R.id.v_teacher_major_tv, "field 'tvZhuJiang'", TextView.class);
    target.tvYuanXiao = Utils.findRequiredViewAsType(source, R.id.v_teacher_school_tv, "field 'tvYuanXiao'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'mRv'", RecyclerView.class);
    target.vHave = Utils.findRequiredView(source, R.id.v_have_js, "field 'vHave'");
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIv = view;
    // The debouncing listener ignores a click that follows another within the same main-thread
    // cycle, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewTeacherDetailsActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.viewNeedOffSet = null;
    target.tvName = null;
    target.tvSchoolName = null;
    target.tvChengJiu = null;
    target.tvZhuJiang = null;
    target.tvYuanXiao = null;
    target.mRv = null;
    target.vHave = null;

    backIv.setOnClickListener(null);
    backIv = null;
  }
}
