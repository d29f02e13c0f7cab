/*
 * Binds the detail activity's view fields to views found under a layout root and routes taps on
 * seven of those views to the activity's single onClick method. The constructor must run after the
 * activity's layout is in place, because every lookup is "required" and fails with an exception
 * when an id is absent from the root. Seven click-bearing views are kept in this object's own
 * fields so unbind can detach their listeners later. unbind nulls the activity's fields and
 * listeners, and it may be called only once per binding.
 */
package com.lanrario.yikaotianxia.aaversion.school;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class SchoolDirectoryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind runs; unbind uses a null value here to detect a second call.
     */
    private SchoolDirectoryDetailsActivity target;

    /**
     * Held only so unbind can remove the click listener installed on each of these views.
     */
    private View view7f090633;
    private View view7f090075;
    private View view7f090391;
    private View view7f090388;
    private View view7f090390;
    private View view7f09038f;
    private View view7f090394;

    public SchoolDirectoryDetailsActivity_ViewBinding(SchoolDirectoryDetailsActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SchoolDirectoryDetailsActivity_ViewBinding(final SchoolDirectoryDetailsActivity target, View source) {
        this.target = target;

        // The quoted description only feeds the exception message raised when the id is missing or
        // the view has another type.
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
        // One lookup serves both the field and the click listener; castView then checks that the
        // view really is a RoundedImageView.
        view7f090633 = Utils.findRequiredView(source, R.id.video_player, "field 'standardPlayer' and method 'onClick'");
        target.standardPlayer = Utils.castView(view7f090633, R.id.video_player, "field 'standardPlayer'", RoundedImageView.class);
        // The debouncing listener drops a second tap that arrives before the main thread has
        // cleared its shared flag, so a quick double tap reaches onClick once.
        view7f090633.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same onClick, so the activity has to tell the
                // tapped views apart by the id of the view it receives.
                target.onClick(p0);
            }
        });
        // Bound as plain View with no type check, because only generic View operations are needed
        // on these fields.
        target.vBx = Utils.findRequiredView(source, R.id.ll_bx, "field 'vBx'");
        target.vKc = Utils.findRequiredView(source, R.id.ll_kc, "field 'vKc'");
        target.vJc = Utils.findRequiredView(source, R.id.ll_jc, "field 'vJc'");
        target.vZhaoSheng = Utils.findRequiredViewAsType(source, R.id.ll_zhaosheng, "field 'vZhaoSheng'", LinearLayout.class);
        target.vFree = Utils.findRequiredView(source, R.id.ll_free_st, "field 'vFree'");
        // Bound for its click only; the activity gets no field for this view.
        view7f090075 = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        view7f090075.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090391 = Utils.findRequiredView(source, R.id.more_major_tv, "method 'onClick'");
        view7f090391.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090388 = Utils.findRequiredView(source, R.id.more_bx_tv, "method 'onClick'");
        view7f090388.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090390 = Utils.findRequiredView(source, R.id.more_kc_tv, "method 'onClick'");
        view7f090390.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f09038f = Utils.findRequiredView(source, R.id.more_jc_tv, "method 'onClick'");
        view7f09038f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090394 = Utils.findRequiredView(source, R.id.more_zixun_tv, "method 'onClick'");
        view7f090394.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SchoolDirectoryDetailsActivity target = this.target;
        // A second unbind on the same binding ends here with an exception rather than nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the activity is no longer reachable through this
        // object even if a later step throws.
        this.target = null;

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

        // Each anonymous listener captures the activity, so removing it stops the view from
        // keeping the activity reachable after unbind.
        view7f090633.setOnClickListener(null);
        view7f090633 = null;
        view7f090075.setOnClickListener(null);
        view7f090075 = null;
        view7f090391.setOnClickListener(null);
        view7f090391 = null;
        view7f090388.setOnClickListener(null);
        view7f090388 = null;
        view7f090390.setOnClickListener(null);
        view7f090390 = null;
        view7f09038f.setOnClickListener(null);
        view7f09038f = null;
        view7f090394.setOnClickListener(null);
        view7f090394 = null;
    }
}
