/*
 * ButterKnife binding for BooksActivity: it assigns kc_vp and kc_tab to mViewPager and mTab and
 * sends back_iv clicks to onClick through a debouncing listener, keeping that button in
 * view7f090075. unbind nulls the fields, detaches the listener and throws IllegalStateException
 * when called twice.
 */
package com.lanrario.yikaotianxia.home.book;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class BooksActivity_ViewBinding implements Unbinder {
    private BooksActivity target;

    private View view7f090075;

    public BooksActivity_ViewBinding(BooksActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run; a missing id or wrong view type makes the lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    public BooksActivity_ViewBinding(final BooksActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.kc_vp, "field 'mViewPager'", ViewPager.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.kc_tab, "field 'mTab'", TabLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        view7f090075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        BooksActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTab = null;

        view7f090075.setOnClickListener(null);
        view7f090075 = null;
    }
}
