package com.lanrario.yikaotianxia.aaversion.zixun;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lanrario.yikaotianxia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZiXunSelectActivity_ViewBinding implements Unbinder {
  private ZiXunSelectActivity target;

  private View titleBackIvView;

  @UiThread
  public ZiXunSelectActivity_ViewBinding(ZiXunSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiXunSelectActivity_ViewBinding(final ZiXunSelectActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.school_tab, "field 'mTab'", XTabLayout.class);
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.school_left_rv, "field 'mRvLeft'", RecyclerView.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.school_right_rv, "field 'mRvRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onClick'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXunSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTab = null;
    target.mRvLeft = null;
    target.viewNeedOffSet = null;
    target.mRvRight = null;
    target.refreshLayout = null;

    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
