// Stand-in for the LRecyclerView library's pull-to-refresh listener (com.github.jdsjlzx).
package com.github.jdsjlzx.interfaces;

/**
 * Called by {@link com.github.jdsjlzx.recyclerview.LRecyclerView} when a pull (or forceToRefresh)
 * starts a refresh.
 */
public interface OnRefreshListener {
    void onRefresh();
}
