/*
 * Binds the collection details activity's views and back-button click for ButterKnife. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor fills the activity's fields and attaches a debounced click listener. unbind clears
 * all of them, and it may run only once.
 */
package com.lanrario.yikaotianxia.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.yikaotianxia.R;

public class NewCollectionDetailsActivity_ViewBinding implements Unbinder {
  private NewCollectionDetailsActivity target;

  private View viewBackIv;

  public NewCollectionDetailsActivity_ViewBinding(NewCollectionDetailsActivity target) {
    // The decor view spans the whole window, so each id below is searched across the full activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewCollectionDetailsActivity_ViewBinding(final NewCollectionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.collect_vp, "field 'mViewPager'", ViewPager.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    // Kept in a field so unbind can detach the listener that was set here.
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewCollectionDetailsActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.viewNeedOffSet = null;
    target.ivBar = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
