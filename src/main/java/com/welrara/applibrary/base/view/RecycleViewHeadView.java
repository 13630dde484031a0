/*
 * Lays out a centered ProgressBar whose side is twice the 12 dp vertical padding; at density 2.0
 * the padding is 24 px and the spinner 48 px square, and the cast truncates fractions.
 */
package com.welrara.applibrary.base.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 列表下拉刷新时显示在顶部的头部（LRecyclerView.setRefreshHeader）
 */
public class RecycleViewHeadView extends LinearLayout {

    public RecycleViewHeadView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        addView(new ProgressBar(context), new LayoutParams(padding * 2, padding * 2));
    }
}
