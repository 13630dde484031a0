/*
 * Exposes three views of item_exchange: a clickable LinearLayout and two TextViews, money and
 * price. Static inflate and bind overloads return this type via DataBindingUtil for
 * R.layout.item_exchange. If no DataBindingComponent is given,
 * DataBindingUtil.getDefaultComponent() is used. The constructor sets the fields once, and they
 * are final.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrinex.university.R;

/**
 * Views of R.layout.item_exchange.
 */
public abstract class ItemExchangeBinding extends ViewDataBinding {
    /**
     * Taken from slot 1 of the implementing class's table, directly after the root in slot 0.
     */
    @NonNull
    public final LinearLayout llClick;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView price;

    /**
     * Views arrive in alphabetical field order (llClick, money, price) and must already belong to
     * this layout's tree, since the final fields cannot change afterwards.
     */
    protected ItemExchangeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout llClick
        , TextView money
        , TextView price
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llClick = llClick;
        this.money = money;
        this.price = price;
    }
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, DataBindingUtil adds the inflated tree to root; the cast narrows its
     * generic return to this type.
     */
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExchangeBinding)DataBindingUtil.<ItemExchangeBinding>inflate(inflater, R.layout.item_exchange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the view is returned unattached and the caller
     * must place it in a parent.
     */
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExchangeBinding)DataBindingUtil.<ItemExchangeBinding>inflate(inflater, R.layout.item_exchange, null, false, bindingComponent);
    }
    public static ItemExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExchangeBinding)bind(bindingComponent, view, R.layout.item_exchange);
    }
}
