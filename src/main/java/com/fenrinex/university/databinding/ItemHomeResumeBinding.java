/*
 * Declares the one view handle, headImage, that a binding for the item_home_resume layout exposes,
 * and the static entry points that create such a binding. Every inflate and bind overload ends in
 * a DataBindingUtil or ViewDataBinding call keyed by R.layout.item_home_resume. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). Subclasses supply the view
 * through the protected constructor.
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

import com.fenrinex.university.R;

/**
 * Views of R.layout.item_home_resume.
 */
public abstract class ItemHomeResumeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headImage;

    protected ItemHomeResumeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView headImage
    ) {
        // localFieldCount is the number of observable fields the subclass will track; it is handed
        // through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.headImage = headImage;
    }
    @NonNull
    public static ItemHomeResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeResumeBinding)DataBindingUtil.<ItemHomeResumeBinding>inflate(inflater, R.layout.item_home_resume, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return (ItemHomeResumeBinding)DataBindingUtil.<ItemHomeResumeBinding>inflate(inflater, R.layout.item_home_resume, null, false, bindingComponent);
    }
    public static ItemHomeResumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeResumeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeResumeBinding)bind(bindingComponent, view, R.layout.item_home_resume);
    }
}
