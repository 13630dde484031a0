/*
 * Gives typed, non-null access to the five views of the item_shop layout: an image, a rating bar,
 * two text lines and the RelativeLayout named parent. The inflate overloads pass the item_shop
 * layout id to DataBindingUtil, which inflates it and returns the concrete binding; bind wraps a
 * view that was inflated elsewhere. Overloads without a DataBindingComponent supply
 * DataBindingUtil's default component and call the fuller overload. All five fields are final and
 * set in the constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrinex.university.R;
import com.fenrinex.university.view.RatingBar;

public abstract class ItemShopBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final RatingBar rbBuyer;
    /**
     * Subclasses hand in the views in this order, cast from the array slots they map;
     * localFieldCount reaches the base class first.
     */
    protected ItemShopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView address
        , RoundedImageView image
        , TextView name
        , RelativeLayout parent
        , RatingBar rbBuyer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.image = image;
        this.name = name;
        this.parent = parent;
        this.rbBuyer = rbBuyer;
    }
    /**
     * With attachToRoot true the item is added to root; otherwise root only provides layout
     * parameters, as LayoutInflater does.
     */
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopBinding)DataBindingUtil.<ItemShopBinding>inflate(inflater, R.layout.item_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the item has no container layout parameters until one adds it.
     */
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopBinding)DataBindingUtil.<ItemShopBinding>inflate(inflater, R.layout.item_shop, null, false, bindingComponent);
    }
    public static ItemShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Succeeds only when view is the root of item_shop, as the layout id chooses this binding
     * class.
     */
    public static ItemShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopBinding)bind(bindingComponent, view, R.layout.item_shop);
    }
}
