/*
 * Connects a ShopManageActivity to its layout. It looks up seven views by id into the activity's
 * fields and sends clicks on four more views to the activity's onViewClicked, which switches on
 * the view id. Bind after setContentView. Unbind nulls the fields and removes the listeners, and a
 * second unbind throws.
 */
package com.fenrinex.university.myself.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class ShopManageActivity_ViewBinding implements Unbinder {
    private ShopManageActivity target;
    /**
     * Kept only so unbind can detach the listeners from these four click sources.
     */
    private View categoryView;
    private View priceView;
    private View petReleaseView;
    private View newestView;

    @UiThread
    public ShopManageActivity_ViewBinding(ShopManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id, or a view of the wrong class for the AsType lookups, throws
     * IllegalStateException here with the field or method named in the message.
     */
    @UiThread
    public ShopManageActivity_ViewBinding(final ShopManageActivity target, View source) {
        this.target = target;

        target.recyclerView = (LRecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
        // ivCategory and ivPrice are plain Views, which is enough for the activity's setBackground
        // calls on them.
        target.ivCategory = Utils.findRequiredView(source, R.id.iv_category, "field 'ivCategory'");
        target.tvPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCategory = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvNewest = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_newest, "field 'tvNewest'", TextView.class);
        target.ivPrice = Utils.findRequiredView(source, R.id.iv_price, "field 'ivPrice'");
        target.parent = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.category, "method 'onViewClicked'");
        categoryView = view;
        // Debounced, so a tap that arrives while a previous one is still being handled is dropped
        // before it reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.price, "method 'onViewClicked'");
        priceView = view;
        // Price taps toggle the sort direction in onViewClicked, so a tap dropped by the
        // debouncing leaves the direction as it was.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pet_release, "method 'onViewClicked'");
        petReleaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.newest, "method 'onViewClicked'");
        newestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears target first so a repeated call throws instead of running twice.
        ShopManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ivCategory = null;
        target.tvPrice = null;
        target.tvCategory = null;
        target.tvNewest = null;
        target.ivPrice = null;
        target.parent = null;

        // Each listener is detached before its reference is dropped, so no later click reaches the
        // released activity.
        categoryView.setOnClickListener(null);
        categoryView = null;
        priceView.setOnClickListener(null);
        priceView = null;
        petReleaseView.setOnClickListener(null);
        petReleaseView = null;
        newestView.setOnClickListener(null);
        newestView = null;
    }
}
