/*
 * Exposes the image, name and parent views of the item_hot_pet layout and the static ways to
 * obtain a binding for it. The protected constructor stores the three views a subclass pulls from
 * the inflated tree. The inflate overloads build that tree from R.layout.item_hot_pet, and the
 * bind overloads attach a binding to a tree that already exists. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() onward.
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
 * Views of R.layout.item_hot_pet.
 */
public abstract class ItemHotPetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout parent;

    protected ItemHotPetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView image
        , TextView name
        , LinearLayout parent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.name = name;
        this.parent = parent;
    }
    @NonNull
    public static ItemHotPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns a binding of this type for
        // R.layout.item_hot_pet.
        return (ItemHotPetBinding)DataBindingUtil.<ItemHotPetBinding>inflate(inflater, R.layout.item_hot_pet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHotPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must add getRoot() to a container.
        return (ItemHotPetBinding)DataBindingUtil.<ItemHotPetBinding>inflate(inflater, R.layout.item_hot_pet, null, false, bindingComponent);
    }
    public static ItemHotPetBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which may be null when none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotPetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHotPetBinding)bind(bindingComponent, view, R.layout.item_hot_pet);
    }
}
