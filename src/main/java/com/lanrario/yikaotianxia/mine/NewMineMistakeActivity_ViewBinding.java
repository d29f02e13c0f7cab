/*
 * Connects NewMineMistakeActivity's four view fields, and the two buttons handled by its onClick,
 * to the layout. unbind clears both and throws if it runs a second time.
 */
package com.lanrario.yikaotianxia.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;

public class NewMineMistakeActivity_ViewBinding implements Unbinder {
  private NewMineMistakeActivity target;

  /**
   * Held so unbind can remove the listener on the back view; the next field does the same for the
   * search icon.
   */
  private View view7f09037c;

  private View view7f09037d;

  public NewMineMistakeActivity_ViewBinding(NewMineMistakeActivity target) {
    // The window's decor view is the root, so every id must be found in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public NewMineMistakeActivity_ViewBinding(final NewMineMistakeActivity target, View source) {
    this.target = target;

    View view;
    // Each field lookup throws when the id is missing or the view is not the stated type, and the
    // quoted text names the field in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.new_mistake_rv, "field 'mRv'", RecyclerView.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mis_back, "method 'onClick'");
    view7f09037c = view;
    // The debouncing wrapper ignores a tap that arrives while another click is still pending, so a
    // quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mistake_search_iv, "method 'onClick'");
    view7f09037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMineMistakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.viewNeedOffSet = null;
    target.refreshLayout = null;
    target.ivBar = null;

    // Each anonymous listener captures target, so removing the listeners drops their reference to
    // the activity.
    view7f09037c.setOnClickListener(null);
    view7f09037c = null;
    view7f09037d.setOnClickListener(null);
    view7f09037d = null;
  }
}
