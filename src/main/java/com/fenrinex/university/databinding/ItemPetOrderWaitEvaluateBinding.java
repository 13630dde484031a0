/*
 * Typed access to item_pet_order_wait_evaluate: a shop image, a course name text view and a watch
 * text view. The fields are set once by the implementation's constructor from its mapped views.
 * The factories inflate the layout or wrap an existing root by its layout id and return this type.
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
 * Views of R.layout.item_pet_order_wait_evaluate.
 */
public abstract class ItemPetOrderWaitEvaluateBinding extends ViewDataBinding {
    /**
     * Comes from slot 2 of the mapped views.
     */
    @NonNull
    public final TextView courseName;
    /**
     * Comes from slot 1, the only ImageView in this layout.
     */
    @NonNull
    public final ImageView shopImage;
    /**
     * Comes from slot 3 and is a TextView here, unlike the LinearLayout watch field in
     * item_pet_order.
     */
    @NonNull
    public final TextView watch;

    /**
     * Parameters come in the order courseName, shopImage, watch, and the subclass fills them from
     * slots 2, 1 and 3.
     */
    protected ItemPetOrderWaitEvaluateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView courseName
        , ImageView shopImage
        , TextView watch
    ) {
        super(bindingComponent, root, localFieldCount);
        this.courseName = courseName;
        this.shopImage = shopImage;
        this.watch = watch;
    }
    @NonNull
    public static ItemPetOrderWaitEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPetOrderWaitEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPetOrderWaitEvaluateBinding)DataBindingUtil.<ItemPetOrderWaitEvaluateBinding>inflate(inflater, R.layout.item_pet_order_wait_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPetOrderWaitEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPetOrderWaitEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached.
        return (ItemPetOrderWaitEvaluateBinding)DataBindingUtil.<ItemPetOrderWaitEvaluateBinding>inflate(inflater, R.layout.item_pet_order_wait_evaluate, null, false, bindingComponent);
    }
    public static ItemPetOrderWaitEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPetOrderWaitEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of item_pet_order_wait_evaluate; the layout id selects the
        // binding that is built.
        return (ItemPetOrderWaitEvaluateBinding)bind(bindingComponent, view, R.layout.item_pet_order_wait_evaluate);
    }
}
