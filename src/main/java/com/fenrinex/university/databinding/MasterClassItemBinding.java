/*
 * Declares the typed handle to the master_class_item layout. It exposes no view fields, so callers
 * reach the views only through getRoot(). The static inflate overloads resolve to
 * DataBindingUtil.inflate with R.layout.master_class_item, and the bind overloads resolve to
 * ViewDataBinding.bind with that id. Any overload without a DataBindingComponent uses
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

import com.fenrinex.university.R;

/**
 * Views of R.layout.master_class_item.
 */
public abstract class MasterClassItemBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because the implementation binds no views besides the root, and it
     * passes localFieldCount straight to ViewDataBinding.
     */
    protected MasterClassItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static MasterClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MasterClassItemBinding)DataBindingUtil.<MasterClassItemBinding>inflate(inflater, R.layout.master_class_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MasterClassItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MasterClassItemBinding)DataBindingUtil.<MasterClassItemBinding>inflate(inflater, R.layout.master_class_item, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from master_class_item, so no LayoutInflater is needed.
     */
    public static MasterClassItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MasterClassItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MasterClassItemBinding)bind(bindingComponent, view, R.layout.master_class_item);
    }
}
