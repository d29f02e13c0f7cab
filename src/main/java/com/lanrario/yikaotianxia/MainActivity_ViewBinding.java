/*
 * Binds MainActivity's radio group, pager and five tab buttons to their views by id, and clears
 * those fields again in unbind.
 */
package com.lanrario.yikaotianxia;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all seven views.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.main_rg, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'viewPager'", ViewPager.class);
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    target.rb_classification = Utils.findRequiredViewAsType(source, R.id.rb_fenlei, "field 'rb_classification'", RadioButton.class);
    target.rb_itembank = Utils.findRequiredViewAsType(source, R.id.rb_itembank, "field 'rb_itembank'", RadioButton.class);
    target.rb_study = Utils.findRequiredViewAsType(source, R.id.rb_study, "field 'rb_study'", RadioButton.class);
    target.rb_my = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rb_my'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.viewPager = null;
    target.rb_home = null;
    target.rb_classification = null;
    target.rb_itembank = null;
    target.rb_study = null;
    target.rb_my = null;
  }
}
