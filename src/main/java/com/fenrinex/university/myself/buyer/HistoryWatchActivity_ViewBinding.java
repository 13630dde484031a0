/*
 * Binds HistoryWatchActivity's recyclerView field to the view with id recycler_view and sets it
 * back to null on unbind; target is held only until unbind.
 */
package com.fenrinex.university.myself.buyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class HistoryWatchActivity_ViewBinding implements Unbinder {
    private HistoryWatchActivity target;

    @UiThread
    public HistoryWatchActivity_ViewBinding(HistoryWatchActivity target) {
        // The decor view is the lookup root, so the view is searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryWatchActivity_ViewBinding(HistoryWatchActivity target, View source) {
        this.target = target;

        // Throws if recycler_view is absent or is not an LRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryWatchActivity target = this.target;
        // Calling unbind twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
