/*
 * Ties NewHomeFragment's sixteen view fields to views in its layout and routes clicks from sixteen
 * views to its single onClick(View). The constructor binds all fields first, then attaches the
 * listeners, and throws at the first id that is missing or of the wrong class. unbind nulls the
 * fields and detaches every listener, and it may run only once per binding.
 */
package com.lanrario.yikaotianxia.aaversion.shouye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.view.CustomViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * This is cleared in unbind, and a null value marks the binding as already released.
   */
  private NewHomeFragment target;

  /**
   * Each of these keeps a clickable view so unbind can remove its listener. The fragment's fields
   * cannot serve for this, because only fast_top_iv among these views also has a field.
   */
  private View homeMingxiaoxiaokaoView;
  private View homeRedianzixunView;
  private View homeTongkaoshengfenView;
  private View homeZhibokechengView;
  /**
   * This is the same view that is stored in ivFastTop: fast_top_iv is both bound to a field and
   * clickable.
   */
  private View fastTopIvView;
  private View homeZhuanyeView;
  private View kechengMoreTvView;
  private View newsMoreTvView;
  private View llSchoolSelectView;
  private View teacherMoreTvView;
  private View llLocationView;
  private View tongkaoShitingIvView;
  private View xiaokaoShitingIvView;
  private View llTongkaoAreaView;
  private View tvMoreXiaokaoView;
  private View tvMoreShengkaoView;

  /**
   * There is no decor-view constructor: the caller passes the root view, and every id is looked up
   * under it.
   */
  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the stated class,
    // for example a tong_vp that is not a CustomViewPager. The field name goes into the error
    // text.
    target.ivFastTop = Utils.findRequiredViewAsType(source, R.id.fast_top_iv, "field 'ivFastTop'", ImageView.class);
    target.mViewFlip = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'mViewFlip'", ViewFlipper.class);
    // The tong and xiao pagers are CustomViewPager with XTabLayout tabs, while the teacher section
    // pairs a SlidingTabLayout with a CustomViewPager.
    target.mTkPager = Utils.findRequiredViewAsType(source, R.id.tong_vp, "field 'mTkPager'", CustomViewPager.class);
    target.mXiaoPager = Utils.findRequiredViewAsType(source, R.id.xiao_vp, "field 'mXiaoPager'", CustomViewPager.class);
    target.mXiaoTab = Utils.findRequiredViewAsType(source, R.id.xiao_tab, "field 'mXiaoTab'", XTabLayout.class);
    target.mTkTab = Utils.findRequiredViewAsType(source, R.id.tong_tab, "field 'mTkTab'", XTabLayout.class);
    target.mHotKcRv = Utils.findRequiredViewAsType(source, R.id.hot_kc_rv, "field 'mHotKcRv'", RecyclerView.class);
    target.mTeacherTab = Utils.findRequiredViewAsType(source, R.id.teacher_tab, "field 'mTeacherTab'", SlidingTabLayout.class);
    target.mTeacherPager = Utils.findRequiredViewAsType(source, R.id.teacher_viewpager, "field 'mTeacherPager'", CustomViewPager.class);
    target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScroll'", NestedScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", Banner.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.home_location_tv, "field 'tvLocation'", TextView.class);
    target.tvTongKaoArea = Utils.findRequiredViewAsType(source, R.id.tongkao_location_tv, "field 'tvTongKaoArea'", TextView.class);
    target.tvXiaoKaoSchool = Utils.findRequiredViewAsType(source, R.id.xiaokao_name_tv, "field 'tvXiaoKaoSchool'", TextView.class);
    // All sixteen fields are set before any listener is attached. If a click view is missing, the
    // constructor therefore throws with the fields already assigned and only the earlier listeners
    // attached.
    View view;
    view = Utils.findRequiredView(source, R.id.home_mingxiaoxiaokao, "method 'onClick'");
    homeMingxiaoxiaokaoView = view;
    // Every listener passes the tapped view on, and that view is the only thing that tells the
    // sixteen clicks apart in the one onClick method. The debouncing listener drops repeated taps
    // that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_redianzixun, "method 'onClick'");
    homeRedianzixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tongkaoshengfen, "method 'onClick'");
    homeTongkaoshengfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_zhibokecheng, "method 'onClick'");
    homeZhibokechengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fast_top_iv is looked up a second time here. It is the same view already stored in
    // ivFastTop, now also given the click listener.
    view = Utils.findRequiredView(source, R.id.fast_top_iv, "method 'onClick'");
    fastTopIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_zhuanye, "method 'onClick'");
    homeZhuanyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kecheng_more_tv, "method 'onClick'");
    kechengMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_more_tv, "method 'onClick'");
    newsMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school_select, "method 'onClick'");
    llSchoolSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_more_tv, "method 'onClick'");
    teacherMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tongkao and xiaokao shiting views reach the same onClick as every other click here; only
    // the passed view's id separates them.
    view = Utils.findRequiredView(source, R.id.tongkao_shiting_iv, "method 'onClick'");
    tongkaoShitingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaokao_shiting_iv, "method 'onClick'");
    xiaokaoShitingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tongkao_area, "method 'onClick'");
    llTongkaoAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_xiaokao, "method 'onClick'");
    tvMoreXiaokaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_shengkao, "method 'onClick'");
    tvMoreShengkaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind may be called at most once, and a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local because this.target is nulled before the fragment's fields are
    // cleared through it.
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's sixteen view fields are nulled first, so it no longer holds these views after
    // unbind.
    target.ivFastTop = null;
    target.mViewFlip = null;
    target.mTkPager = null;
    target.mXiaoPager = null;
    target.mXiaoTab = null;
    target.mTkTab = null;
    target.mHotKcRv = null;
    target.mTeacherTab = null;
    target.mTeacherPager = null;
    target.viewNeedOffSet = null;
    target.mRefresh = null;
    target.mScroll = null;
    target.mBanner = null;
    target.tvLocation = null;
    target.tvTongKaoArea = null;
    target.tvXiaoKaoSchool = null;

    // Setting each listener to null removes it from its view, so later taps on the old views no
    // longer reach the fragment. The stored reference is dropped as well.
    homeMingxiaoxiaokaoView.setOnClickListener(null);
    homeMingxiaoxiaokaoView = null;
    homeRedianzixunView.setOnClickListener(null);
    homeRedianzixunView = null;
    homeTongkaoshengfenView.setOnClickListener(null);
    homeTongkaoshengfenView = null;
    homeZhibokechengView.setOnClickListener(null);
    homeZhibokechengView = null;
    fastTopIvView.setOnClickListener(null);
    fastTopIvView = null;
    homeZhuanyeView.setOnClickListener(null);
    homeZhuanyeView = null;
    kechengMoreTvView.setOnClickListener(null);
    kechengMoreTvView = null;
    newsMoreTvView.setOnClickListener(null);
    newsMoreTvView = null;
    llSchoolSelectView.setOnClickListener(null);
    llSchoolSelectView = null;
    teacherMoreTvView.setOnClickListener(null);
    teacherMoreTvView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    tongkaoShitingIvView.setOnClickListener(null);
    tongkaoShitingIvView = null;
    xiaokaoShitingIvView.setOnClickListener(null);
    xiaokaoShitingIvView = null;
    llTongkaoAreaView.setOnClickListener(null);
    llTongkaoAreaView = null;
    tvMoreXiaokaoView.setOnClickListener(null);
    tvMoreXiaokaoView = null;
    tvMoreShengkaoView.setOnClickListener(null);
    tvMoreShengkaoView = null;
  }
}
