/*
 * Binds the fragment's tab bar and pager into its fields by resource id and clears them on unbind.
 * Lookup throws when either id is missing or has another view type, and a second unbind throws.
 */
package com.lanrario.yikaotianxia.aaversion.kc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrario.yikaotianxia.R;

public class NewClassFragment_ViewBinding implements Unbinder {
    private NewClassFragment target;

    @UiThread
    public NewClassFragment_ViewBinding(NewClassFragment target, View source) {
        this.target = target;

        target.mTab = Utils.findRequiredViewAsType(source, R.id.major_tab, "field 'mTab'", TabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.major_vp, "field 'mPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the null check above.
        this.target = null;

        target.mTab = null;
        target.mPager = null;
    }
}
