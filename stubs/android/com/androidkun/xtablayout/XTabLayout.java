// Stand-in for the XTabLayout library (com.androidkun.xtablayout): a tab strip that hands on to
// material's TabLayout, adding the Tab and OnTabSelectedListener types its callers name.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Tab newTab() {
        return (Tab) super.newTab();
    }

    /**
     * Every tab of this strip is an XTabLayout.Tab, so listeners typed on it get no other kind.
     */
    @Override
    protected TabLayout.Tab createTabFromPool() {
        return new Tab();
    }

    public static class Tab extends TabLayout.Tab {
    }

    public interface OnTabSelectedListener extends TabLayout.BaseOnTabSelectedListener<Tab> {
    }
}
