/*
 * Passes the WebView's over-scroll callbacks to one optional listener, reporting whether the
 * vertical scroll was clamped at an edge of the content.
 */
package com.lanrario.yikaotianxia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports when a scroll runs past its content's edge.
 */
public class CustomWebView extends WebView {

    public interface OnOverScrollListener {
        void onOverScrolled(CustomWebView webView, boolean overScrolled);
    }

    private OnOverScrollListener onOverScrollListener;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnOverScrollListener(OnOverScrollListener onOverScrollListener) {
        this.onOverScrollListener = onOverScrollListener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // The super call runs first, so the WebView has applied the scroll before the listener
        // reacts.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (onOverScrollListener != null) {
            // The horizontal clamp flag is dropped; only clampedY reaches the listener.
            onOverScrollListener.onOverScrolled(this, clampedY);
        }
    }
}
