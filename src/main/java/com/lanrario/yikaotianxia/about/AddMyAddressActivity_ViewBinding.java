package com.lanrario.yikaotianxia.about;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class AddMyAddressActivity_ViewBinding implements Unbinder {
  private AddMyAddressActivity target;

  private View backView;
  private View saveView;

  @UiThread
  public AddMyAddressActivity_ViewBinding(AddMyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMyAddressActivity_ViewBinding(final AddMyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.add_addr_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.add_addr_phone, "field 'etPhone'", EditText.class);
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.add_addr_addr, "field 'etAddr'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.add_addr_default, "field 'cbDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_addr_save, "method 'onClick'");
    saveView = view;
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
    AddMyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etAddr = null;
    target.cbDefault = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
