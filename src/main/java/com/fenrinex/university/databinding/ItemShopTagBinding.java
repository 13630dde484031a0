/*
 * Declares the typed handle to the item_shop_tag layout, which exposes one TextView as tagName,
 * together with the static factories that create it. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.item_shop_tag, and the bind overloads end in
 * ViewDataBinding.bind with the same layout id. Overloads without a DataBindingComponent
 * substitute DataBindingUtil.getDefaultComponent(). The concrete object returned is built by the
 * implementation class, which supplies the view to the constructor.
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
 * Views of R.layout.item_shop_tag.
 */
public abstract class ItemShopTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagName;

    protected ItemShopTagBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tagName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tagName = tagName;
    }
    @NonNull
    public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopTagBinding)DataBindingUtil.<ItemShopTagBinding>inflate(inflater, R.layout.item_shop_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false. The inflater therefore ignores the
        // layout_ attributes on the root, and the caller must add getRoot() to a container itself.
        return (ItemShopTagBinding)DataBindingUtil.<ItemShopTagBinding>inflate(inflater, R.layout.item_shop_tag, null, false, bindingComponent);
    }
    public static ItemShopTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShopTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopTagBinding)bind(bindingComponent, view, R.layout.item_shop_tag);
    }
}
