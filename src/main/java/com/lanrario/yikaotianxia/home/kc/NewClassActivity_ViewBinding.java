/*
 * Connects NewClassActivity's view fields and its back-button handler to views in the layout, and
 * undoes that in unbind. The constructor looks each view up by id as required, passing the field
 * name for the error message, and wires back_iv to onClick through a debouncing listener. unbind
 * clears the fields and the listener.
 */
package com.lanrario.yikaotianxia.home.kc;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class NewClassActivity_ViewBinding implements Unbinder {
  private NewClassActivity target;

  private View backView;

  public NewClassActivity_ViewBinding(NewClassActivity target) {
    // This constructor searches the activity's whole decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewClassActivity_ViewBinding(final NewClassActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.my_rv, "field 'mRv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewClassActivity target = this.target;
    // target is nulled before the fields, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
    target.tvTitle = null;

    // backView is kept only so its click listener can be removed here.
    backView.setOnClickListener(null);
    backView = null;
  }
}
