/*
 * Exposes the name text view and the root-level parent LinearLayout of the item_hot_pet_text
 * layout, plus static factories for a binding over it. Two inflate overloads create a new view
 * tree from R.layout.item_hot_pet_text, with or without a parent ViewGroup, and two bind overloads
 * wrap an existing one. In each pair the shorter form forwards with
 * DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.item_hot_pet_text.
 */
public abstract class ItemHotPetTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout parent;

    protected ItemHotPetTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView name
        , LinearLayout parent
    ) {
        // Both view references are final and set once here, so they stay fixed for the life of the
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.parent = parent;
    }
    @NonNull
    public static ItemHotPetTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotPetTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null, in which case attachToRoot has nothing to attach to.
        return (ItemHotPetTextBinding)DataBindingUtil.<ItemHotPetTextBinding>inflate(inflater, R.layout.item_hot_pet_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHotPetTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotPetTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHotPetTextBinding)DataBindingUtil.<ItemHotPetTextBinding>inflate(inflater, R.layout.item_hot_pet_text, null, false, bindingComponent);
    }
    public static ItemHotPetTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotPetTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the base class which binding to build for view.
        return (ItemHotPetTextBinding)bind(bindingComponent, view, R.layout.item_hot_pet_text);
    }
}
