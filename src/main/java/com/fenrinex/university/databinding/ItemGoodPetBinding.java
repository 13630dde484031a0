/*
 * Holds the eight views of the item_good_pet layout as public final fields, and offers static
 * factories that inflate the layout or wrap an already inflated view of it. Overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and delegate to their fuller
 * forms. Each path therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.item_good_pet.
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
 * Views of R.layout.item_good_pet.
 */
public abstract class ItemGoodPetBinding extends ViewDataBinding {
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
    /**
     * ItemGoodPetBindingImpl fills this with slot 0, the layout's root view.
     */
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView tag;

    /**
     * Only subclasses call this, and the view parameters run alphabetically by field name. Five of
     * them are TextViews, so a swapped pair would still compile but show data in the wrong view.
     */
    protected ItemGoodPetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView address
        , ImageView bgState
        , ImageView image
        , TextView name
        , TextView originPrice
        , LinearLayout parent
        , TextView price
        , TextView tag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.bgState = bgState;
        this.image = image;
        this.name = name;
        this.originPrice = originPrice;
        this.parent = parent;
        this.price = price;
        this.tag = tag;
    }
    @NonNull
    public static ItemGoodPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters, and a null root gives none.
        return (ItemGoodPetBinding)DataBindingUtil.<ItemGoodPetBinding>inflate(inflater, R.layout.item_good_pet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no parent layout parameters.
        return (ItemGoodPetBinding)DataBindingUtil.<ItemGoodPetBinding>inflate(inflater, R.layout.item_good_pet, null, false, bindingComponent);
    }
    public static ItemGoodPetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodPetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view of item_good_pet; the layout id tells the library which binding
        // to build.
        return (ItemGoodPetBinding)bind(bindingComponent, view, R.layout.item_good_pet);
    }
}
