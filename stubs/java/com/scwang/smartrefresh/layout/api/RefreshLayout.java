// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * What the refresh and load-more listeners get: ends the state they were called for.
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Ends the refresh state now. */
    RefreshLayout finishRefresh();

    /** Ends the refresh state after the given milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more state now. */
    RefreshLayout finishLoadMore();

    /** Ends the load-more state after the given milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
