/*
 * Binds the views of a province details screen into fields of the target activity and wires seven
 * clickable views to the activity's single onClick handler, then undoes both in unbind. The
 * constructor looks up each id under the given root view and fails if one is missing. It assigns
 * typed references to the activity's fields and keeps its own reference to every view that got a
 * listener. unbind clears the activity fields and detaches those listeners, and it can succeed
 * only once per binding.
 */
package com.lanrario.yikaotianxia.aaversion.province;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.view.CustomViewPager;
import com.lanrario.yikaotianxia.view.CustomWebView;
import com.youth.banner.Banner;

public class ProvinceNewDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ProvinceNewDetailsActivity target;

  /**
   * Each of these view fields holds one view that received a click listener, kept only so unbind
   * can detach that listener later.
   */
  private View view7f090633;

  private View view7f090075;

  private View view7f090391;

  private View view7f090394;

  private View view7f090388;

  private View view7f090390;

  private View view7f09038f;

  @UiThread
  public ProvinceNewDetailsActivity_ViewBinding(ProvinceNewDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found; the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceNewDetailsActivity_ViewBinding(final ProvinceNewDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mMajorRv = Utils.findRequiredViewAsType(source, R.id.major_rv, "field 'mMajorRv'", RecyclerView.class);
    target.mTkTab = Utils.findRequiredViewAsType(source, R.id.tong_tab, "field 'mTkTab'", TabLayout.class);
    target.mTkPager = Utils.findRequiredViewAsType(source, R.id.tong_vp, "field 'mTkPager'", CustomViewPager.class);
    target.mKcTab = Utils.findRequiredViewAsType(source, R.id.kc_tab, "field 'mKcTab'", TabLayout.class);
    target.mKcPager = Utils.findRequiredViewAsType(source, R.id.kc_vp, "field 'mKcPager'", CustomViewPager.class);
    target.mJcTab = Utils.findRequiredViewAsType(source, R.id.jc_tab, "field 'mJcTab'", TabLayout.class);
    target.mJcPager = Utils.findRequiredViewAsType(source, R.id.jc_vp, "field 'mJcPager'", CustomViewPager.class);
    target.mZxTab = Utils.findRequiredViewAsType(source, R.id.zx_tab, "field 'mZxTab'", SlidingTabLayout.class);
    target.mZxPager = Utils.findRequiredViewAsType(source, R.id.zx_vp, "field 'mZxPager'", CustomViewPager.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.major_web, "field 'mWeb'", CustomWebView.class);
    // The video player view is both a field and a click target, so it is looked up once untyped,
    // cast for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.video_player, "field 'standardPlayer' and method 'onClick'");
    target.standardPlayer = Utils.castView(view, R.id.video_player, "field 'standardPlayer'", RoundedImageView.class);
    view7f090633 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly. All seven
    // listeners forward to the same target.onClick, which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are typed only as View, so the lookup checks presence but no class.
    target.vBx = Utils.findRequiredView(source, R.id.ll_bx, "field 'vBx'");
    target.vKc = Utils.findRequiredView(source, R.id.ll_kc, "field 'vKc'");
    target.vJc = Utils.findRequiredView(source, R.id.ll_jc, "field 'vJc'");
    target.vZhaoSheng = Utils.findRequiredViewAsType(source, R.id.ll_zhaosheng, "field 'vZhaoSheng'", LinearLayout.class);
    target.vFree = Utils.findRequiredView(source, R.id.ll_free_st, "field 'vFree'");
    // The back view and the "more" views below are only click targets, not activity fields, so
    // this binding holds their sole reference.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_major_tv, "method 'onClick'");
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_zixun_tv, "method 'onClick'");
    view7f090394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_bx_tv, "method 'onClick'");
    view7f090388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_kc_tv, "method 'onClick'");
    view7f090390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_jc_tv, "method 'onClick'");
    view7f09038f = view;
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
    ProvinceNewDetailsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is touched.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.viewNeedOffSet = null;
    target.scrollView = null;
    target.mMajorRv = null;
    target.mTkTab = null;
    target.mTkPager = null;
    target.mKcTab = null;
    target.mKcPager = null;
    target.mJcTab = null;
    target.mJcPager = null;
    target.mZxTab = null;
    target.mZxPager = null;
    target.mBanner = null;
    target.tvTitle = null;
    target.mWeb = null;
    target.standardPlayer = null;
    target.vBx = null;
    target.vKc = null;
    target.vJc = null;
    target.vZhaoSheng = null;
    target.vFree = null;

    // Each listener is detached before its reference is dropped; the listeners capture target, so
    // leaving them attached would keep the activity reachable from the views.
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f090394.setOnClickListener(null);
    view7f090394 = null;
    view7f090388.setOnClickListener(null);
    view7f090388 = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
    view7f09038f.setOnClickListener(null);
    view7f09038f = null;
  }
}
