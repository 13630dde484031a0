/*
 * Typed holder for the eleven views of the item_shop_manage layout: three LinearLayout containers,
 * an image, an RTextView from com.ruffian.library and several text views. Each inflate overload
 * calls DataBindingUtil.inflate with R.layout.item_shop_manage, and each bind overload calls
 * ViewDataBinding.bind with it. Where the caller gives no component, they use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * protected constructor, which assigns every final field once.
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
import com.ruffian.library.RTextView;

/**
 * Views of R.layout.item_shop_manage.
 */
public abstract class ItemShopManageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout deleteLayout;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView originPrice;
    @NonNull
    public final RTextView petSex;
    @NonNull
    public final TextView price;
    @NonNull
    public final LinearLayout reloadLayout;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView time;

    /**
     * Eleven views arrive in alphabetical field-name order. The three LinearLayout and six
     * TextView parameters can be swapped without a compile error, so subclasses must keep this
     * order.
     */
    protected ItemShopManageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout deleteLayout
        , LinearLayout editLayout
        , ImageView headImage
        , TextView name
        , TextView originPrice
        , RTextView petSex
        , TextView price
        , LinearLayout reloadLayout
        , TextView state
        , TextView tag
        , TextView time
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteLayout = deleteLayout;
        this.editLayout = editLayout;
        this.headImage = headImage;
        this.name = name;
        this.originPrice = originPrice;
        this.petSex = petSex;
        this.price = price;
        this.reloadLayout = reloadLayout;
        this.state = state;
        this.tag = tag;
        this.time = time;
    }
    @NonNull
    public static ItemShopManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true places the layout in root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopManageBinding)DataBindingUtil.<ItemShopManageBinding>inflate(inflater, R.layout.item_shop_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null root and no attaching, the view is returned standalone without parent layout
        // params.
        return (ItemShopManageBinding)DataBindingUtil.<ItemShopManageBinding>inflate(inflater, R.layout.item_shop_manage, null, false, bindingComponent);
    }
    public static ItemShopManageBinding bind(@NonNull View view) {
        // Binds an existing view inflated from item_shop_manage.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShopManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Hands this layout id and the component to ViewDataBinding.bind, which returns the
        // binding for that view.
        return (ItemShopManageBinding)bind(bindingComponent, view, R.layout.item_shop_manage);
    }
}
