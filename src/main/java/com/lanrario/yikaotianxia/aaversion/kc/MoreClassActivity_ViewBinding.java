/*
 * Binds the activity's views and back button from its window. The one-argument constructor uses
 * the decor view as root. The two-argument one looks up four fields by id and sets a listener on
 * the back view that calls the activity's onClick. unbind clears the fields and that listener, and
 * it can run only once.
 */
package com.lanrario.yikaotianxia.aaversion.kc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yikaotianxia.R;

public class MoreClassActivity_ViewBinding implements Unbinder {
    private MoreClassActivity target;

    /**
     * The back view is kept so unbind can remove the listener set on it.
     */
    private View backView;

    @UiThread
    public MoreClassActivity_ViewBinding(MoreClassActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public MoreClassActivity_ViewBinding(final MoreClassActivity target, View source) {
        this.target = target;

        View view;
        target.viewNeedOffSet = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffSet'", LinearLayout.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.zx_tab, "field 'mTab'", SlidingTabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mPager'", ViewPager.class);
        target.ivBar = Utils.findRequiredViewAsType(source, R.id.bar_iv, "field 'ivBar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        backView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewNeedOffSet = null;
        target.mTab = null;
        target.mPager = null;
        target.ivBar = null;

        // Removing the listener drops the view's reference to the activity held through the
        // anonymous class.
        backView.setOnClickListener(null);
        backView = null;
    }
}
