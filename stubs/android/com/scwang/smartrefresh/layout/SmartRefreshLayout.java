// Stand-in for the pull-to-refresh library's SmartRefreshLayout (1.x names): a small working
// replacement written from the app's callers. It hosts one content child (from XML). Pulling the
// content down while it cannot scroll up calls the refresh listener; pulling it up while it cannot
// scroll down, or a RecyclerView content scrolling to its end, calls the load-more listener
// (load-more is on once its listener is set). finishRefresh/finishLoadMore end the states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = -1;

    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private int drag = DRAG_NONE;
    private View scrollTarget;

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /**
     * Only clears the flag. The library's layout also animates its header closed at this point.
     */
    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoadMore();
            }
        }, delayed);
        return this;
    }

    private void startRefresh() {
        if (refreshListener != null && !refreshing && !loading) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (loadMoreListener != null && !refreshing && !loading) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    // ---- content and its scrolling view ---------------------------------------------------------

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** The content itself, or the first scrolling view inside it. */
    private View getScrollTarget() {
        if (scrollTarget == null && getContent() != null) {
            ArrayDeque<View> queue = new ArrayDeque<>();
            queue.add(getContent());
            while (!queue.isEmpty() && scrollTarget == null) {
                View view = queue.poll();
                if (view instanceof ScrollingView || view instanceof AbsListView
                        || view instanceof ScrollView || view instanceof WebView) {
                    scrollTarget = view;
                } else if (view instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                        queue.add(((ViewGroup) view).getChildAt(i));
                    }
                }
            }
            if (scrollTarget == null) {
                scrollTarget = getContent();
            }
            if (scrollTarget instanceof RecyclerView) {
                ((RecyclerView) scrollTarget).addOnScrollListener(endListener);
            }
        }
        return scrollTarget;
    }

    // ---- pull gesture ---------------------------------------------------------------------------

    private boolean startDrag(float y) {
        View target = getScrollTarget();
        float dy = y - downY;
        if (drag != DRAG_NONE || target == null || refreshing || loading) {
            return drag != DRAG_NONE;
        }
        if (dy > touchSlop && refreshListener != null && !target.canScrollVertically(-1)) {
            drag = DRAG_DOWN;
        } else if (dy < -touchSlop && loadMoreListener != null && !target.canScrollVertically(1)) {
            drag = DRAG_UP;
        }
        return drag != DRAG_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY());
            default:
                return drag != DRAG_NONE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev.getY()) && content != null) {
                    float offset = (ev.getY() - downY) / 2;
                    content.setTranslationY(drag == DRAG_DOWN ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content springs back to its place on every release, even when a refresh
                // starts. The library instead keeps its header open, with the content pulled down,
                // until finishRefresh is called.
                if (content != null) {
                    float offset = content.getTranslationY();
                    content.setTranslationY(0);
                    boolean pulledFar = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(offset) >= triggerDistance;
                    if (pulledFar && drag == DRAG_DOWN) {
                        startRefresh();
                    } else if (pulledFar && drag == DRAG_UP) {
                        startLoadMore();
                    }
                }
                drag = DRAG_NONE;
                return true;
            default:
                return true;
        }
    }
}
