/*
 * Single static helper that lets an AppBarLayout inside a CoordinatorLayout be collapsed or
 * expanded by dragging the bar itself.
 */
package com.welrara.applibrary.util;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;

/**
 * AppBarLayout 设置
 */
public class AppBarUtil {

    /**
     * 允许直接拖动 AppBarLayout 折叠/展开。Behavior 由 CoordinatorLayout 在布局时创建，所以在布局后设置。
     */
    public static void initAppBar(AppBarLayout appBar) {
        appBar.post(() -> {
            // Outside a CoordinatorLayout there is no Behavior to configure, so the call does
            // nothing.
            if (!(appBar.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) {
                return;
            }
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
            // getBehavior can return null or another Behavior type; only AppBarLayout.Behavior
            // accepts a drag callback.
            if (behavior instanceof AppBarLayout.Behavior) {
                ((AppBarLayout.Behavior) behavior).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        // Returning true allows every drag that starts on the bar.
                        return true;
                    }
                });
            }
        });
    }
}
