/*
 * Gives typed ways to create or attach the binding for no_data_layout, a layout with no named
 * child views, so the class declares no view fields. The overloads that take no
 * DataBindingComponent forward DataBindingUtil.getDefaultComponent(). Each call therefore ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the layout id, and the result is cast to
 * this type.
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
 * Views of R.layout.no_data_layout.
 */
public abstract class NoDataLayoutBinding extends ViewDataBinding {
    /**
     * localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected NoDataLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Follows LayoutInflater rules: root, when given, supplies layout parameters, and attachToRoot
     * decides whether the new view is also added to it.
     */
    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NoDataLayoutBinding)DataBindingUtil.<NoDataLayoutBinding>inflate(inflater, R.layout.no_data_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the returned root view stays detached until the caller
        // adds it.
        return (NoDataLayoutBinding)DataBindingUtil.<NoDataLayoutBinding>inflate(inflater, R.layout.no_data_layout, null, false, bindingComponent);
    }
    public static NoDataLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NoDataLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects view to be the root of an inflated no_data_layout; the layout id picks the
        // binding type to build.
        return (NoDataLayoutBinding)bind(bindingComponent, view, R.layout.no_data_layout);
    }
}
