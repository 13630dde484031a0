/*
 * Gives typed access to the three TextViews of item_commission: amount, name and time. A binding
 * is obtained either by inflating the layout with one of the inflate overloads or by wrapping an
 * already inflated view with bind. Both go through the data-binding library, which creates the
 * concrete subclass that assigns the three final fields. The root view has no field here.
 * Overloads without a DataBindingComponent pass the library's default.
 */
package com.fenrinex.university.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrinex.university.R;

/**
 * Views of R.layout.item_commission.
 */
public abstract class ItemCommissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView time;

    /**
     * Stores the three views found by the subclass, in name order. localFieldCount is forwarded to
     * ViewDataBinding for its field-observation bookkeeping.
     */
    protected ItemCommissionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView amount
        , TextView name
        , TextView time
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amount = amount;
        this.name = name;
        this.time = time;
    }
    @NonNull
    public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the explicit-component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_commission under root. attachToRoot true adds the row to root; false only
        // borrows root's layout parameters, which list parents typically need.
        return (ItemCommissionBinding)DataBindingUtil.<ItemCommissionBinding>inflate(inflater, R.layout.item_commission, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so the result is a standalone tree the
        // caller must place.
        return (ItemCommissionBinding)DataBindingUtil.<ItemCommissionBinding>inflate(inflater, R.layout.item_commission, null, false, bindingComponent);
    }
    public static ItemCommissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommissionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds or creates the binding for a view already inflated from item_commission. The cast
        // assumes that origin.
        return (ItemCommissionBinding)bind(bindingComponent, view, R.layout.item_commission);
    }
}
