/*
 * Holds the four views of the item_history layout as public final fields, with static factories
 * that inflate the layout or wrap an already inflated view of it. The root view has no field here.
 * Overloads lacking a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their
 * fuller forms. Each path therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.item_history.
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
 * Views of R.layout.item_history.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final TextView progress;
    @NonNull
    public final TextView time;

    /**
     * Only subclasses call this; views arrive in alphabetical field order.
     */
    protected ItemHistoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView coverImage
        , TextView courseName
        , TextView progress
        , TextView time
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.courseName = courseName;
        this.progress = progress;
        this.time = time;
    }
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return (ItemHistoryBinding)DataBindingUtil.<ItemHistoryBinding>inflate(inflater, R.layout.item_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout parameters.
        return (ItemHistoryBinding)DataBindingUtil.<ItemHistoryBinding>inflate(inflater, R.layout.item_history, null, false, bindingComponent);
    }
    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing item_history view; the layout id selects which binding the library
        // builds.
        return (ItemHistoryBinding)bind(bindingComponent, view, R.layout.item_history);
    }
}
