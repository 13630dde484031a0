/*
 * Holds the five views of the item_good_shop layout as public final fields, with static factories
 * that inflate the layout or wrap an already inflated view of it. Overloads lacking a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their fuller forms. Each path
 * therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.item_good_shop.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrinex.university.R;

/**
 * Views of R.layout.item_good_shop.
 */
public abstract class ItemGoodShopBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    /**
     * Set to the layout's root view (slot 0) by ItemGoodShopBindingImpl.
     */
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final TextView tag;

    /**
     * Only subclasses call this. Views arrive in alphabetical field order, and localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected ItemGoodShopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView address
        , ImageView image
        , TextView name
        , LinearLayout parent
        , TextView tag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.image = image;
        this.name = name;
        this.parent = parent;
        this.tag = tag;
    }
    @NonNull
    public static ItemGoodShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return (ItemGoodShopBinding)DataBindingUtil.<ItemGoodShopBinding>inflate(inflater, R.layout.item_good_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view comes back detached and with no parent layout parameters.
        return (ItemGoodShopBinding)DataBindingUtil.<ItemGoodShopBinding>inflate(inflater, R.layout.item_good_shop, null, false, bindingComponent);
    }
    public static ItemGoodShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing item_good_shop view; the layout id selects which binding the library
        // builds.
        return (ItemGoodShopBinding)bind(bindingComponent, view, R.layout.item_good_shop);
    }
}
