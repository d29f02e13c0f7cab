/*
 * Binds TeacherDetailsFragment's views from its inflated layout and clears them again. The
 * constructor looks up each id in source and stores the view in the matching fragment field.
 * unbind nulls those fields once and throws if it is called a second time.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;

public class TeacherDetailsFragment_ViewBinding implements Unbinder {
  private TeacherDetailsFragment target;

  public TeacherDetailsFragment_ViewBinding(TeacherDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // belongs to a view of another type. The layout must therefore keep all eight ids.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.details_u_photo_iv, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.details_u_name_tv, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.details_u_school_tv, "field 'tvSchool'", TextView.class);
    target.tvChengJiu = Utils.findRequiredViewAsType(source, R.id.v_teacher_cj_tv_ts, "field 'tvChengJiu'", WebView.class);
    target.tvZhuJiang = Utils.findRequiredViewAsType(source, R.id.v_teacher_major_tv, "field 'tvZhuJiang'", TextView.class);
    target.tvYuanXiao = Utils.findRequiredViewAsType(source, R.id.v_teacher_school_tv, "field 'tvYuanXiao'", TextView.class);
    target.vHave = Utils.findRequiredView(source, R.id.v_have_js, "field 'vHave'");
    target.recycTeachView = Utils.findRequiredViewAsType(source, R.id.reecyc_id, "field 'recycTeachView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the IllegalStateException above and does
    // not touch the fragment again.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvChengJiu = null;
    target.tvZhuJiang = null;
    target.tvYuanXiao = null;
    target.vHave = null;
    target.recycTeachView = null;
  }
}
