/*
 * Connects SearchMistakeActivity's fields to the views of a given root, and sends clicks on the
 * back and search views to the activity's onClick. unbind clears the fields and detaches both
 * click listeners.
 */
package com.lanrario.yikaotianxia.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class SearchMistakeActivity_ViewBinding implements Unbinder {
  private SearchMistakeActivity target;

  /**
   * Kept so unbind can remove the back view's listener.
   */
  private View view7f09037c;

  private View view7f0904d4;

  /**
   * For an activity, the window's decor view is the root searched for the ids.
   */
  public SearchMistakeActivity_ViewBinding(SearchMistakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchMistakeActivity_ViewBinding(final SearchMistakeActivity target, View source) {
    this.target = target;

    View view;
    target.misRecycler = Utils.findRequiredViewAsType(source, R.id.new_mistake_rv, "field 'misRecycler'", RecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'et'", EditText.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mis_back, "method 'onClick'");
    view7f09037c = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession. A fast double tap
    // on search therefore sends one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    view7f0904d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMistakeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.misRecycler = null;
    target.et = null;
    target.viewNeedOffSet = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    view7f09037c.setOnClickListener(null);
    view7f09037c = null;
    view7f0904d4.setOnClickListener(null);
    view7f0904d4 = null;
  }
}
