/*
 * Entry points for the binding of no_data_layout_recycler, which exposes no child views. There are
 * four inflate and two bind overloads; those without a DataBindingComponent fill in
 * DataBindingUtil's default component. Each one finishes in a DataBindingUtil.inflate or
 * ViewDataBinding.bind call keyed by R.layout.no_data_layout_recycler, whose result is cast here.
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
 * Views of R.layout.no_data_layout_recycler.
 */
public abstract class NoDataLayoutRecyclerBinding extends ViewDataBinding {
    /**
     * Keeps no fields of its own; the count of observed local fields is handed to ViewDataBinding
     * as is.
     */
    protected NoDataLayoutRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static NoDataLayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoDataLayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root gives layout parameters when non-null; the view is added to root only when
        // attachToRoot is true.
        return (NoDataLayoutRecyclerBinding)DataBindingUtil.<NoDataLayoutRecyclerBinding>inflate(inflater, R.layout.no_data_layout_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoDataLayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoDataLayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a view hierarchy
        // itself.
        return (NoDataLayoutRecyclerBinding)DataBindingUtil.<NoDataLayoutRecyclerBinding>inflate(inflater, R.layout.no_data_layout_recycler, null, false, bindingComponent);
    }
    public static NoDataLayoutRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NoDataLayoutRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must come from no_data_layout_recycler; passing that layout id lets the library
        // choose this binding class.
        return (NoDataLayoutRecyclerBinding)bind(bindingComponent, view, R.layout.no_data_layout_recycler);
    }
}
