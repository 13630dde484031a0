/*
 * Gives typed access to the address_item row through four TextViews: address, consignee, phone and
 * the delete control, each final and set once by the constructor. The static inflate variants
 * inflate the layout through DataBindingUtil, using the default component unless one is passed in.
 * bind wraps a view that was already inflated from this layout.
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
 * Views of R.layout.address_item.
 */
public abstract class AddressItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView consignee;
    @NonNull
    public final TextView contactNumber;
    @NonNull
    public final TextView delete;

    /**
     * The views arrive in the order address, consignee, contactNumber, delete, which is not the
     * order of their slots in the mapped array. The implementation reorders them to match this
     * parameter order.
     */
    protected AddressItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView address
        , TextView consignee
        , TextView contactNumber
        , TextView delete
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.consignee = consignee;
        this.contactNumber = contactNumber;
        this.delete = delete;
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds when the address_item layout id resolves to a subclass of this binding.
        return (AddressItemBinding)DataBindingUtil.<AddressItemBinding>inflate(inflater, R.layout.address_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout params are not applied until the caller adds the
        // root to a parent.
        return (AddressItemBinding)DataBindingUtil.<AddressItemBinding>inflate(inflater, R.layout.address_item, null, false, bindingComponent);
    }
    public static AddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag for the lookup to produce this binding.
        return (AddressItemBinding)bind(bindingComponent, view, R.layout.address_item);
    }
}
