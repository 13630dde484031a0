/*
 * Typed access to item_pet: an image, a pet name text view, and parent, which is the layout's root
 * LinearLayout itself. The factories inflate or wrap the layout by its id and return this type.
 * Field values are fixed once by the implementation's constructor from its mapped views.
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
 * Views of R.layout.item_pet.
 */
public abstract class ItemPetBinding extends ViewDataBinding {
    /**
     * Comes from slot 1 of the mapped views.
     */
    @NonNull
    public final ImageView image;
    /**
     * The same object as the binding's root view (slot 0), so changes to it affect the whole item.
     */
    @NonNull
    public final LinearLayout parent;
    /**
     * Comes from slot 2 of the mapped views.
     */
    @NonNull
    public final TextView petName;

    /**
     * Parameters come in the order image, parent, petName, and the subclass supplies them from
     * slots 1, 0 and 2.
     */
    protected ItemPetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView image
        , LinearLayout parent
        , TextView petName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.parent = parent;
        this.petName = petName;
    }
    @NonNull
    public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPetBinding)DataBindingUtil.<ItemPetBinding>inflate(inflater, R.layout.item_pet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached.
        return (ItemPetBinding)DataBindingUtil.<ItemPetBinding>inflate(inflater, R.layout.item_pet, null, false, bindingComponent);
    }
    public static ItemPetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of item_pet; the layout id selects the binding that is
        // built.
        return (ItemPetBinding)bind(bindingComponent, view, R.layout.item_pet);
    }
}
