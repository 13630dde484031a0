/*
 * Gives typed access to the seven views of the item_shop_good layout: texts for address, name,
 * prices and tag, plus two images. The inflate overloads feed R.layout.item_shop_good to
 * DataBindingUtil.inflate, and the bind overloads feed it to ViewDataBinding.bind. When no
 * component is given, they substitute DataBindingUtil.getDefaultComponent(). A subclass resolves
 * the views and passes them to the protected constructor, which stores each in its final field.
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
import android.widget.TextView;

import com.fenrinex.university.R;

/**
 * Views of R.layout.item_shop_good.
 */
public abstract class ItemShopGoodBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView bgState;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView originPrice;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView tag;

    /**
     * Parameter order is alphabetical by field name. bgState and image are both ImageView, and
     * price and originPrice are both TextView, so swapping either pair would still compile.
     */
    protected ItemShopGoodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView address
        , ImageView bgState
        , ImageView image
        , TextView name
        , TextView originPrice
        , TextView price
        , TextView tag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.bgState = bgState;
        this.image = image;
        this.name = name;
        this.originPrice = originPrice;
        this.price = price;
        this.tag = tag;
    }
    @NonNull
    public static ItemShopGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true inserts the layout into root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopGoodBinding)DataBindingUtil.<ItemShopGoodBinding>inflate(inflater, R.layout.item_shop_good, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null root and no attaching, the returned view has no parent layout params.
        return (ItemShopGoodBinding)DataBindingUtil.<ItemShopGoodBinding>inflate(inflater, R.layout.item_shop_good, null, false, bindingComponent);
    }
    public static ItemShopGoodBinding bind(@NonNull View view) {
        // Binds an existing view inflated from item_shop_good rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShopGoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopGoodBinding)bind(bindingComponent, view, R.layout.item_shop_good);
    }
}
