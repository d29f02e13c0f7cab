/*
 * Connects a HomeFragment's views to its fields, routes ten clickable views to its single onClick
 * method, and reverses every step in unbind. Ten fields receive typed views: a location label, a
 * refresh layout, a banner, four recycler lists, a tab layout, a pager and a flipper. Each of the
 * ten clickable views is held in its own field only so that unbind can clear its listener. Every
 * lookup is required, so a layout missing any of the ids makes the constructor throw.
 */
package com.lanrario.yikaotianxia.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yikaotianxia.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * Each of these ten View fields keeps one clicked view, and none of those views is assigned to a
   * fragment field.
   */
  private View view2131296772;

  private View view2131296752;

  private View view2131296759;

  private View view2131296758;

  private View view2131296762;

  private View view2131296765;

  private View view2131296764;

  private View view2131296763;

  private View view2131296773;

  private View view2131297056;

  /**
   * findRequiredViewAsType both finds and casts, throwing if the id is missing or the view has
   * another type; the string argument names the member for that error message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", Banner.class);
    target.rvBX = Utils.findRequiredViewAsType(source, R.id.home_bx_rv, "field 'rvBX'", RecyclerView.class);
    target.rvZY = Utils.findRequiredViewAsType(source, R.id.home_zy_rv, "field 'rvZY'", RecyclerView.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.home_teacher_rv, "field 'rvTeacher'", RecyclerView.class);
    target.rvBooks = Utils.findRequiredViewAsType(source, R.id.home_book_rv, "field 'rvBooks'", RecyclerView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'mTab'", TabLayout.class);
    target.mHomeVp = Utils.findRequiredViewAsType(source, R.id.home_video_vp, "field 'mHomeVp'", ViewPager.class);
    target.mViewFlip = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'mViewFlip'", ViewFlipper.class);
    // All ten listeners forward to the same target.onClick, so that method has to tell the sources
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.home_zhuanye, "method 'onClick'");
    view2131296772 = view;
    // The debounce flag is shared by all debounced listeners, so a tap on any of these views is
    // ignored until the main thread has handled the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_banxing, "method 'onClick'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_kecheng, "method 'onClick'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_jiaocai, "method 'onClick'");
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four "more" rows follow the same pattern as the entries above, and each passes the
    // tapped view on as p0.
    view = Utils.findRequiredView(source, R.id.home_more_bx_ll, "method 'onClick'");
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_more_zy_ll, "method 'onClick'");
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_more_ms_ll, "method 'onClick'");
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_more_jc_ll, "method 'onClick'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view forwarded is the clicked one passed in, not the stored field.
    view = Utils.findRequiredView(source, R.id.home_zixun, "method 'onClick'");
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is also bound in the ClassifyFragment binding; each fragment's own onClick handles
    // it within its own layout.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target first so that a repeated call fails fast, then drops the fragment's view
   * references.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.mRefresh = null;
    target.mBanner = null;
    target.rvBX = null;
    target.rvZY = null;
    target.rvTeacher = null;
    target.rvBooks = null;
    target.mTab = null;
    target.mHomeVp = null;
    target.mViewFlip = null;

    // Detaching each listener drops the anonymous class that captured target, and nulling the
    // field then lets the view itself be released.
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    // The last listener released is ll_location, matching the order in which the views were bound.
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
  }
}
