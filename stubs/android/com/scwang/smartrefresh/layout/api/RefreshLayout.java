// Stand-in for the pull-to-refresh library's RefreshLayout interface (1.x names): a small working
// replacement written from the app's callers. The listeners get the layout as this interface.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);
}
