/*
 * Gives typed access to the seven views of item_order: an image and text views for the order id,
 * course, amounts and watch. The fields are final and set once through the constructor, which the
 * implementation calls with its mapped views. The static factories either inflate the layout or
 * wrap an existing root, and all of them resolve by layout id, so callers deal only with this
 * type.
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
 * Views of R.layout.item_order.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
    /**
     * Holds slot 5 of the mapped views. Constructor parameters follow field order rather than slot
     * order, so both sides must change together when a view is added.
     */
    @NonNull
    public final TextView couponAmount;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final TextView originAmount;
    @NonNull
    public final TextView payAmount;
    /**
     * The only ImageView in this layout, taken from slot 2.
     */
    @NonNull
    public final ImageView shopImage;
    @NonNull
    public final TextView watch;

    /**
     * Parameters arrive in field order, not layout order. For example, couponAmount comes first
     * but is bindings[5], and orderId is bindings[1].
     */
    protected ItemOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView couponAmount
        , TextView courseName
        , TextView orderId
        , TextView originAmount
        , TextView payAmount
        , ImageView shopImage
        , TextView watch
    ) {
        super(bindingComponent, root, localFieldCount);
        this.couponAmount = couponAmount;
        this.courseName = courseName;
        this.orderId = orderId;
        this.originAmount = originAmount;
        this.payAmount = payAmount;
        this.shopImage = shopImage;
        this.watch = watch;
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component unless a caller supplies one through the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderBinding)DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that ignores parent layout
        // parameters.
        return (ItemOrderBinding)DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, null, false, bindingComponent);
    }
    public static ItemOrderBinding bind(@NonNull View view) {
        // Passes the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of item_order; the layout id passed here selects the binding
        // that is built.
        return (ItemOrderBinding)bind(bindingComponent, view, R.layout.item_order);
    }
}
