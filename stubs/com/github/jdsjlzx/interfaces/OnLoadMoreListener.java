// Stand-in for the LRecyclerView library's load-more listener (com.github.jdsjlzx).
package com.github.jdsjlzx.interfaces;

/**
 * Called by {@link com.github.jdsjlzx.recyclerview.LRecyclerView} when the list is scrolled to its
 * last row while load-more is on and more data may follow.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
