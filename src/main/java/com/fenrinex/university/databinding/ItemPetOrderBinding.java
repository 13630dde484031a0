/*
 * Typed access to the fifteen views of item_pet_order: order number, state, pet details, pricing,
 * and the watch, cancel and confirm controls, with parent being the layout's root. The fields are
 * final and set once by the implementation's constructor from mapped view slots. The static
 * factories inflate the layout or wrap an existing root by its layout id and return this type.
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
 * Views of R.layout.item_pet_order.
 */
public abstract class ItemPetOrderBinding extends ViewDataBinding {
    /**
     * Comes from slot 10 of the mapped views.
     */
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView freight;
    @NonNull
    public final TextView orderNum;
    /**
     * The root view itself (slot 0), so changes to it affect the whole item.
     */
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final TextView petBirthday;
    @NonNull
    public final TextView petInsectVaccine;
    @NonNull
    public final TextView petLevel;
    @NonNull
    public final TextView petName;
    /**
     * The only RTextView here. The subclass casts slot 5 to that type, so the layout must declare
     * pet_sex as one.
     */
    @NonNull
    public final RTextView petSex;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView shopImage;
    @NonNull
    public final TextView state;
    /**
     * A LinearLayout taken from slot 12, unlike the TextView watch field in item_order.
     */
    @NonNull
    public final LinearLayout watch;

    /**
     * Takes fifteen views in field order, which the subclass fills from slots out of order. For
     * example, amount comes from slot 10, cancel from 13 and confirm from 14.
     */
    protected ItemPetOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView amount
        , TextView cancel
        , TextView confirm
        , TextView freight
        , TextView orderNum
        , LinearLayout parent
        , TextView petBirthday
        , TextView petInsectVaccine
        , TextView petLevel
        , TextView petName
        , RTextView petSex
        , TextView price
        , ImageView shopImage
        , TextView state
        , LinearLayout watch
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amount = amount;
        this.cancel = cancel;
        this.confirm = confirm;
        this.freight = freight;
        this.orderNum = orderNum;
        this.parent = parent;
        this.petBirthday = petBirthday;
        this.petInsectVaccine = petInsectVaccine;
        this.petLevel = petLevel;
        this.petName = petName;
        this.petSex = petSex;
        this.price = price;
        this.shopImage = shopImage;
        this.state = state;
        this.watch = watch;
    }
    @NonNull
    public static ItemPetOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component unless one is passed to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPetOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; a null root returns the
        // view detached.
        return (ItemPetOrderBinding)DataBindingUtil.<ItemPetOrderBinding>inflate(inflater, R.layout.item_pet_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPetOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPetOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false.
        return (ItemPetOrderBinding)DataBindingUtil.<ItemPetOrderBinding>inflate(inflater, R.layout.item_pet_order, null, false, bindingComponent);
    }
    public static ItemPetOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPetOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of item_pet_order; the layout id selects the binding that is
        // built.
        return (ItemPetOrderBinding)bind(bindingComponent, view, R.layout.item_pet_order);
    }
}
