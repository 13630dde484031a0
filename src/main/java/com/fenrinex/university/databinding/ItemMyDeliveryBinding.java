/*
 * Exposes the views of the item_my_delivery layout as typed fields and offers factory methods that
 * either inflate that layout or wrap a root view that is already inflated. Every factory passes
 * the layout id to DataBindingUtil or ViewDataBinding.bind, and the library then builds the
 * concrete binding class. Callers read chat and tag directly from the result.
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
import android.widget.GridLayout;

import com.fenrinex.university.R;
import com.ruffian.library.RTextView;

/**
 * Views of R.layout.item_my_delivery.
 */
public abstract class ItemMyDeliveryBinding extends ViewDataBinding {
    /**
     * Filled once by the subclass constructor from slot 2 of its mapped views, and never
     * reassigned.
     */
    @NonNull
    public final RTextView chat;
    /**
     * Comes from slot 1 of the mapped views and is a GridLayout, so the subclass cast must match
     * the view type in the layout.
     */
    @NonNull
    public final GridLayout tag;

    /**
     * localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected ItemMyDeliveryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RTextView chat
        , GridLayout tag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chat = chat;
        this.tag = tag;
    }
    @NonNull
    public static ItemMyDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless the app sets one
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyDeliveryBinding)DataBindingUtil.<ItemMyDeliveryBinding>inflate(inflater, R.layout.item_my_delivery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that passes a null parent and attachToRoot false, so the root
        // comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyDeliveryBinding)DataBindingUtil.<ItemMyDeliveryBinding>inflate(inflater, R.layout.item_my_delivery, null, false, bindingComponent);
    }
    public static ItemMyDeliveryBinding bind(@NonNull View view) {
        // The view should be the root of item_my_delivery; the layout id passed on picks the
        // binding that is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyDeliveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyDeliveryBinding)bind(bindingComponent, view, R.layout.item_my_delivery);
    }
}
