/*
 * Exposes the delete Button of the item_job layout and the static factories that create or attach
 * a binding for it. The inflate overloads build a tree from R.layout.item_job, optionally under a
 * parent, and the bind overloads wrap an existing root view. Each shorter overload forwards with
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
import android.widget.Button;

import com.fenrinex.university.R;

/**
 * Views of R.layout.item_job.
 */
public abstract class ItemJobBinding extends ViewDataBinding {
    /**
     * Handle to the view with id R.id.delete, set once by the subclass constructor.
     */
    @NonNull
    public final Button delete;

    protected ItemJobBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button delete
    ) {
        super(bindingComponent, root, localFieldCount);
        this.delete = delete;
    }
    @NonNull
    public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemJobBinding)DataBindingUtil.<ItemJobBinding>inflate(inflater, R.layout.item_job, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Creates an unattached tree; the caller adds getRoot() to a container.
        return (ItemJobBinding)DataBindingUtil.<ItemJobBinding>inflate(inflater, R.layout.item_job, null, false, bindingComponent);
    }
    public static ItemJobBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the base class result, assuming it is built for R.layout.item_job.
        return (ItemJobBinding)bind(bindingComponent, view, R.layout.item_job);
    }
}
