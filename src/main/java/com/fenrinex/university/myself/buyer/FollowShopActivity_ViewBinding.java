/*
 * Binds FollowShopActivity's recyclerView field to the view with id recycler_view and clears it
 * again on unbind; target is held only between construction and unbind.
 */
package com.fenrinex.university.myself.buyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class FollowShopActivity_ViewBinding implements Unbinder {
    private FollowShopActivity target;

    @UiThread
    public FollowShopActivity_ViewBinding(FollowShopActivity target) {
        // Uses the window's decor view as the lookup root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FollowShopActivity_ViewBinding(FollowShopActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not an
        // LRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowShopActivity target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
