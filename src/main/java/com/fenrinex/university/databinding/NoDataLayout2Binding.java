/*
 * Declares the typed handle to the no_data_layout2 layout, which exposes no view fields, plus the
 * static factories that inflate or attach it. Each inflate overload leads to
 * DataBindingUtil.inflate with R.layout.no_data_layout2, and each bind overload leads to
 * ViewDataBinding.bind with the same id. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). The root view is reached through getRoot().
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
 * Views of R.layout.no_data_layout2.
 */
public abstract class NoDataLayout2Binding extends ViewDataBinding {
    protected NoDataLayout2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static NoDataLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoDataLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NoDataLayout2Binding)DataBindingUtil.<NoDataLayout2Binding>inflate(inflater, R.layout.no_data_layout2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoDataLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoDataLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflater ignores the layout_ attributes
        // on the root, and the caller must add getRoot() to a container itself.
        return (NoDataLayout2Binding)DataBindingUtil.<NoDataLayout2Binding>inflate(inflater, R.layout.no_data_layout2, null, false, bindingComponent);
    }
    public static NoDataLayout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NoDataLayout2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NoDataLayout2Binding)bind(bindingComponent, view, R.layout.no_data_layout2);
    }
}
