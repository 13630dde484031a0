/*
 * Typed access to the nine views of the item_shop_list layout, among them a GridLayout, the app's
 * RatingBar and several text views. All inflate overloads pass R.layout.item_shop_list to
 * DataBindingUtil.inflate, and both bind overloads pass it to ViewDataBinding.bind. Overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). A subclass passes the
 * views in through the protected constructor, which stores each once in a final field.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrinex.university.R;
import com.fenrinex.university.view.RatingBar;

/**
 * Views of R.layout.item_shop_list.
 */
public abstract class ItemShopListBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView evaluateNum;
    @NonNull
    public final GridLayout grid;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final RatingBar rb;
    @NonNull
    public final TextView salesNum;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView toShopDetail;

    /**
     * Nine views arrive in alphabetical field-name order. Six are TextView, so an out-of-order
     * argument compiles but binds the wrong text view.
     */
    protected ItemShopListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView address
        , TextView evaluateNum
        , GridLayout grid
        , ImageView image
        , TextView name
        , RatingBar rb
        , TextView salesNum
        , TextView tag
        , TextView toShopDetail
    ) {
        // localFieldCount goes straight to ViewDataBinding before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.evaluateNum = evaluateNum;
        this.grid = grid;
        this.image = image;
        this.name = name;
        this.rb = rb;
        this.salesNum = salesNum;
        this.tag = tag;
        this.toShopDetail = toShopDetail;
    }
    @NonNull
    public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout joins root; with false, root lends only its layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopListBinding)DataBindingUtil.<ItemShopListBinding>inflate(inflater, R.layout.item_shop_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root and false return an unattached view without parent layout params.
        return (ItemShopListBinding)DataBindingUtil.<ItemShopListBinding>inflate(inflater, R.layout.item_shop_list, null, false, bindingComponent);
    }
    public static ItemShopListBinding bind(@NonNull View view) {
        // Binds a view previously inflated from item_shop_list instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShopListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopListBinding)bind(bindingComponent, view, R.layout.item_shop_list);
    }
}
