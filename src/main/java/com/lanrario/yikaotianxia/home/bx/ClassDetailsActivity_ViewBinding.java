/*
 * Wires a ClassDetailsActivity to its layout: the constructor looks up fourteen views by id and
 * stores them in the activity's fields, then attaches a debounced click listener to seven more
 * views, each forwarding to the activity's single onClick. That onClick must tell the seven
 * sources apart by the view it receives. The seven listener views are kept in private fields so
 * unbind can detach them. unbind may run only once; afterwards the activity's view fields are
 * null, and a second call throws.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class ClassDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; a null value marks the bindings as already cleared.
     */
    private ClassDetailsActivity target;

    /**
     * Holds a view that got a click listener so unbind can remove it; the other six fields of this
     * kind follow the same pattern.
     */
    private View view7f0a05a5;
    private View view7f0a05c4;
    private View view7f0a013e;
    private View view7f0a0150;
    private View view7f0a014b;
    private View view7f0a0148;
    private View view7f0a014e;

    /**
     * Binds against the window's decor view, so it must be called only after the activity's
     * content layout has been set; otherwise the ids are not found.
     */
    public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id, or a view that is not of the requested type, makes the lookup throw, with a
     * message that names the field or method given in the string argument.
     */
    public ClassDetailsActivity_ViewBinding(final ClassDetailsActivity target, View source) {
        this.target = target;

        // Reused for each click target in turn; each value is copied into its own field before the
        // next lookup overwrites it.
        View view;
        target.tvSaleState = Utils.findRequiredViewAsType(source, R.id.stale_state_tv, "field 'tvSaleState'", TextView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.details_top_iv, "field 'ivTop'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.details_type_tv, "field 'tvType'", TextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.details_buynum_tv, "field 'tvBuy'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.details_price, "field 'tvPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.details_price_old, "field 'tvOldPrice'", TextView.class);
        target.tvAllClass = Utils.findRequiredViewAsType(source, R.id.details_all_class, "field 'tvAllClass'", TextView.class);
        target.llAllClass = Utils.findRequiredViewAsType(source, R.id.details_class_ll, "field 'llAllClass'", LinearLayout.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.details_tab, "field 'mTab'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.details_vp, "field 'mViewPager'", ViewPager.class);
        target.tvCx = Utils.findRequiredViewAsType(source, R.id.details_cu_x, "field 'tvCx'", TextView.class);
        target.tvType2 = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'tvType2'", TextView.class);
        target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, so a fast double tap does not call onClick twice.
        view = Utils.findRequiredView(source, R.id.details_back_iv, "method 'onClick'");
        view7f0a05a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view through, so the activity can distinguish
                // the source, for example by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.details_share_iv, "method 'onClick'");
        view7f0a05c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_ll, "method 'onClick'");
        view7f0a013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.details_car_ll, "method 'onClick'");
        view7f0a0150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.details_add_ll, "method 'onClick'");
        view7f0a014b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.details_kf_ll, "method 'onClick'");
        view7f0a0148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.details_buy_ll, "method 'onClick'");
        view7f0a014e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first so the null check and the clearing act on the same reference.
        ClassDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSaleState = null;
        target.ivTop = null;
        target.tvTitle = null;
        target.tvType = null;
        target.tvBuy = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.tvAllClass = null;
        target.llAllClass = null;
        target.mTab = null;
        target.mViewPager = null;
        target.tvCx = null;
        target.tvType2 = null;
        target.viewNeedOffSet = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners, each of which captures the activity.
        view7f0a05a5.setOnClickListener(null);
        view7f0a05a5 = null;
        view7f0a05c4.setOnClickListener(null);
        view7f0a05c4 = null;
        view7f0a013e.setOnClickListener(null);
        view7f0a013e = null;
        view7f0a0150.setOnClickListener(null);
        view7f0a0150 = null;
        view7f0a014b.setOnClickListener(null);
        view7f0a014b = null;
        view7f0a0148.setOnClickListener(null);
        view7f0a0148 = null;
        view7f0a014e.setOnClickListener(null);
        view7f0a014e = null;
    }
}
