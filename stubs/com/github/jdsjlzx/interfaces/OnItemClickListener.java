// Stand-in for the LRecyclerView library's item click listener (com.github.jdsjlzx).
package com.github.jdsjlzx.interfaces;

import android.view.View;

/**
 * Item clicks reported by {@link com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter}; position is
 * the index in the wrapped adapter, header rows not counted.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
