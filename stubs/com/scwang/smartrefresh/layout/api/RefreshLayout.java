// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (com.scwang.smartrefresh.layout.api),
// written here because no registry serves the library.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** What the screens do with a refresh layout; {@link com.scwang.smartrefresh.layout.SmartRefreshLayout} implements it. */
public interface RefreshLayout {
    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    void setEnableLoadMore(boolean enabled);

    /** Ends a refresh. */
    void finishRefresh();

    /** Ends a load-more. */
    void finishLoadMore();

    /** Ends a load-more and shows that no more data follows; load-more stays off until the next refresh. */
    void finishLoadMoreWithNoMoreData();
}
