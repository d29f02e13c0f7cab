/*
 * Connects NewMistakeFragment's fields to the views of a given root by their ids. The constructor
 * looks up each of the 21 views and assigns it to the matching field. unbind clears all those
 * fields and can run only once per binding.
 */
package com.lanrario.yikaotianxia.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class NewMistakeFragment_ViewBinding implements Unbinder {
  private NewMistakeFragment target;

  /**
   * Each findRequiredViewAsType call throws when the id is missing from source or the view has
   * another type. A layout without any one of these ids therefore fails at bind time rather than
   * later in initView.
   */
  public NewMistakeFragment_ViewBinding(NewMistakeFragment target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.sing_type, "field 'tvType'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.sing_titleTitl, "field 'tvTitleName'", TextView.class);
    target.llA = Utils.findRequiredViewAsType(source, R.id.ll_a, "field 'llA'", LinearLayout.class);
    target.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
    target.llC = Utils.findRequiredViewAsType(source, R.id.ll_c, "field 'llC'", LinearLayout.class);
    target.llD = Utils.findRequiredViewAsType(source, R.id.ll_d, "field 'llD'", LinearLayout.class);
    target.tvAContent = Utils.findRequiredViewAsType(source, R.id.item_a_tv, "field 'tvAContent'", TextView.class);
    target.tvBContent = Utils.findRequiredViewAsType(source, R.id.item_b_tv, "field 'tvBContent'", TextView.class);
    target.tvCContent = Utils.findRequiredViewAsType(source, R.id.item_c_tv, "field 'tvCContent'", TextView.class);
    target.tvDContent = Utils.findRequiredViewAsType(source, R.id.item_d_tv, "field 'tvDContent'", TextView.class);
    target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.quet_zhengque, "field 'tvCorrectAnswer'", TextView.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.quet_cuowu, "field 'tvYourAnswer'", TextView.class);
    target.tvAnswerJx = Utils.findRequiredViewAsType(source, R.id.quet_jiexi, "field 'tvAnswerJx'", TextView.class);
    target.tvZhengque = Utils.findRequiredViewAsType(source, R.id.zhengque_tv, "field 'tvZhengque'", TextView.class);
    target.llJx = Utils.findRequiredViewAsType(source, R.id.new_jx_ll, "field 'llJx'", LinearLayout.class);
    target.flOther = Utils.findRequiredViewAsType(source, R.id.fl_other, "field 'flOther'", FrameLayout.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.other_tv, "field 'tvOther'", TextView.class);
    target.rbA = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rbA'", RadioButton.class);
    target.rbB = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rbB'", RadioButton.class);
    target.rbC = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rbC'", RadioButton.class);
    target.rbD = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rbD'", RadioButton.class);
  }

  @Override
  public void unbind() {
    NewMistakeFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later call takes the throwing branch above.
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so later use of a field
    // after unbind gives a NullPointerException.
    target.tvType = null;
    target.tvTitleName = null;
    target.llA = null;
    target.llB = null;
    target.llC = null;
    target.llD = null;
    target.tvAContent = null;
    target.tvBContent = null;
    target.tvCContent = null;
    target.tvDContent = null;
    target.tvCorrectAnswer = null;
    target.tvYourAnswer = null;
    target.tvAnswerJx = null;
    target.tvZhengque = null;
    target.llJx = null;
    target.flOther = null;
    target.tvOther = null;
    target.rbA = null;
    target.rbB = null;
    target.rbC = null;
    target.rbD = null;
  }
}
